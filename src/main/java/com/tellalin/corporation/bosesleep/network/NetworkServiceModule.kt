/*
 * Wires the app's Retrofit service interfaces into Dagger. One UrlProvider, picked once from
 * Config, supplies every base URL. Each service provider pairs its URL with one of the named
 * OkHttpClient bindings from OkHttpModule and builds its own Retrofit instance through
 * getRetrofitBuilder, so all four services share the same RxJava2 call adapter and JSON/XML
 * converter setup. Every binding here is a singleton, so each interface and the UrlProvider are
 * created once per component.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundCatalogService
import com.tellalin.corporation.bosesleep.network.interceptors.AnnotatedConverterFactory
import com.tellalin.corporation.bosesleep.network.interceptors.Json
import com.tellalin.corporation.bosesleep.network.interceptors.Xml
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.url.DefaultUrlProvider
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.DisplayUtil
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.LocaleUtil
import com.tellalin.corporation.bosesleep.util.config.Config
import com.tellalin.corporation.bosesleep.util.gson.DefaultGson
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@Module
class NetworkServiceModule {

    @Provides
    @Singleton
    fun provideUrlProvider(
        config: Config,
        resources: AutoUpdateResources,
        localeUtil: LocaleUtil,
        displayUtil: DisplayUtil,
        preferenceManager: PreferenceManager,
        bleManagers: LeftRightPair<HypnoBleManager>
    ): UrlProvider {
        // The Config flag is read only when this singleton is first built, so the
        // LocalHost-or-default choice is fixed for the component's lifetime. Both branches take
        // identical arguments, so any new dependency must be passed in both.
        return if (config.useLocalHostAsFirmwareServer()) {
            DefaultUrlProvider.LocalHost(
                    resources, localeUtil, displayUtil, preferenceManager, bleManagers
            )
        } else {
            DefaultUrlProvider(
                    resources, localeUtil, displayUtil, preferenceManager, bleManagers
            )
        }
    }

    @Provides @Singleton
    fun provideDiscoveryService(
        @Named(OkHttpModule.NON_CACHEABLE_HTTP_CLIENT) httpClient: OkHttpClient,
        urlProvider: UrlProvider
    ): DiscoveryService {
        // Discovery uses the non-cacheable client, so its responses never go to the disk cache.
        // The base URL must end in a slash, or Retrofit.Builder.baseUrl throws
        // IllegalArgumentException when the service is first injected.
        return getRetrofitBuilder(urlProvider.discoveryUrl(true), httpClient)
                .build()
                .create(DiscoveryService::class.java)
    }

    @Provides @Singleton
    fun provideStoreService(
        @Named(OkHttpModule.CACHEABLE_HTTP_CLIENT) httpClient: OkHttpClient,
        urlProvider: UrlProvider
    ): MockStoreWebService {
        // The store and sound catalog services share the cacheable client, so they use the same 2
        // MB disk cache and the same cache-header and hit/miss interceptors.
        return getRetrofitBuilder(urlProvider.getStoreBaseUrl(), httpClient)
                .build()
                .create(MockStoreWebService::class.java)
    }

    @Provides @Singleton
    fun provideFirmwareService(
        @Named(OkHttpModule.DOWNLOADABLE_HTTP_CLIENT) httpClient: OkHttpClient,
        urlProvider: UrlProvider
    ): FirmwareService {
        // Firmware goes through the downloadable client, which has 30 second connect and read
        // timeouts and posts download progress to the default EventBus.
        return getRetrofitBuilder(urlProvider.getDownloadsBaseUrl(), httpClient)
                .build()
                .create(FirmwareService::class.java)
    }

    @Provides @Singleton
    fun provideSoundCatalogService(
        @Named(OkHttpModule.CACHEABLE_HTTP_CLIENT) httpClient: OkHttpClient,
        urlProvider: UrlProvider
    ): SoundCatalogService {
        return getRetrofitBuilder(urlProvider.getContentCmsBaseUrl(), httpClient)
            .build()
            .create(SoundCatalogService::class.java)
    }

    /**
     * Returns a new builder on each call, so every service gets its own Retrofit instance, and
     * only the base URL and client differ between them. The converter factory registers Gson,
     * built from DefaultGson, under the Json annotation type and SimpleXml under the Xml type. The
     * extra true argument is passed only for the Json entry.
     */
    private fun getRetrofitBuilder(baseUrl: String, okHttpClient: OkHttpClient): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(
                    AnnotatedConverterFactory.Builder()
                            .add(Json::class.java, GsonConverterFactory.create(DefaultGson.create()), true)
                            .add(Xml::class.java, SimpleXmlConverterFactory.create())
                            .build()
            )
    }

}
