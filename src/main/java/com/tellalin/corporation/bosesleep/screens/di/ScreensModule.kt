/*
 * Dagger module that provides FirmwareUpdatingUiModel as a singleton
 * MutableFirmwareUpdatingUiModel, so every injection point in that component shares one instance.
 */
package com.tellalin.corporation.bosesleep.screens.di

import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel
import com.tellalin.corporation.bosesleep.screens.fumble.MutableFirmwareUpdatingUiModel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.jvm.JvmStatic

@Module
object ScreensModule {

    @Singleton
    @JvmStatic
    @Provides
    fun provideFirmwareUpdatingUiModel(): FirmwareUpdatingUiModel {
        return MutableFirmwareUpdatingUiModel()
    }
}
