/*
 * Tells Dagger to satisfy the read-only FumbleControllerModel and FumbleRepository interfaces with
 * their mutable implementations, so consumers see only the interfaces.
 */
package com.tellalin.corporation.bosesleep.fumble.di

import com.tellalin.corporation.bosesleep.fumble.controller.FumbleControllerModel
import com.tellalin.corporation.bosesleep.fumble.controller.MutableFumbleControllerModel
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository

import dagger.Binds
import dagger.Module

@Module
abstract class FumbleBindings {
    @Binds
    abstract fun bindFumbleControllerClientModel(mutableFumbleControllerModel : MutableFumbleControllerModel): FumbleControllerModel
    /**
     * The repository interface resolves to the same MutableFumbleRepository singleton that
     * FumbleModule provides.
     */
    @Binds
    abstract fun bindFumbleRepository(mutableFumbleRepository : MutableFumbleRepository): FumbleRepository

}
