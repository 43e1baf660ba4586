/*
 * Shows the dialog that cancels a transfer, and keeps the BLE service bound for as long as the
 * activity lives. onCreate binds with BIND_AUTO_CREATE, so the service is started if needed, and
 * onDestroy unbinds that same connection. When the binding completes, the service's manager goes
 * to the presenter that buildPresenter made from the parent's fields. The activity acts as its own
 * dialog view.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import dagger.hilt.android.AndroidEntryPoint;

/**
 * Asks whether to cancel the running transfer. The BLE service's TumbleManager is handed to the
 * presenter, which closes the dialog when the transfer reports DONE.
 */
@AndroidEntryPoint
public class CancelTumbleDialogActivity extends Hilt_CancelTumbleDialogActivity implements HypnoDialogMVP.View {

    private final ServiceConnection bleServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The cast holds only if the service hands back its LocalBinder; any other binder type
            // throws ClassCastException here.
            BluetoothLeService.LocalBinder localBinder = (BluetoothLeService.LocalBinder) service;
            presenter.onTumbleManagerReady(localBinder.getTumbleManager());
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    protected CancelTumbleDialogMVP.Presenter buildPresenter(DialogConfig config) {
        // Reads analyticsManager, touchListener and clock from the parent class, so it relies on
        // injection having already run.
        return new CancelTumbleDialogPresenter(analyticsManager, touchListener, config, clock);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The connection result arrives asynchronously on the main thread, after onCreate has
        // returned.
        bindService(new Intent(this, BluetoothLeService.class), bleServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the single binding made in onCreate. Each bindService there is matched by
        // exactly this one unbind.
        unbindService(bleServiceConnection);
    }

    @Override
    protected HypnoDialogMVP.View getDialogView() {
        return this;
    }
}
