/*
 * Provides a single LastCallManager; the call times live in its companion map either way.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LastCallModule {
    @Singleton
    @Provides
    fun provideLastCallManager() = LastCallManager()
}
