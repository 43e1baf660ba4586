/*
 * Exercises the search screen without the demo qualifier, so the search goes through Robolectric's
 * shadow BLE scanner, which finds no buds here. The first test checks that a scan callback is
 * registered, that only the help page is listed and that Assist me opens the troubleshooting
 * pages, then clicks through five pages by their headers until that screen finishes. The second
 * registers a settings activity able to answer the battery-optimisation request, resets the doze
 * check and expects the search to start DozePermissionActivity first. Once the shadow power
 * manager reports the app as ignoring optimisations, a pause and resume of the prompt makes it
 * finish.
 */
package com.tellalin.corporation.bosesleep.screens.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.permission.doze.DozePermissionActivity;
import com.tellalin.corporation.bosesleep.screens.search.troubleshooting.AdvertisingTroubleshootingActivity;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The search screen on the real BLE path: it scans with the phone's BLE scanner; with no buds
 * found it offers Assist me, whose troubleshooting pages lead through to the end. On a phone that
 * optimises the app's battery use, the search first asks to turn that off.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    @Test
    public void nothingFoundOffersAssistMeWithItsPages() {
        AppStart.preparePhone();
        SearchingActivity search = (SearchingActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        // A scan callback registered on the shadow scanner shows the search started a BLE scan.
        assertFalse(Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // With nothing found, the adapter holds the help page alone.
        assertEquals("only the help page", 1, ((RecyclerView) search.findViewById(R.id.device_list)).getAdapter().getItemCount());

        TextView action = search.findViewById(R.id.carousel_action_button);
        assertEquals(search.getString(R.string.assist_me), action.getText().toString());
        action.performClick();
        Intent troubleshooting = AppStart.nextStartedActivity();
        assertEquals(AdvertisingTroubleshootingActivity.class.getName(), troubleshooting.getComponent().getClassName());

        AdvertisingTroubleshootingActivity pages = (AdvertisingTroubleshootingActivity) AppStart.start(troubleshooting);
        // The header expected on each page, in the order the bottom button moves through them;
        // five pages in all.
        int[] titles = {R.string.powered_on_title, R.string.bud_placement_title, R.string.bluetooth_unpair_title,
                R.string.airplane_mode_title, R.string.check_for_updates_title};
        for (int title : titles) {
            View page = currentPage(pages);
            assertEquals(pages.getString(title), ((TextView) page.findViewById(R.id.swipe_fragment_header_text)).getText().toString());
            page.findViewById(R.id.swipe_fragment_bottom_button).performClick();
            // Runs the pending page change before the next current page is looked up.
            ShadowLooper.idleMainLooper();
        }
        // The bottom button on the fifth page closes the troubleshooting screen.
        assertTrue(pages.isFinishing());
    }

    @Test
    public void batteryOptimisationIsAskedBeforeTheSearch() throws Exception {
        AppStart.preparePhone();
        // The phone's settings app answers the request to ignore battery optimisations.
        ShadowPackageManager packages = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.RequestIgnoreBatteryOptimizations");
        packages.addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("package");
        // The activity and its filter for the request action, the default category and the package
        // scheme make that request intent resolvable on the shadow package manager.
        packages.addIntentFilterForActivity(settings, filter);

        // As after the splash: the app's database is open (opening it records crash data, which reads the
        // doze setting) and the doze check is asked for again.
        Graph.<HypnoAlarmManager>get("hypnoAlarmManager").getAlarmsList();
        // Clears any recorded doze check so the search asks again.
        Graph.<PermissionManager>get("permissionManager").resetDozeCheck();
        AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        Intent prompt = AppStart.nextStartedActivity();
        assertEquals(DozePermissionActivity.class.getName(), prompt.getComponent().getClassName());

        // setup drives the prompt through create, start and resume, so its button can be clicked.
        ActivityController<DozePermissionActivity> doze = Robolectric.buildActivity(DozePermissionActivity.class, prompt).setup();
        doze.get().findViewById(R.id.dark_btn).performClick();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, AppStart.nextStartedActivity().getAction());

        // The user allows it in the settings and comes back: the prompt closes itself.
        PowerManager power = RuntimeEnvironment.getApplication().getSystemService(PowerManager.class);
        Shadows.shadowOf(power).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        // The pause and resume stand for returning from the settings screen; the prompt is
        // expected to finish on this resume.
        doze.pause().resume();
        assertTrue(doze.get().isFinishing());
    }

    /**
     * Returns the view of the fragment whose menu is visible, which a pager adapter sets only on
     * its current page; if no fragment qualifies, the test fails.
     */
    private static View currentPage(AdvertisingTroubleshootingActivity pages) {
        for (Fragment fragment : pages.getSupportFragmentManager().getFragments()) {
            if (fragment.isMenuVisible()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page shown");
    }
}
