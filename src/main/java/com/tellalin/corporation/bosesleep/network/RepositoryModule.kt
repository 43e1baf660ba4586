/*
 * Binds the discovery and sound repository interfaces to their implementations as singletons.
 * Their inputs are the Retrofit services and the UrlProvider built in NetworkServiceModule,
 * together with app-level helpers. Because every binding is scoped, each repository holds the same
 * service and UrlProvider instances as the rest of the component.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundCatalogService
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.SoundRepositoryImpl
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.LocaleUtil
import com.tellalin.corporation.bosesleep.util.file.FileUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideDiscoveryRepository(
        service: DiscoveryService, urlProvider: UrlProvider,
        preferenceManager: PreferenceManager, resources: AutoUpdateResources
    ): DiscoveryRepository {
        // The DiscoveryService passed in here is the singleton built on the non-cacheable client.
        return DiscoveryRepositoryImpl(service, urlProvider, preferenceManager, resources)
    }

    @Provides
    @Singleton
    fun provideSoundRepository(
        service: SoundCatalogService,
        urlProvider: UrlProvider,
        budFileManager: HypnoBudFileManager,
        preferenceManager: PreferenceManager,
        localeUtil: LocaleUtil,
        fileUtil: FileUtil,
        managers: LeftRightPair<HypnoBleManager>
    ): SoundRepository {
        // The SoundCatalogService passed in here uses the cacheable client. The left and right
        // HypnoBleManager pair is passed along, the same pair that DefaultUrlProvider receives.
        return SoundRepositoryImpl(service, urlProvider, budFileManager, preferenceManager, localeUtil, fileUtil, managers)
    }
}
