/*
 * Picks the phone event processor by platform version: Pie and later get
 * DoNotDisturbEventProcessorPie, and older versions get the Marshmallow one. Because it is a
 * singleton, one processor and its remembered state serve every call event.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import android.os.Build
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

@Module
class DoNotDisturbEventModule {
    @Singleton
    @Provides
    fun provideDoNotDisturbEventManager(): DoNotDisturbEventManager {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Timber.d("DnD instantiating DoNotDisturbPie")
            return DoNotDisturbEventProcessorPie()
        }
        Timber.d("DnD instantiating DoNotDisturbMarshmallow")
        return DoNotDisturbEventProcessorMarshmallow()
    }
}
