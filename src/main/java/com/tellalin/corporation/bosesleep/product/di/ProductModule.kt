/*
 * Dagger module that builds the ProductDeleteController from the pair of bud BLE managers, the bud
 * file manager and the tumble controller model, all of which other bindings in the graph supply.
 */
package com.tellalin.corporation.bosesleep.product.di

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.product.controller.ProductDeleteController
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object ProductModule {

    @JvmStatic
    @Provides
    @Singleton
    fun provideProductDeleteController(
        bleManagers: LeftRightPair<HypnoBleManager>,
        fileManager: HypnoBudFileManager,
        mutableProductTumbleControllerModel: MutableProductTumbleControllerModel
    ): ProductDeleteController {
        return ProductDeleteController(
            bleManagers,
            fileManager,
            mutableProductTumbleControllerModel
        )
    }
}
