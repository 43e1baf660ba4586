/*
 * Dagger module that supplies one shared HypnoBudFileManager per singleton component, built over
 * the injected pair of left and right bud BLE managers.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class BudFileModule {

    @Provides
    @Singleton
    fun provideBudFileManager(bleManagers: LeftRightPair<HypnoBleManager>): HypnoBudFileManager {
        return HypnoBudFileManager(bleManagers)
    }
}
