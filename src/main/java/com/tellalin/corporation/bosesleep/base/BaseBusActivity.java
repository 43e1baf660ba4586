/*
 * Base activity that ties system Bluetooth and location state to the app. It registers broadcast
 * receivers for adapter and provider changes, and subscribes itself to the default EventBus for
 * the disabled events that follow. Registration happens in onCreate and is undone in onDestroy,
 * and location is handled only on API 23 and above. When Bluetooth or location turns off on a
 * screen that shows permissions, the activity opens PermissionsActivity and finishes every
 * activity in its task.
 */
package com.tellalin.corporation.bosesleep.base;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.tellalin.ble.event.permission.BluetoothDisabledEvent;
import com.tellalin.ble.event.permission.LocationDisabledEvent;
import com.tellalin.ble.receiver.BluetoothEnabledReceiver;
import com.tellalin.ble.receiver.LocationEnabledReceiver;
import com.tellalin.ble.utils.BoseBluetoothAdapter;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.util.logging.HypnoBugseeLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseBusActivity extends BaseToolbarActivity {
    /**
     * Request code kept for subclasses that start onboarding for a result.
     */
    protected static final int ON_BOARDING_REQUEST_CODE = 1;

    /**
     * Must be injected before onCreate, because registerBluetoothReceivers passes it to the
     * Bluetooth receiver.
     */
    @Inject
    BoseBluetoothAdapter boseBluetoothAdapter;

    private BluetoothEnabledReceiver bluetoothEnabledReceiver;
    private LocationEnabledReceiver locationEnabledReceiver;

    /**
     * Set to true just before PermissionsActivity is launched; nothing in this class resets it.
     */
    protected boolean isGoToPermissionScreen = false;

    private EventBus eventBus;
    private HypnoBugseeLogger bugseeLogger;

    public BaseBusActivity() {
        this.eventBus = EventBus.getDefault();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the inherited appConfig, so appConfig must already be injected when onCreate
        // runs.
        bugseeLogger = new HypnoBugseeLogger(appConfig);
        registerBluetoothReceivers();

        // Location receivers exist only on API 23 and above. onDestroy uses the same check, so it
        // unregisters only what was registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerLocationReceivers();
        }

        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch prints it so that super.onDestroy still runs.
        try {
            unregisterReceiver(bluetoothEnabledReceiver);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                unregisterReceiver(locationEnabledReceiver);
            }

        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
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
    public void onBluetoothDisabledEvent(final BluetoothDisabledEvent event) {
        // The presenter is told first, so it hears of the change even on screens that do not show
        // permissions.
        getPresenter().onBluetoothDisabled();

        if (screenShouldShowPermissions()) {
            // A consumed event skips the launch but still reaches finishAffinity below.
            if (!event.consumed()) {
                isGoToPermissionScreen = true;
                TransitionUtils.slideUpEnterTransition(this, new Intent(this, PermissionsActivity.class));
            }

            finishAffinity();
        }

        // Logged in every case, whether or not the screen navigated.
        bugseeLogger.logEvent("BluetoothAdapter STATE_OFF");
    }

    @Subscribe
    public void onLocationDisabledEvent(final LocationDisabledEvent event) {
        // Below API 23 the event is only logged. There is no consumed check here, so each event on
        // a permissions screen launches PermissionsActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (screenShouldShowPermissions()) {
                isGoToPermissionScreen = true;
                TransitionUtils.slideUpEnterTransition(this, new Intent(this, PermissionsActivity.class));
                finishAffinity();
            }
        }

        bugseeLogger.logEvent("LocationAdapter STATE_OFF");
    }
}
