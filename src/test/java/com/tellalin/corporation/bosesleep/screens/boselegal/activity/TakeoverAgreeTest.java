/*
 * Launches the privacy takeover from a plain activity through the takeover item, drives the HTML
 * takeover screen it starts, and hands that screen's result back to the item. Each link span in
 * the message is clicked in turn and matched to the page it opens through its text. The Agree
 * button is then tried before and after the checkbox is ticked. The test ends by marking the item
 * complete and reading the mark back.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.about.privacy.PrivacyPolicyTakeoverItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The first-start privacy takeover: Agree stays off until the box is ticked, then returns the
 * agreement the takeover item accepts; the license link opens the EULA, the other two their web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class TakeoverAgreeTest {

    @Test
    public void agreeReturnsTheAgreementAndTheLinksOpenThePages() {
        // A bare activity is enough to launch from, because the item starts the takeover for a
        // result on whatever activity it is given.
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyPolicyTakeoverItem item = new PrivacyPolicyTakeoverItem(
                RuntimeEnvironment.getApplication().getSharedPreferences("takeover", 0));
        item.launch(splash);
        Intent launched = Shadows.shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals(HtmlTakeoverActivity.class.getName(), launched.getComponent().getClassName());

        HtmlTakeoverActivity takeover = Robolectric.buildActivity(HtmlTakeoverActivity.class, launched).setup().get();
        TextView links = takeover.findViewById(R.id.takeoverLinksMessage);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(3, spans.length);
        for (ClickableSpan span : spans) {
            String link = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
            span.onClick(links);
            // Each click's start is taken off the queue here, so the next loop pass reads only the
            // start made by its own click.
            Intent opened = Shadows.shadowOf(takeover).getNextStartedActivity();
            if (link.equals(takeover.getString(R.string.license_agreement))) {
                assertEquals(HtmlEulaActivity.class.getName(), opened.getComponent().getClassName());
            } else {
                // Without a browser that supports custom tabs the page opens in the browser.
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                // The privacy policy link must open the privacy URL, and the other non-license
                // link must open the terms of use URL.
                assertEquals(takeover.getString(link.equals(takeover.getString(R.string.privacy_policy))
                        ? R.string.privacy_policy_url : R.string.terms_of_use_url), opened.getDataString());
            }
        }

        Button agree = takeover.findViewById(R.id.agreeButton);
        // Agree is disabled until the box is ticked, and a single click on the box ticks it.
        assertFalse(agree.isEnabled());
        ((CheckBox) takeover.findViewById(R.id.takeoverCheckbox)).performClick();
        assertTrue(agree.isEnabled());
        agree.performClick();

        ShadowActivity shadow = Shadows.shadowOf(takeover);
        assertTrue(takeover.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result code and intent set by the screen must be the ones the item accepts as an
        // agreement.
        assertTrue(item.isSuccessfulResult(shadow.getResultCode(), shadow.getResultIntent()));
        // After a successful result the item is marked complete, and it must then report itself as
        // completed.
        item.markAsComplete();
        assertTrue(item.hasBeenCompleted());
    }
}
