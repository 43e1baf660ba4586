package com.tellalin.corporation.bosesleep.media

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.media.session.MediaSession
import android.media.session.MediaSessionManager.RemoteUserInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.preference.SwitchPreferenceCompat
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.appwidget.BoseWidgetProvider
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleServer
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.about.privacy.PrivacyPolicyTakeoverItem
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.screens.search.splash.SplashActivity
import com.tellalin.shortcuts.ShortcutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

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
    fun launcherShortcutReadAtTheSplashPlaysAtTheDashboard() {
        // An earlier use left the play shortcut on the launcher; the app starts from it.
        agreed()
        Graph.get<ShortcutManager>("shortcutManager").onAudioUpdated(false)
        val shortcut = app.getSystemService(android.content.pm.ShortcutManager::class.java)!!
            .dynamicShortcuts.single().intent!!.setPackage(app.packageName)
        assertEquals("play", shortcut.data!!.lastPathSegment)
        val found = app.packageManager.queryIntentActivities(shortcut, 0).single().activityInfo
        assertEquals(SplashActivity::class.java.name, found.name)

        val host = BleServiceHost()
        host.start(SplashActivity::class.java, Intent(shortcut).setClassName(app, found.name))
        val search = host.nextStartedActivity(SearchingActivity::class.java, 6)!!
        assertTrue(ShortcutManager.isFromShortcut(search))
        host.start(SearchingActivity::class.java, search).get().findViewById<View>(R.id.carousel_action_button)!!.performClick()
        val connect = host.nextStartedActivity(ConnectingActivity::class.java, 6)!!
        assertTrue(ShortcutManager.isFromShortcut(connect))
        host.start(ConnectingActivity::class.java, connect)
        val dashboard = host.nextStartedActivity(60)
        assertTrue(ShortcutManager.isFromShortcut(dashboard))
        host.buds().toList().forEach { bud -> listOf(1001, 1002).forEach { (bud.bleManagerWrapper.tumbleServer as MockTumbleServer).addSound(it) } }

        host.start(DashBoardActivity::class.java, dashboard)
        assertTrue(host.budAudio().isPlaying)
    }

    @Test
    fun widgetPlayAndNextReachTheBuds() {
        val (host, home) = appInUse()
        // The user played the first sound in the player and stopped it, then left the app.
        home.findViewById<BottomNavigationView>(R.id.bottom_navigation_buttons)!!.selectedItemId = R.id.playerFragment
        host.settle()
        val player = (home.supportFragmentManager.findFragmentByTag("player") as SoundViewSwitcherFragment).soundsPlayerFragment!!.requireView()
        repeat(2) {
            player.findViewById<View>(R.id.play_pause_button)!!.performClick()
            host.settle()
        }
        assertFalse(host.budAudio().isPlaying)

        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.createWidget(BoseWidgetProvider::class.java, R.layout.widget_player)
        host.settle()
        val view = widgets.getViewFor(widget)

        view.findViewById<View>(R.id.widget_play_pause_wrapper)!!.performClick()
        host.settle()
        assertTrue(host.budAudio().isPlaying)
        assertEquals(1001, host.budAudio().trackId)

        view.findViewById<View>(R.id.widget_next_wrapper)!!.performClick()
        host.settle()
        assertEquals(1002, host.budAudio().trackId)
    }

    @Test
    fun headsetAndLockScreenButtonsDriveTheSessionWithItsFlagOn() {
        switchOnInDebug("EnableMediaSession")
        val (host) = appInUse()
        val session: BoseMediaSession = Graph.get("boseMediaSession")
        assertTrue(session.isActive)

        // With the app in the background, a headset's button reaches the BLE service through the
        // manifest's media button receiver.
        val play = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY))
        app.sendBroadcast(Intent(play).setPackage(app.packageName))
        ShadowLooper.idleMainLooper()
        val started = shadowOf(app).peekNextStartedService()!!
        assertEquals(BluetoothLeService::class.java.name, started.component!!.className)
        assertEquals(KeyEvent.KEYCODE_MEDIA_PLAY, started.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)!!.keyCode)
        host.settle()

        // The system hands the headset's key, then the lock screen's pause, to the app's session.
        val system = RemoteUserInfo("com.android.systemui", 1, 1000)
        dispatch(session, "dispatchMediaButton", ClassParameter.from(RemoteUserInfo::class.java, system), ClassParameter.from(Intent::class.java, play))
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.controller.playbackState.state)
        dispatch(session, "dispatchPause", ClassParameter.from(RemoteUserInfo::class.java, system))
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.controller.playbackState.state)
    }

    /** What the system's media service does with a controller's command: the session's own dispatch. */
    private fun dispatch(session: BoseMediaSession, method: String, vararg arguments: ClassParameter<*>) {
        ReflectionHelpers.callInstanceMethod<Any>(MediaSession::class.java, session.mediaSession as MediaSession, method, *arguments)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The user has agreed to the terms, connected the first demo pair (which holds two catalogue
     * sounds) and opened the dashboard, which loaded the sounds on the buds.
     */
    private fun appInUse(): Pair<BleServiceHost, DashBoardActivity> {
        agreed()
        val host = BleServiceHost()
        val home = host.start(DashBoardActivity::class.java, host.connectFirstDemoPair(1001, 1002)).get()
        assertEquals(2, Graph.get<SoundRepository>("soundRepository").getCachedCarouselProductPreviews().size)
        return host to home
    }

    /** The user agreed to the terms and went through the product's onboarding on an earlier start. */
    private fun agreed() {
        PrivacyPolicyTakeoverItem(Graph.get("sharedPreferences")).markAsComplete()
        Graph.get<OnBoardingManager>("onBoardingManager").setResult(Activity.RESULT_OK)
    }

    private fun switchOnInDebug(key: String) {
        val debug = AppStart.start(Intent(app, DebugActivity::class.java)) as DebugActivity
        val settings = debug.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        settings.findPreference<SwitchPreferenceCompat>(key)!!.performClick()
        debug.finish()
    }
}
