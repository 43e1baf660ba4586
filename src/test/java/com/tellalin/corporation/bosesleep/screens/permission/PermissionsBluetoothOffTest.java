/*
 * Checks the hand-over between the search screen and the permissions screen when Bluetooth or
 * location is off. Each test prepares the phone, turns one of them off through the Bluetooth
 * adapter shadow or the secure settings, starts the search screen and expects it to finish and
 * start PermissionsActivity. That screen's button must be clickable and launch the matching system
 * request. After the state is turned on and the matching broadcast is sent and settled, the button
 * stops being clickable and the search screen is started again.
 */
package com.tellalin.corporation.bosesleep.screens.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.tellalin.corporation.bosesleep.AppStart;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * With Bluetooth or location off the search screen hands over to the permissions screen, which
 * asks for it; turning it on goes back to the search.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsBluetoothOffTest {

    @Test
    public void bluetoothOffShowsPermissionsAndTurningItOnReturnsToSearch() {
        AppStart.preparePhone();
        // Bluetooth goes off before the search starts, since the search screen is expected to be
        // finishing straight after it starts.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        SearchingActivity search = (SearchingActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        assertTrue(search.isFinishing());
        Intent next = AppStart.nextStartedActivity();
        assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());

        PermissionsActivity permissions = (PermissionsActivity) AppStart.start(next);
        View bluetooth = permissions.findViewById(R.id.bluetooth_button);
        assertTrue(bluetooth.isClickable());
        assertTrue(texts(permissions).contains(permissions.getString(R.string.android_6_permission_bluetooth_disabled)));
        // Only Bluetooth is off, so the location line shows its enabled text alongside the
        // Bluetooth disabled text.
        assertTrue(texts(permissions).contains(permissions.getString(R.string.android_6_permission_location_enabled)));

        bluetooth.performClick();
        // The click asks the system to enable Bluetooth through ACTION_REQUEST_ENABLE rather than
        // switching the adapter itself.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, AppStart.nextStartedActivity().getAction());

        // The user turns Bluetooth on; the system broadcasts the new state.
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The adapter state is set first, then the state-changed broadcast with STATE_ON is sent;
        // settle runs its delivery before the checks.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        AppStart.settle();

        // A button that is no longer clickable marks Bluetooth as satisfied.
        assertFalse(bluetooth.isClickable());
        assertTrue(texts(permissions).contains(permissions.getString(R.string.android_6_permission_bluetooth_enabled)));
        // With Bluetooth on, the permissions screen starts the search again.
        assertEquals(SearchingActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationOffShowsPermissionsAndTurningItOnReturnsToSearch() {
        AppStart.preparePhone();
        // LOCATION_MODE_OFF in the secure settings is what turns location off here; Bluetooth
        // keeps the state preparePhone gave it.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);

        SearchingActivity search = (SearchingActivity) AppStart.start(new Intent(RuntimeEnvironment.getApplication(), SearchingActivity.class));
        assertTrue(search.isFinishing());
        PermissionsActivity permissions = (PermissionsActivity) AppStart.start(AppStart.nextStartedActivity());
        View location = permissions.findViewById(R.id.location_button);
        assertTrue(location.isClickable());
        assertTrue(texts(permissions).contains(permissions.getString(R.string.android_6_permission_location_disabled)));

        location.performClick();
        // The click opens the system location source settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AppStart.nextStartedActivity().getAction());

        // The user turns location on in the system settings; the system tells the providers changed.
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // The location mode and the GPS provider are both set on before the providers-changed
        // broadcast is sent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        AppStart.settle();

        assertFalse(location.isClickable());
        assertEquals(SearchingActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
    }

    /**
     * Collects every text under the window's decor view into a new list on each call, so each
     * check sees the screen as it is at that moment.
     */
    private static java.util.List<String> texts(android.app.Activity activity) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        AppStart.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }
}
