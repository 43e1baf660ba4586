/*
 * Wires the region check the way the app's modules do, using a DefaultUrlProvider whose discovery
 * URLs can point at chosen paths of the local HTTP server. It asserts both the answer of
 * isUserInChina and the flag that answer leaves in PreferenceManager. The fields build one
 * preference manager per test instance, so every regionCheck call in a test reads and writes the
 * same stored flag.
 */
package com.tellalin.corporation.bosesleep.network

import android.app.Application
import com.tellalin.bosesleep.common.base.preference.SharedPreferencesModule
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule_ProvideAudioDeserializerFactory
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioModule
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.preference.PreferenceModule
import com.tellalin.corporation.bosesleep.preference.PreferenceModule_ProvidePreferenceManagerFactory
import com.tellalin.corporation.bosesleep.url.DefaultUrlProvider
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ResourcesModule
import com.tellalin.corporation.bosesleep.util.UtilityModule
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Clock

/**
 * The region check as the app joins it (RepositoryModule, NetworkServiceModule, OkHttpModule,
 * DefaultUrlProvider, the preferences), against the HTTP stand-in's /discovery/ answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionCheckTest {

    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourcesModule().provideDefaultAutoUpdateResources(context)
    private val sharedPreferences = SharedPreferencesModule().providesSharedPreferences(context)
    /**
     * Built through the generated Dagger factory's static method, with its module instance and
     * each dependency passed by hand.
     */
    private val preferenceManager: PreferenceManager = PreferenceModule_ProvidePreferenceManagerFactory.providePreferenceManager(
        PreferenceModule(), sharedPreferences,
        AudioModule_ProvideAudioDeserializerFactory.provideAudioDeserializer(AudioModule()),
        Clock.systemUTC(), SharedPreferencesModule().provideCommonPreferenceManager(sharedPreferences)
    )

    /** Null and non-null discovery paths: null keeps the resource URL (the app's setting). */
    private fun regionCheck(global: String? = null, china: String? = null): DiscoveryRepository {
        val utility = UtilityModule()
        // The discovery URLs do not depend on the buds.
        val urlProvider = object : DefaultUrlProvider(
            resources, utility.provideLocaleUtil(context), utility.provideDisplayUtil(context),
            preferenceManager, LeftRightPair<HypnoBleManager>(null, null)
        ) {
            // A non-null argument replaces that region's discovery URL; null falls through to
            // super, so regionCheck() with no arguments uses the app's own URLs.
            override fun discoveryUrl(isChina: Boolean): String =
                (if (isChina) china else global) ?: super.discoveryUrl(isChina)
        }
        val client = OkHttpModule().provideNonCacheableHttpClient(context)
        val service = NetworkServiceModule().provideDiscoveryService(client, urlProvider)
        // The repository gets the same urlProvider and preferenceManager as the test, so its
        // result is written where the assertions read it.
        return RepositoryModule().provideDiscoveryRepository(service, urlProvider, preferenceManager, resources)
    }

    /**
     * The name picks which answer the server gives under /discovery/.
     */
    private fun discovery(name: String) = "http://localhost:${StandInServer.PORT}/discovery/$name/"

    @Test
    fun regionComesFromTheStatusAndTheCountryHeader() {
        // The app's own URLs: the global host answers 200, so the user is not in China.
        preferenceManager.setIsUserInChina(true)
        // The flag was set to true first, so the false read back below shows the check overwrote
        // the flag instead of leaving it.
        assertEquals(false, regionCheck().isUserInChina().blockingGet())
        assertEquals(false, preferenceManager.isUserInChina())

        // The global host refuses (403): the China host's country header decides.
        assertEquals(true, regionCheck(discovery("blocked"), discovery("cn-in-china")).isUserInChina().blockingGet())
        assertEquals(true, preferenceManager.isUserInChina())
        // The global host is still blocked, but the cn answer's country header does not place the
        // user in China, so the result and the stored flag go back to false.
        assertEquals(false, regionCheck(discovery("blocked"), discovery("cn")).isUserInChina().blockingGet())
        assertEquals(false, preferenceManager.isUserInChina())
    }

    @Test
    fun withNoServerTheUserCountsAsInChina() {
        // Both regions point to a port nothing listens on; the failed check is expected to resolve
        // to true and store it, not to error.
        val down = "http://localhost:${StandInServer.closedPort()}/discovery/global/"
        assertEquals(true, regionCheck(down, down).isUserInChina().blockingGet())
        assertEquals(true, preferenceManager.isUserInChina())
    }

    /**
     * Same start-once and stop-if-started lifecycle as the other network tests that share the
     * server.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
