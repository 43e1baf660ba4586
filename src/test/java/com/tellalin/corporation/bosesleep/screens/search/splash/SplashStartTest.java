/*
 * Drives SplashActivity under Robolectric through both of its launch paths and checks which
 * services and screens it starts, in order. In the cold test a freshly prepared phone must start
 * BatteryService and the HTML takeover first. The takeover is then accepted as the user and its
 * result handed back to the splash, after which BluetoothLeService and SearchingActivity must
 * follow and the splash must finish. The recent-buds test sets up the graph with a completed
 * agreement, finished onboarding, chilled start on and a saved left and right bud, then launches
 * the splash twice and expects the dashboard each time. The nextService helper consumes the
 * application shadow's queue of started services, one entry per call.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.tellalin.ble.utils.DefaultManufacturerData;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.about.privacy.PrivacyPolicyTakeoverItem;
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService;
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.HtmlTakeoverActivity;
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The launcher's splash: a first (cold) start asks for the privacy agreement, then starts the
 * background BLE service and the search; a start with a recent pair of buds goes to the dashboard
 * (chilled when the debug switch is on, then warm once the buds' interface is set).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void coldStartAsksForAgreementThenStartsTheServiceAndSearches() {
        AppStart.preparePhone();
        Activity splash = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        // BatteryService is checked before the takeover intent is taken from the queue, so it must
        // be the first service the splash starts, ahead of any agreement.
        assertEquals(BatteryService.class.getName(), nextService().getComponent().getClassName());

        Intent takeoverIntent = AppStart.nextStartedActivity();
        assertEquals(HtmlTakeoverActivity.class.getName(), takeoverIntent.getComponent().getClassName());
        // The takeover is started from the very intent the splash sent, and returnResult gets that
        // same intent, so the answer reaches the splash as the reply to that request.
        Activity takeover = AppStart.start(takeoverIntent);
        // If actAsUser returns false the test stops here, before any result is returned to the
        // splash.
        assertTrue(AppStart.actAsUser(takeover));
        AppStart.returnResult(takeover, splash, takeoverIntent);

        // BatteryService was already taken off the queue above, so this reads the second service
        // the splash started.
        assertEquals(BluetoothLeService.class.getName(), nextService().getComponent().getClassName());
        assertEquals(SearchingActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void recentBudsStartChilledThenWarmOnTheDashboard() {
        AppStart.preparePhone();
        // These three settings clear the gates that otherwise keep a start cold: the agreement is
        // marked complete, onboarding reports RESULT_OK and chilled start is switched on.
        new PrivacyPolicyTakeoverItem(Graph.get("sharedPreferences")).markAsComplete();
        ((OnBoardingManager) Graph.get("onBoardingManager")).setResult(Activity.RESULT_OK);
        FeatureRepository.INSTANCE.getPersisted().setChilledStartEnabled(true);
        ConnectedDeviceDataStore store = Graph.get("connectedDeviceDataStore");
        // Index i pairs each address with a side, so the address ending 01 is saved as the left
        // bud and the one ending 02 as the right.
        String[] addresses = {"00:11:22:33:44:01", "00:11:22:33:44:02"};
        Variant[] variants = {Variant.VARIANT_LEFT, Variant.VARIANT_RIGHT};
        for (int i = 0; i < 2; i++) {
            store.insertNewDevice(addresses[i], "Buds", new DefaultManufacturerData(variants[i], "0102", "0009", HardwareProduct.DROWSY),
                    FirmwareVersion.Companion.fromString("7.0.2"));
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(addresses[i]);
            // The Robolectric shadow of each saved address is made an LE device named Buds, so
            // lookups of that address through the default adapter see the same kind of device as
            // the saved record.
            Shadows.shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
            Shadows.shadowOf(device).setName("Buds");
        }

        Activity chilled = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(DashBoardActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        assertTrue(chilled.isFinishing());

        // The second launch reuses whatever state the first one left, with no setup in between,
        // and its outcome is checked only by the dashboard being started and the splash finishing.
        Activity warm = AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(DashBoardActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        assertTrue(warm.isFinishing());
    }

    private static Intent nextService() {
        // getNextStartedService removes and returns the oldest started-service intent not yet
        // read, or null when none is left, in which case the callers' getComponent throws.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }
}
