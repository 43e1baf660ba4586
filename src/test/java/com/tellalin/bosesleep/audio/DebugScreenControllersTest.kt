package com.tellalin.bosesleep.audio

import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import com.tellalin.bosesleep.device.version.DeviceVersionRepository
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The newer audio and device modules on HypnoApp's own graph, with a bud the test makes (the demo
 * buds answer only the app's older event bus): the debug screen reads and toggles the 12-byte
 * playback block through the playback controllers, and the device version repository fetches a
 * bud's firmware version once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class DebugScreenControllersTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun debugScreenReadsAndTogglesThePlaybackBlockOfTheConnectedBud() {
        val bud = TestBud()
        Graph.get<ConnectedDeviceRepository>("connectedDeviceRepository").connectDevice(bud)
        val debug = AppStart.start(Intent(app, DebugActivity::class.java)) as DebugActivity
        val settings = debug.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()

        settings.findPreference<Preference>("TestPlaybackStateRead")!!.performClick()
        AppStart.settle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("isPlaying=false, trackId=258"))

        settings.findPreference<Preference>("TestPlayPauseToggle")!!.performClick()
        AppStart.settle()
        assertEquals("Playback Toggled - IsPlaying = true", ShadowToast.getTextOfLatestToast())
        assertEquals(1, bud.block[0].toInt())
    }

    @Test
    fun budVersionIsFetchedOnceAndKept() = runBlocking {
        val versions: DeviceVersionRepository = Graph.get("deviceVersionRepository")
        val bud = TestBud()

        assertEquals(FirmwareVersion(11, 14, 1, 0), versions.getBudVersion(bud))
        assertEquals(FirmwareVersion(11, 14, 1, 0), versions.getBudVersion(bud))
        assertEquals(1, bud.versionReads)
    }
}
