package com.tellalin.corporation.bosesleep.screens.search.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.tellalin.ble.utils.DefaultManufacturerData;
import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.database.ConnectedDeviceDataStore;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start-type rules of StartupRepository, on the app's own graph: cold without a recent pair of
 * known buds or before onboarding; chilled with one when chilled start is on; warm once both BLE
 * managers hold a bud interface and warm start is on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTypeRulesTest {

    @Test
    public void coldChilledAndWarm() {
        StartupRepository startup = Graph.get("startupRepository");
        ConnectedDeviceDataStore store = Graph.get("connectedDeviceDataStore");
        // a phone with no saved buds: the app's database is opened once per JVM under Robolectric
        store.deleteAll();
        assertSame(StartupKind.COLD.INSTANCE, startup.getStartupKind());

        startup.calculate(true, true);
        assertSame("no saved buds", StartupKind.COLD.INSTANCE, startup.getStartupKind());

        FirmwareVersion version = FirmwareVersion.Companion.fromString("7.0.2");
        store.insertNewDevice("00:11:22:33:44:01", "Buds L", new DefaultManufacturerData(Variant.VARIANT_LEFT, "0102", "0009", HardwareProduct.DROWSY), version);
        store.insertNewDevice("00:11:22:33:44:02", "Buds R", new DefaultManufacturerData(Variant.VARIANT_RIGHT, "0102", "0009", HardwareProduct.DROWSY), version);
        for (String address : new String[]{"00:11:22:33:44:01", "00:11:22:33:44:02"}) {
            BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
            Shadows.shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
            Shadows.shadowOf(device).setName("Buds");
        }

        startup.calculate(true, true);
        assertSame("onboarding has not run", StartupKind.COLD.INSTANCE, startup.getStartupKind());

        ((OnBoardingManager) Graph.get("onBoardingManager")).setResult(Activity.RESULT_OK);
        startup.calculate(false, false);
        assertSame("chilled start off", StartupKind.COLD.INSTANCE, startup.getStartupKind());

        startup.calculate(true, true);
        assertTrue(startup.getStartupKind() instanceof StartupKind.CHILLED);
        assertEquals(2, ((StartupKind.CHILLED) startup.getStartupKind()).getDevices().size());

        // The chilled start gave both managers the buds' interface, so the next start is warm.
        startup.calculate(true, true);
        assertSame(StartupKind.WARM.INSTANCE, startup.getStartupKind());
    }
}
