/*
 * Makes Dagger answer requests for the read-only controller model interfaces with the mutable
 * implementations. Because ProductUpdateModule provides those mutable ones as singletons, every
 * reader and writer shares one instance.
 */
package com.tellalin.corporation.bosesleep.productupdate.di

import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerClientModel
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerClientModel
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel
import dagger.Binds
import dagger.Module

@Module
abstract class ProductUpdateBindings {
    @Binds
    abstract fun bindUpdateControllerClientModel(
            mutableUpdateControllerModel: MutableUpdateControllerClientModel
    ): UpdateControllerClientModel

    @Binds
    abstract fun bindUpdateControllerModel(
            mutableUpdateControllerModel: MutableUpdateControllerModel
    ): UpdateControllerModel
}
