/*
 * Dagger module binding DeviceUtil, LocaleUtil and DisplayUtil to implementations built from the
 * Context. No provider here is scoped, so each injection point receives a fresh instance.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.Context

import com.tellalin.corporation.bosesleep.util.device.AndroidDeviceUtil
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil

import dagger.Module
import dagger.Provides

@Module
class UtilityModule {

    @Provides
    fun provideDeviceUtil(context: Context): DeviceUtil {
        return AndroidDeviceUtil(context)
    }

    @Provides
    fun provideLocaleUtil(context: Context): LocaleUtil {
        return DefaultLocaleUtil(context)
    }

    @Provides
    fun provideDisplayUtil(context: Context): DisplayUtil {
        return DefaultDisplayUtil(context)
    }

}
