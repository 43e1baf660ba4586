/*
 * Provides singleton instances of the mutable Fumble repository and the mutable controller model,
 * and builds the FumbleController from those two objects plus the Bluetooth adapter, the
 * left/right BLE managers, the update delegator, the clock and the analytics manager. Because
 * @Binds in FumbleBindings resolves the read-only interfaces through these @Singleton providers,
 * the controller writes to the same objects that interface readers observe.
 */
package com.tellalin.corporation.bosesleep.fumble.di

import com.tellalin.ble.utils.BoseBluetoothAdapter
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.fumble.controller.FumbleController
import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import com.tellalin.corporation.bosesleep.productupdate.manager.UpdateManagerDelegator
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import org.threeten.bp.Clock

@Module
object FumbleModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideMutableFumbleRepository(): MutableFumbleRepository {
        return MutableFumbleRepository()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideMutableFumbleControllerModel() : MutableFumbleControllerModel {
        return MutableFumbleControllerModel()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideFumbleController(
        boseBluetoothAdapter: BoseBluetoothAdapter,
        bleManagers: LeftRightPair<HypnoBleManager>,
        updateManagerDelegator: UpdateManagerDelegator,
        clock: Clock,
        analyticsManager: AnalyticsManager,
        mutableFumbleRepository: MutableFumbleRepository,
        mutableFumbleControllerModel: MutableFumbleControllerModel
    ) : FumbleController {
        // Arguments follow the FumbleController constructor's order, which differs from this
        // method's parameter list.
        return FumbleController(bleManagers, updateManagerDelegator, boseBluetoothAdapter, clock, analyticsManager, mutableFumbleRepository, mutableFumbleControllerModel)
    }
}
