/*
 * Dagger module that builds one Do Not Disturb helper per component, picking the implementation by
 * platform version, and hands that same instance to the permission checker together with the
 * preference manager.
 */
package com.tellalin.corporation.bosesleep.util.donotdisturb

import android.content.Context
import android.os.Build

import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import timber.log.Timber

@Module
class DoNotDisturbModule {

    @Singleton
    @Provides
    fun provideDoNotDisturb(context: Context) : DoNotDisturbManager {
        // API 28 and above get DoNotDisturbPie, which adds READ_CALL_LOG for option A; older
        // versions get DoNotDisturbMarshmallow.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Timber.d("DnD instantiating DoNotDisturbPie")
            DoNotDisturbPie(context)
        } else {
            Timber.d("DnD instantiating DoNotDisturbMarshmallow")
            DoNotDisturbMarshmallow(context)
        }
    }

    @Singleton
    @Provides
    fun provideDoNotDisturbPermissionChecker(context: Context,
                                             doNotDisturbManager: DoNotDisturbManager,
                                             preferenceManager: PreferenceManager): DoNotDisturbPermissionChecker {
        return DoNotDisturbPermissionChecker(context, doNotDisturbManager, preferenceManager)
    }

}
