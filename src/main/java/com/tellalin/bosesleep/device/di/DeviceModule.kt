/*
 * Dagger module binding DeviceVersionRepository to DeviceVersionRepositoryImpl built from the
 * injected fetcher; @Singleton lets a scoped component reuse one instance, so its cached versions
 * are shared.
 */
package com.tellalin.bosesleep.device.di

import com.tellalin.bosesleep.device.version.DeviceVersionFetcher
import com.tellalin.bosesleep.device.version.DeviceVersionRepository
import com.tellalin.bosesleep.device.version.DeviceVersionRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DeviceModule {

    @Singleton
    @Provides
    fun provideDeviceVersionRepository(
        fetcher: DeviceVersionFetcher
    ): DeviceVersionRepository {
        return DeviceVersionRepositoryImpl(fetcher)
    }
}
