package com.tellalin.corporation.bosesleep;

import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings made from the Application that Hilt supplies.
 */
@Module
public class ApplicationModule {

    @Provides
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    BluetoothManager provideBluetoothManager(Application application) {
        return (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
    }

    /**
     * The module holds no application, so this returns the one HypnoApp recorded in its onCreate.
     */
    @Provides
    HypnoApp provideHypnoApplication() {
        return (HypnoApp) HypnoApp.context;
    }
}
