/*
 * Binds the activity to BluetoothLeService for its whole lifetime. Binding starts in onCreate, and
 * when the service connects, the subclass's connection callbacks are registered with it and
 * onServiceBound receives the binder. Callback removal and unbinding happen in onDestroy.
 * bleService is null until the connection is made and again after an unexpected disconnect, so
 * subclasses must check it.
 */
package com.tellalin.corporation.bosesleep.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;

import timber.log.Timber;

/**
 * Base activity that handles ble service connection
 */
public abstract class BaseConnectionActivity extends BaseReceiverActivity {

    protected BluetoothLeService bleService;
    /**
     * Holds the bindService result, so unbindService runs only for a binding that was accepted,
     * and at most once.
     */
    private boolean bleServiceBound = false;

    /**
     * May return null, in which case no callbacks are registered with the service.
     */
    protected abstract ConnectionStepCallbacks getConnectionCallbacks();

    protected void onServiceBound(BluetoothLeService.LocalBinder binder) {

    }

    /**
     * Called when the {@link BluetoothLeService} has been disconnected, before the service reference is cleared,
     * so make sure to perform any necessary cleanup/reset
     */
    protected void onServiceUnbound() {
        Timber.d("Service unbound");
    }

    /**
     * Inside this anonymous class, this in the log calls is the connection object, not the
     * activity.
     */
    protected ServiceConnection bleServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Timber.d("bound to ble service from %s", this);
            BluetoothLeService.LocalBinder binder = ((BluetoothLeService.LocalBinder) iBinder);
            bleService = binder.getService();

            ConnectionStepCallbacks connectionStepCallbacks = getConnectionCallbacks();
            // Registration happens before onServiceBound, so subclasses get a service that already
            // has their callbacks.
            if (connectionStepCallbacks != null && bleService != null) {
                bleService.registerConnectionCallback(connectionStepCallbacks);
            }
            onServiceBound(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Timber.d("disconnected from the ble service from %s", this);
            onServiceUnbound();
            // Cleared after onServiceUnbound so that hook can still use the service.
            BaseConnectionActivity.this.bleService = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = new Intent(this, BluetoothLeService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bleServiceBound = bindService(intent, bleServiceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        Timber.d("bind result result %b", bleServiceBound);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleService != null) {
            // Callbacks are removed only while the service is still connected; after an unexpected
            // disconnect bleService is null and this step is skipped.
            bleService.unregisterConnectionCallback(getConnectionCallbacks());
        }
        if (bleServiceBound) {
            unbindService(bleServiceConnection);
            bleServiceBound = false;
        }
    }
}
