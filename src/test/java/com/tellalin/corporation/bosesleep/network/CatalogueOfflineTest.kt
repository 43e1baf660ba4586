/*
 * Builds the app's SoundRepositoryImpl by hand from its Dagger modules and checks two outcomes.
 * With the sound catalogue service aimed at a local port nothing listens on, the carousel previews
 * still arrive as an empty list. With a fake service, a feed holding one entry without ids still
 * yields the valid sound by its file id. The private repository helper wires preferences, URLs,
 * locale, files and an empty pair of buds, and swaps in the given SoundCatalogService only when
 * one is passed.
 */
package com.tellalin.corporation.bosesleep.network

import android.app.Application
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule_ProvideAudioDeserializerFactory
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundCatalogService
import com.tellalin.corporation.bosesleep.content.SoundRepositoryImpl
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.Products
import com.tellalin.corporation.bosesleep.preference.PreferenceModule
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory
import com.tellalin.corporation.bosesleep.screens.sound.Sounds
import com.tellalin.corporation.bosesleep.url.DefaultUrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ResourcesModule
import com.tellalin.corporation.bosesleep.util.UtilityModule
import com.tellalin.corporation.bosesleep.util.file.FileUtil
import com.tellalin.corporation.bosesleep.util.gson.DefaultGson
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock

/**
 * With the content host unreachable the library falls back to the catalogue the app ships, which
 * holds no products: the library tab then shows no content type (its empty state) instead of failing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueOfflineTest {

    /**
     * blockingGet rethrows any error from the Single, so passing shows that the connection failure
     * became a result instead of being propagated.
     */
    @Test
    fun withNoServerTheLibraryIsEmpty() {
        assertEquals(emptyList<Any>(), repository().getSoundProductPreviews(ProductContents.ContentType.CONTENT_TYPE_CAROUSEL, null).blockingGet())
    }

    @Test
    fun feedEntryMissingBothIdsIsSkippedAndTheValidSoundStays() {
        // Parsed with DefaultGson.create(), which the helper also hands to FileUtil; the first
        // entry has neither file_id nor id.
        val feed = DefaultGson.create().fromJson(
            """{"data": [{"name": "No ids", "sound_duration_ms": 1000},
                {"file_id": 501, "id": 7, "name": "Rain", "sound_duration_ms": 60000}]}""",
            Sounds::class.java
        )
        // Ignores the URL and language: products come back empty, and the sound files are always
        // the parsed feed.
        val service = object : SoundCatalogService {
            override fun getSoundProducts(url: String, lang: String) = Single.just(Products(emptyList()))
            override fun getSoundFiles(url: String) = Single.just(feed)
        }

        // Looked up by file_id 501; if the entry without ids made the whole feed fail, blockingGet
        // would throw here.
        val sound = repository(service).getSoundFileByFileId(501).blockingGet()
        assertEquals("Rain", sound.name)
        // The feed's id 7 is expected to come back as the sound's ordinal.
        assertEquals(7, sound.ordinal)
    }

    /** The library with the content host down, or fed by [service] when one is given. */
    private fun repository(service: SoundCatalogService? = null): SoundRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        val resources = ResourcesModule().provideDefaultAutoUpdateResources(context)
        val sharedPreferences = SharedPreferencesModule().providesSharedPreferences(context)
        // Calls the generated factory's static provide method directly, passing the
        // PreferenceModule instance and each dependency by hand, including a UTC clock.
        val preferenceManager = PreferenceModule_ProvidePreferenceManagerFactory.providePreferenceManager(
            PreferenceModule(), sharedPreferences,
            AudioModule_ProvideAudioDeserializerFactory.provideAudioDeserializer(AudioModule()),
            Clock.systemUTC(), SharedPreferencesModule().provideCommonPreferenceManager(sharedPreferences)
        )
        val utility = UtilityModule()
        // No left or right buds are connected; the same empty pair goes to the URL provider, the
        // bud file manager and the repository.
        val noBuds = LeftRightPair<HypnoBleManager>(null, null)
        // closedPort binds port 0 to get a free port from the system and closes that socket at
        // once, so connections to this address are refused.
        val down = "http://localhost:${StandInServer.closedPort()}/"
        // Only the content CMS base URL is overridden; every other URL comes from
        // DefaultUrlProvider as the app computes it.
        val urlProvider = object : DefaultUrlProvider(
            resources, utility.provideLocaleUtil(context), utility.provideDisplayUtil(context), preferenceManager, noBuds
        ) {
            override fun getContentCmsBaseUrl() = down
        }
        // Without a given service, the Retrofit service is built from the app's
        // NetworkServiceModule over the non-cacheable client and the overridden URL provider.
        return SoundRepositoryImpl(
            service ?: NetworkServiceModule().provideSoundCatalogService(OkHttpModule().provideNonCacheableHttpClient(context), urlProvider),
            urlProvider, HypnoBudFileManager(noBuds), preferenceManager,
            utility.provideLocaleUtil(context), FileUtil(context, DefaultGson.create()), noBuds)
    }
}
