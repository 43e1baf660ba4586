package com.tellalin.corporation.bosesleep.media

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.appwidget.BoseWidgetProvider
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleServer
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.about.privacy.PrivacyPolicyTakeoverItem
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.shortcuts.ShortcutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The player reached from outside the app, in demo mode on HypnoApp's own graph, once the user has
 * used the app with the demo buds: the home-screen widget's buttons, the launcher shortcut (read at
 * the splash, played at the dashboard) and the media session's headset and lock-screen controls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class PlayerOutsideTheAppTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun widgetPlayAndNextReachTheBuds() {
        val buds = appInUse()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(BoseWidgetProvider::class.java, R.layout.widget_player)
        AppStart.settle()
        val view = widgets.getViewFor(widget)

        view.findViewById<View>(R.id.widget_play_pause_wrapper)!!.performClick()
        AppStart.settle()
        val playing = buds.left.cachedBudState.budAudioCharacteristic!!
        assertTrue(playing.isPlaying)

        view.findViewById<View>(R.id.widget_next_wrapper)!!.performClick()
        AppStart.settle()
        assertNotEquals(playing.trackId, buds.left.cachedBudState.budAudioCharacteristic!!.trackId)
    }

    @Test
    fun launcherShortcutReadAtTheSplashPlaysAtTheDashboard() {
        val buds = appInUse()
        val shortcut = app.getSystemService(android.content.pm.ShortcutManager::class.java)!!
            .dynamicShortcuts.single().intent!!.setPackage(app.packageName)
        assertEquals("play", shortcut.data!!.lastPathSegment)

        val found = app.packageManager.queryIntentActivities(shortcut, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, found.name)
        AppStart.start(Intent(shortcut).setClassName(app, found.name))
        val dashboard = next(DashBoardActivity::class.java)
        assertTrue(ShortcutManager.isFromShortcut(dashboard))

        AppStart.start(dashboard)
        assertTrue(buds.left.cachedBudState.budAudioCharacteristic!!.isPlaying)
    }

    @Test
    fun headsetAndLockScreenButtonsDriveTheSessionWithItsFlagOn() {
        switchOnInDebug("EnableMediaSession")
        appInUse()
        val session: BoseMediaSession = Graph.get("boseMediaSession")
        assertTrue(session.isActive)

        // A headset's play button: the system hands it to the app's media button receiver.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        AppStart.settle()
        AppStart.runStartedServices()
        AppStart.settle()
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.controller.playbackState.state)

        // The lock screen's pause button, through the session's token.
        MediaControllerCompat(app, session.sessionToken).transportControls.pause()
        AppStart.settle()
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.controller.playbackState.state)
    }

    /**
     * The user has agreed to the terms, connected the demo buds and opened the dashboard, which
     * loaded the sounds on the buds.
     */
    private fun appInUse(): LeftRightPair<HypnoBleManager> {
        AppStart.preparePhone()
        PrivacyPolicyTakeoverItem(Graph.get("sharedPreferences")).markAsComplete()
        Graph.get<OnBoardingManager>("onBoardingManager").setResult(Activity.RESULT_OK)
        val service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), service.onBind(null))
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        val pair = MockBleScanner(HardwareProduct.KINGSLEY).productList
        buds.left.connectBleDevice(pair.first { it.address == "19:8D:20:B0" })
        buds.right.connectBleDevice(pair.first { it.address == "7C:41:BA:82" })
        // Two catalogue sounds were sent to the buds earlier.
        buds.applyToBoth { bud -> listOf(1001, 1002).forEach { (bud.bleManagerWrapper.tumbleServer as MockTumbleServer).addSound(it) } }
        AppStart.settle()
        AppStart.start(DashBoardActivity.newIntent(app, null, false))
        val repo = Graph.get<SoundRepository>("soundRepository")
        println("DBG cached=" + repo.getCachedCarouselProductPreviews().size + " connected=" + buds.checkBoth { it.isConnected } + " files=" + buds.left.cachedFileIds)
        try { println("DBG all=" + repo.getSoundProductPreviews().blockingGet().map { "${it.id}:${it.purchaseStatus}:${it.soundTrackIds}:${it.isOfType(com.tellalin.corporation.bosesleep.content.product.ProductContents.ContentType.CONTENT_TYPE_CAROUSEL)}" }) } catch (e: Throwable) { println("DBG err $e") }
        println("DBG cached2=" + repo.getCachedCarouselProductPreviews().size)
        assertTrue(Graph.get<SoundRepository>("soundRepository").getCachedCarouselProductPreviews().size > 1)
        return buds
    }

    private fun switchOnInDebug(key: String) {
        val debug = AppStart.start(Intent(app, DebugActivity::class.java))
        val settings = (debug as DebugActivity).supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        settings.findPreference<SwitchPreferenceCompat>(key)!!.performClick()
        debug.finish()
    }

    /** The next started activity of that type; other screens the app opened are passed over. */
    private fun next(type: Class<out Activity>): Intent {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity!!
            if (intent.component?.className == type.name) return intent
        }
    }
}
