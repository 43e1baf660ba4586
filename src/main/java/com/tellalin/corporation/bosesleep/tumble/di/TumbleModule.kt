/*
 * Dagger module that creates the tumble controller model and the ProductTumbleController as
 * singletons. The controller is built from the tumble manager, the left/right BLE manager pair,
 * the mutable model and the update controller. It therefore writes into the same model instance
 * that TumbleBindings exposes under the ProductTumbleControllerModel type.
 */
package com.tellalin.corporation.bosesleep.tumble.di

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Module
object TumbleModule {

    @Provides
    @Singleton
    @JvmStatic
    fun provideMutableProductTumbleControllerModel() =
        MutableProductTumbleControllerModel()

    /**
     * Receives the singleton mutable model above, not a fresh one, which keeps controller writes
     * visible through the bound interface.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun provideProductTumbleController(
        tumbleManager: TumbleManager,
        bleManagers: LeftRightPair<HypnoBleManager>,
        mutableProductTumbleControllerModel: MutableProductTumbleControllerModel,
        updateController: UpdateController
    ) =
        ProductTumbleController(tumbleManager, bleManagers, mutableProductTumbleControllerModel, updateController)

}
