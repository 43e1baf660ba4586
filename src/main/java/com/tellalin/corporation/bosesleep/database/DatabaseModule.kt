/*
 * Dagger module that supplies singleton stores, the device repository and the alarm scheduler.
 * Both store providers call HypnoRoomDatabase.getDatabase, which returns a cached shared instance.
 * The alarm and connected-device stores therefore use the same Room database. The repository is
 * built from the provided ConnectedDeviceDataStore and the left/right pair of BLE managers.
 */
package com.tellalin.corporation.bosesleep.database

import android.content.Context

import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.screens.alarm.AndroidAlarmScheduler
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
open class DatabaseModule {

    /**
     * The method is open so that a subclass module can override which AlarmDataStore is provided.
     */
    @Provides
    @Singleton
    open fun provideAlarmDataStore(context: Context, logger: CrashDataTracker): AlarmDataStore {
        val database = HypnoRoomDatabase.getDatabase(context, logger)
        return AlarmRoomDataStore(database.alarmDao())
    }

    @Provides
    @Singleton
    fun provideConnectedDataStore(context: Context, logger: CrashDataTracker): ConnectedDeviceDataStore {
        val database = HypnoRoomDatabase.getDatabase(context, logger)
        return ConnectedDeviceDataStoreRoom(database.connectedDeviceDao())
    }

    /**
     * This provider depends on the store binding above, so Dagger provides the store before the
     * repository.
     */
    @Provides
    @Singleton
    fun provideDeviceRepository(
            context: Context,
            store: ConnectedDeviceDataStore,
            bleManagerPair: LeftRightPair<HypnoBleManager>
    ): DeviceRepository =
            DeviceRepository(store, bleManagerPair)

    @Provides
    @Singleton
    protected fun provideScheduler(context: Context): AndroidAlarmScheduler {
        return AndroidAlarmScheduler(context)
    }
}
