package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.analytics.TrackerManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The legal pages from About: Legal lists the license agreement (the EULA page, whose close
 * button closes Legal too), the terms of use (a web page; without a browser the no-browser page)
 * and the page about the buds; the privacy item opens the opt-out page, whose switch stops the
 * usage data when the user goes back.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    @Test
    public void legalOpensTheEulaAndTheNoBrowserPage() {
        AppStart.preparePhone();
        Activity about = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        about.findViewById(R.id.about_item_legal).performClick();
        Intent legalIntent = AppStart.nextStartedActivity();
        assertEquals(HtmlLegalActivity.class.getName(), legalIntent.getComponent().getClassName());

        Activity legal = AppStart.start(legalIntent);
        ViewGroup buttons = legal.findViewById(R.id.legalContainer);
        assertEquals(3, buttons.getChildCount());
        buttons.getChildAt(0).performClick();
        ShadowActivity.IntentForResult eulaRequest = Shadows.shadowOf(legal).getNextStartedActivityForResult();
        assertEquals(HtmlEulaActivity.class.getName(), eulaRequest.intent.getComponent().getClassName());
        Activity eula = AppStart.start(eulaRequest.intent);
        assertTrue(((TextView) eula.findViewById(R.id.eulaText)).getText().toString().startsWith("End user licence agreement"));

        // No browser on the phone: the terms of use show the no-browser page, whose OK closes it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        buttons.getChildAt(1).performClick();
        Activity noBrowser = AppStart.start(AppStart.nextStartedActivity());
        assertTrue(noBrowser instanceof NoBrowserActivity);
        noBrowser.findViewById(R.id.okButton).performClick();
        assertTrue(noBrowser.isFinishing());

        eula.findViewById(R.id.close_button).performClick();
        assertTrue(eula.isFinishing());
        AppStart.returnResult(eula, legal, eulaRequest.intent);
        assertTrue("closing the EULA closes Legal", legal.isFinishing());
    }

    @Test
    public void optOutStopsTheUsageData() {
        AppStart.preparePhone();
        // The start's region check found the user outside China (a release build assumes China until then).
        ((PreferenceManager) Graph.get("preferenceManager")).setIsUserInChina(false);
        Activity about = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class));
        about.findViewById(R.id.about_item_privacy_policy).performClick();
        Activity optOut = AppStart.start(AppStart.nextStartedActivity());
        assertTrue(optOut instanceof OptOutActivity);

        CompoundButton share = optOut.findViewById(R.id.optOutSwitch);
        assertTrue(share.isChecked());
        share.performClick();
        optOut.findViewById(R.id.back_button).performClick();
        assertTrue(((TrackerManager) Graph.get("trackerManager")).hasOptedOut());
        assertFalse(share.isChecked());
    }
}
