package com.tellalin.bosesleep.common.base.preference

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides

/**
 * The app's and the modules' preference managers share the default preferences file.
 */
@Module
class SharedPreferencesModule {

    @Provides
    fun providesSharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    @Provides
    fun provideCommonPreferenceManager(sharedPreferences: SharedPreferences): CommonPreferenceManager =
        CommonPreferenceManager(sharedPreferences)
}
