/*
 * A Dagger module that supplies the preference manager wherever a tumble persistence is injected.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.preference.PreferenceManager

import dagger.Binds
import dagger.Module

@Module
abstract class BleTumbleBindings {
    @Binds
    abstract fun bindTumblePersistence(preferenceManager: PreferenceManager): TumblePersistence
}
