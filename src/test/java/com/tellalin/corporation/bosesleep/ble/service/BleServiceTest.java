package com.tellalin.corporation.bosesleep.ble.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.Service;

import com.tellalin.ble.action.MockBleScanner;
import com.tellalin.corporation.bosesleep.Graph;
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair;

import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowService;
import org.robolectric.util.ReflectionHelpers;

/**
 * The background BLE service runs in the foreground with its notification, keeps the buds
 * connected when the system restarts it, and stops when the user closes the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "mcc999")
public class BleServiceTest {

    @Test
    public void theServiceKeepsTheBudsConnected() {
        BleServiceHost host = new BleServiceHost();
        ShadowService shadow = Shadows.shadowOf(host.service);
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals("ble_service_id", notification.getChannelId());
        assertEquals("Sleep", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertTrue(BluetoothLeService.isRunning());

        // Restarted by the system without an intent, it finds the buds and connects them again;
        // here one pair of demo buds is in reach.
        MockBleScanner scanner = ReflectionHelpers.getField(Graph.get("scanManager"), "bleScanner");
        scanner.setProductList(scanner.getProductList().subList(0, 2));
        assertEquals(Service.START_STICKY, host.service.onStartCommand(null, 0, 1));
        for (int waited = 0; waited < 30 && !BleManagerPair.getBothConnected(host.buds()); waited += 6) {
            host.settle();
        }
        assertTrue(BleManagerPair.getBothConnected(host.buds()));
        // With both buds connected the scan stops, and the devices that it found are let go.
        assertTrue(((Set<?>) ReflectionHelpers.getField(host.service.presenter, "scannedDeviceSet")).isEmpty());

        // Closing the app from the recent screens ends it.
        host.service.onTaskRemoved(null);
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.isStoppedBySelf());
    }
}
