/*
 * Dagger module that binds the PermissionManager interface to PermissionManagerImpl. The
 * implementation is built from a Context and the Bluetooth adapter wrapper and kept as a
 * singleton.
 */
package com.tellalin.corporation.bosesleep.util.doze;

import android.content.Context;

import com.tellalin.ble.utils.BoseBluetoothAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DozeModule {

    @Provides
    @Singleton
    public PermissionManager provideDozeManager(Context context,
                                                BoseBluetoothAdapter boseBluetoothAdapter) {
        // Returned as the PermissionManager interface, so injected callers see only that type.
        return new PermissionManagerImpl(context, boseBluetoothAdapter);
    }

}
