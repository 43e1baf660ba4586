/*
 * Dagger module that supplies a singleton DoNotDisturbPermissionsPresenter wrapping the checker
 * bound by DoNotDisturbPermissionCheckerModule.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DoNotDisturbPermissionsModule {
    @Provides
    @Singleton
    fun provideDoNotDisturbPermissionsPresenter(doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker): DoNotDisturbPermissionsPresenter {
        return DoNotDisturbPermissionsPresenter(doNotDisturbPermissionChecker)
    }
}
