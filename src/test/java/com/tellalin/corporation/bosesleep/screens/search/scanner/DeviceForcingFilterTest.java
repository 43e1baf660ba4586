/*
 * Builds the scanner through ScannerModule with a DefaultConfig whose device forcing is overridden
 * on each call, then collects what one start reports. Under the demo qualifier an unforced scan
 * finds 12 buds, forcing Kingsley leaves 4 and forcing Drowsy leaves 8, each of the forced
 * product. The plain Application replaces the app's own application class, so the @Before has to
 * initialise the ThreeTen time zones itself.
 */
package com.tellalin.corporation.bosesleep.screens.search.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import com.tellalin.ble.action.DrowsyBleScanner;
import com.tellalin.ble.device.ScannedBoseBluetoothDevice;
import com.tellalin.ble.exception.BleScanException;
import com.tellalin.ble.utils.DefaultBoseBluetoothAdapter;
import com.tellalin.ble.utils.DeviceForcing;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.corporation.bosesleep.util.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.threeten.bp.Clock;

/**
 * The forced device type (R.string.forced_device_type, read by DefaultConfig) reaches the scanner
 * that ScannerModule builds: in demo mode only buds of the forced product are found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "mcc999")
public class DeviceForcingFilterTest {

    @Before
    public void loadTimeZones() {
        // What HypnoApp does first; the bud models stamp their discovery time.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Only devices reported before start returns are counted, since the list is returned right
     * after start.
     */
    private List<ScannedBoseBluetoothDevice> scan(String forcedDeviceType) {
        DefaultConfig config = new DefaultConfig(RuntimeEnvironment.getApplication().getResources()) {
            @Override
            public DeviceForcing getDeviceForcing() {
                return DeviceForcing.fromResourceKey(forcedDeviceType);
            }
        };
        DrowsyBleScanner scanner = new ScannerModule().provideBleScanner(
                new DefaultBoseBluetoothAdapter(RuntimeEnvironment.getApplication().getSharedPreferences("ble", 0), Clock.systemUTC()), config);
        List<ScannedBoseBluetoothDevice> found = new ArrayList<>();
        scanner.start(new DrowsyBleScanner.ResultListener() {
            @Override
            public void onBluetoothDeviceFound(ScannedBoseBluetoothDevice device) {
                found.add(device);
            }

            @Override
            public void onBleScanException(BleScanException exception) {
                // A scan error fails the test instead of showing up as a short list.
                throw new AssertionError(exception);
            }
        });
        return found;
    }

    @Test
    public void forcedProductFiltersTheDemoBuds() {
        // The full demo set: the 4 Kingsley and 8 Drowsy buds found below add up to these 12.
        assertEquals(12, scan("None").size());

        List<ScannedBoseBluetoothDevice> kingsley = scan("Kingsley");
        assertEquals(4, kingsley.size());
        for (ScannedBoseBluetoothDevice device : kingsley) {
            assertEquals(HardwareProduct.KINGSLEY, device.getProduct());
        }

        List<ScannedBoseBluetoothDevice> drowsy = scan("Drowsy");
        assertEquals(8, drowsy.size());
        for (ScannedBoseBluetoothDevice device : drowsy) {
            assertEquals(HardwareProduct.DROWSY, device.getProduct());
        }
    }

    @Test
    public void unknownForcingKeyForcesNothing() {
        // The key lookup is case-sensitive: lowercase kingsley gives NONE, unlike Kingsley above.
        assertEquals(DeviceForcing.NONE, DeviceForcing.fromResourceKey("kingsley"));
        // Under the demo qualifier noBle is true, and the unmodified config forces no product.
        assertTrue(new DefaultConfig(RuntimeEnvironment.getApplication().getResources()).noBle());
        assertEquals(DeviceForcing.NONE, new DefaultConfig(RuntimeEnvironment.getApplication().getResources()).getDeviceForcing());
    }
}
