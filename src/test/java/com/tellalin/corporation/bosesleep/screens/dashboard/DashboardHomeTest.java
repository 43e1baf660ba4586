/*
 * Starts the dashboard on the demo pair connected through a BleServiceHost and checks the home tab
 * and navigation. The first test discards the rename screen the dashboard starts and waits for the
 * battery read. It then checks the views and tabs, follows the battery and alarm buttons, and
 * rebuilds the dashboard with the sleep-plan flag on. The second test starts a sound transfer
 * through the graph's tumble controller and follows the transfer pill until the done dialog. Both
 * tests read started activities from AppStart one at a time, so the rename screen is taken off
 * first and later reads see the screens the buttons start.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost;
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.view.AlarmViewActivity;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The dashboard's home tab with the demo pair connected: the buds with both pills off, the
 * battery, the alarm and update buttons, no transfer pill, and the tabs (the sleep plan only when
 * its flag is on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class DashboardHomeTest {

    @Test
    public void homeShowsTheConnectedBuds() {
        BleServiceHost host = new BleServiceHost();
        Intent dashboard = host.connectFirstDemoPair();
        ActivityController<DashBoardActivity> controller = host.start(DashBoardActivity.class, dashboard);
        DashBoardActivity home = controller.get();
        AppStart.nextStartedActivity(); // the first-time rename screen
        // The buds answer the battery read in their own time.
        for (int waited = 0; waited < 30 && home.findViewById(R.id.battery_question_mark).getVisibility() == View.VISIBLE; waited += 6) {
            host.settle();
        }

        assertEquals("Bulbasaur", ((TextView) home.findViewById(R.id.name_text)).getText().toString());
        ImageView buds = home.findViewById(R.id.bud_image);
        // The drawable is checked by the resource it was created from, through Robolectric's
        // shadow.
        assertEquals(R.drawable.home_connected_drowsy, Shadows.shadowOf(buds.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, home.findViewById(R.id.disconnect_status_left_btn).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.disconnect_status_right_btn).getVisibility());
        // After the read the battery icon shows and the question mark is gone; the transfer pill
        // stays hidden as no transfer runs.
        assertEquals(View.VISIBLE, home.findViewById(R.id.battery_image).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.battery_question_mark).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tumble_progress_button).getVisibility());
        // The demo buds run 7.0.2; the stand-in firmware index offers 7.1.
        assertEquals(View.VISIBLE, home.findViewById(R.id.update_button).getVisibility());
        assertEquals("Update ready", ((TextView) home.findViewById(R.id.update_button_text)).getText().toString());

        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.bottom_navigation_buttons)).getMenu();
        // Home, player and library tabs show by default; the sleep plan tab stays hidden while its
        // flag is off.
        assertTrue(tabs.findItem(R.id.dashboardFragment).isVisible());
        assertTrue(tabs.findItem(R.id.playerFragment).isVisible());
        assertTrue(tabs.findItem(R.id.soundLibraryFragment).isVisible());
        assertFalse(tabs.findItem(R.id.sleepPlan).isVisible());

        // Each click starts one screen, read in turn from AppStart.
        home.findViewById(R.id.battery_background).performClick();
        assertEquals(BatteryActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.alarm_button).performClick();
        assertEquals(AlarmViewActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());

        // With the sleep plan's flag on, the next dashboard shows its tab, which opens the plan.
        FeatureRepository.INSTANCE.setSleepPlanNavigationTabEnabled(true);
        try {
            // The first dashboard is destroyed before a new one starts from the same intent.
            controller.pause().stop().destroy();
            DashBoardActivity again = host.start(DashBoardActivity.class, dashboard).get();
            BottomNavigationView navigation = again.findViewById(R.id.bottom_navigation_buttons);
            assertTrue(navigation.getMenu().findItem(R.id.sleepPlan).isVisible());
            navigation.setSelectedItemId(R.id.sleepPlan);
            host.settle();
            // Selecting the tab and settling leaves a fragment tagged sleepPlan in the dashboard's
            // fragment manager.
            assertNotNull(again.getSupportFragmentManager().findFragmentByTag("sleepPlan"));
        } finally {
            // The flag lives on a singleton object, so finally turns it off even when an assertion
            // fails, leaving later tests with the default.
            FeatureRepository.INSTANCE.setSleepPlanNavigationTabEnabled(false);
        }
    }

    @Test
    public void theTransferPillFollowsATransfer() {
        BleServiceHost host = new BleServiceHost();
        DashBoardActivity home = host.start(DashBoardActivity.class, host.connectFirstDemoPair()).get();
        AppStart.nextStartedActivity(); // the first-time rename screen
        // A sound transfer runs, as the sound library starts one.
        SoundRepository sounds = Graph.get("soundRepository");
        // Product 101 is the sound the pill later titles Ocean Swell; blockingGet waits for the
        // repository's answer.
        ProductPreview oceanSwell = sounds.getSoundProductPreviewByProductId(101).blockingGet();
        ProductTumbleController transfers = Graph.get("productTumbleController");
        transfers.startProductTumble(oceanSwell, new ProductsDeleteInfo());

        View pill = home.findViewById(R.id.tumble_progress_button);
        // At most 40 passes of 100 ms, about four seconds, stopping as soon as the pill shows;
        // each pass runs the main looper and also calls SystemClock.sleep.
        for (int tenths = 0; tenths < 40 && pill.getVisibility() != View.VISIBLE; tenths++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            SystemClock.sleep(100);
        }
        assertEquals(View.VISIBLE, pill.getVisibility());
        assertEquals("Ocean Swell", ((TextView) pill.findViewById(R.id.tumble_progress_title)).getText().toString());
        // Only the percent sign is checked, since the number depends on how far the transfer has
        // got.
        assertTrue(((TextView) pill.findViewById(R.id.tumble_progress_percent)).getText().toString().endsWith("%"));
        pill.performClick();
        // Tapping the pill mid-transfer opens the running-transfer dialog.
        assertSame(DialogConfig.TumbleProgressRunning.INSTANCE, AppStart.nextStartedActivity().getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG));

        // When the transfer ends the done dialog is started and the pill hides again.
        Intent done = host.nextStartedActivity(30);
        assertSame(DialogConfig.TumbleProgressDone.INSTANCE, done.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG));
        assertEquals(View.GONE, pill.getVisibility());
    }
}
