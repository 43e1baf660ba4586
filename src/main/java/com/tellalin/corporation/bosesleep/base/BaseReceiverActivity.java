/*
 * Base activity that listens for system Bluetooth-state and location-provider broadcasts for its
 * whole lifetime and reacts to the disabled events that result. The receivers are registered in
 * onCreate and unregistered in onDestroy. The event bus subscription lives only between onResume
 * and onPause, so the @Subscribe handlers run only while the screen is in the foreground. When
 * screenShouldShowPermissions() allows it, a disabled event opens PermissionsActivity with a
 * slide-up transition and then calls finishAffinity().
 */
package com.tellalin.corporation.bosesleep.base;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Bundle;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.LocationDisabledEvent;
import com.tellalin.ble.receiver.BluetoothEnabledReceiver;
import com.tellalin.ble.receiver.LocationEnabledReceiver;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseReceiverActivity extends BaseToolbarActivity {
    protected static final int ON_BOARDING_REQUEST_CODE = 1;
    @Inject
    BoseBluetoothAdapter boseBluetoothAdapter;
    /**
     * Set to true just before either handler launches PermissionsActivity; nothing in this class
     * resets it.
     */
    protected boolean isGoToPermissionScreen = false;
    private BluetoothEnabledReceiver bluetoothEnabledReceiver;
    private LocationEnabledReceiver locationEnabledReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bluetooth receiver is built with the injected adapter field, so injection must
        // already have happened by this point.
        registerBluetoothReceivers();
        registerLocationReceivers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBusExtensions.safeRegister(EVENT_BUS, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBusExtensions.safeUnregister(EVENT_BUS, this);
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is caught and printed here so that super.onDestroy() still runs.
            unregisterReceiver(bluetoothEnabledReceiver);     //Unregister bluetooth receiver
            unregisterReceiver(locationEnabledReceiver);     //Unregister location receiver
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void registerBluetoothReceivers() {
        bluetoothEnabledReceiver = new BluetoothEnabledReceiver(boseBluetoothAdapter);
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothEnabledReceiver, filter);
    }

    private void registerLocationReceivers() {
        locationEnabledReceiver = new LocationEnabledReceiver();
        IntentFilter filter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        registerReceiver(locationEnabledReceiver, filter);
    }

    @Subscribe
    public void onBluetoothDisabledEvent(BluetoothDisabledEvent event) {
        // The presenter is notified first, even when this screen does not redirect to the
        // permissions screen.
        if (getPresenter() != null) {
            getPresenter().onBluetoothDisabled();
        }
        if (screenShouldShowPermissions()) {
            // When event.consumed() returns true, no PermissionsActivity is started here, but
            // finishAffinity() below still runs.
            if (!event.consumed()) {
                isGoToPermissionScreen = true;
                TransitionUtils.slideUpEnterTransition(this, new Intent(this, PermissionsActivity.class));
            }
            finishAffinity();
        }
    }

    @Subscribe
    public void onLocationDisabledEvent(LocationDisabledEvent event) {
        // Unlike the Bluetooth handler, this one has no consumed check and no presenter callback,
        // so every qualifying screen starts PermissionsActivity before finishing.
        if (screenShouldShowPermissions()) {
            isGoToPermissionScreen = true;
            TransitionUtils.slideUpEnterTransition(this, new Intent(this, PermissionsActivity.class));
            finishAffinity();
        }
    }

}
