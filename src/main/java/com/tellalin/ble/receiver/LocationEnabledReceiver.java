package com.tellalin.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.tellalin.ble.event.permission.LocationDisabledEvent;
import com.tellalin.ble.event.permission.LocationEnabledEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered for LocationManager.PROVIDERS_CHANGED_ACTION: posts LocationEnabledEvent when a
 * location provider (GPS or network) is on, LocationDisabledEvent when both are off.
 */
public class LocationEnabledReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null
                && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        EventBus.getDefault().post(enabled ? new LocationEnabledEvent() : new LocationDisabledEvent());
    }
}
