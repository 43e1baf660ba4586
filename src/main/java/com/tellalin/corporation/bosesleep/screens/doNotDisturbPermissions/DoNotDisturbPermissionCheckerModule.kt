/*
 * Dagger module that supplies one DoNotDisturbPermissionChecker per singleton component, built
 * from the graph's Context and DoNotDisturbManager; the presenter module consumes this binding.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import android.content.Context
import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DoNotDisturbPermissionCheckerModule {
    @Provides
    @Singleton
    fun provideDoNotDisturbPermissionChecker(
        context: Context,
        doNotDisturbManager: DoNotDisturbManager
    ): DoNotDisturbPermissionChecker {
        return DoNotDisturbPermissionChecker(context, doNotDisturbManager)
    }
}
