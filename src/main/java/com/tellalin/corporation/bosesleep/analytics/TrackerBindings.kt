/*
 * Dagger module that supplies MutableTrackerRepository wherever a TrackerRepository is injected.
 */
package com.tellalin.corporation.bosesleep.analytics

import dagger.Binds
import dagger.Module

@Module
abstract class TrackerBindings {
    @Binds
    abstract fun bindTrackerRepository(mutableTrackerRepository: MutableTrackerRepository): TrackerRepository
}
