/*
 * Dagger binding that hands the MutableProductTumbleControllerModel instance to anyone injecting
 * ProductTumbleControllerModel, so both types resolve to one object.
 */
package com.tellalin.corporation.bosesleep.tumble.di

import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel

import dagger.Binds
import dagger.Module

@Module
abstract class TumbleBindings {

    @Binds
    abstract fun bindProductTumbleControllerModel(mutableModel: MutableProductTumbleControllerModel): ProductTumbleControllerModel

}
