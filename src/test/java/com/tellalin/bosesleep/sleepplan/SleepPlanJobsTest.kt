package com.tellalin.bosesleep.sleepplan

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellalin.bosesleep.audio.TestBud
import com.tellalin.bosesleep.common.widgets.VolumeSeekBar
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import com.tellalin.bosesleep.sleepplan.ui.EditSleepPlanActivity
import com.tellalin.bosesleep.sleepplan.ui.main.SleepPlanFragment
import com.tellalin.bosesleep.sleepplan.ui.onboarding.OnboardingActivity
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The sleep plan as a user meets it in demo mode, on HypnoApp's own graph: the debug switch turns
 * the tab on, the dashboard's tab shows the plan (its volume bar sets a connected bud's volume; the
 * bud is one the test makes, as the demo buds answer only the app's older event bus), its
 * onboarding shows once, and the edit screens change a phase's sound and duration. The phone is a
 * common size, so the whole plan fits on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999-w411dp-h891dp")
class SleepPlanJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun phone() = AppStart.preparePhone()

    @Test
    fun tabShowsThePlanWithItsDebugFlagOn() {
        val tab = openSleepPlanTab()

        val texts = texts(tab.requireView())
        assertTrue(texts.containsAll(listOf("Sleep Plan", "Edit", "6:45AM", "Relax", "Sleep", "Add a sound")))
        assertTrue(tab.requireView().findViewById<View>(R.id.playButton)!!.isShown)

        // The volume bar sets the connected bud's volume through the volume controller.
        val bud = TestBud()
        Graph.get<ConnectedDeviceRepository>("connectedDeviceRepository").connectDevice(bud)
        val bar = tab.requireView().findViewById<VolumeSeekBar>(R.id.volumeBar)!!
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.3f
        val now = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
        assertEquals(30f, bar.volume * 100, 1f)
        assertEquals((bar.volume * 100).toInt(), bud.block[1].toInt())
    }

    @Test
    fun onboardingShowsOnceGetStartedMarksItSeen() {
        openSleepPlanTab()
        // Turned, the screen is built again with the pages that it restores.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started(OnboardingActivity::class.java)!!).setup().recreate().get()
        idle()
        val pager = onboarding.findViewById<ViewPager2>(R.id.view_pager)!!
        assertEquals(4, pager.adapter!!.itemCount)
        assertTrue(texts(onboarding.window.decorView).contains("Meet your sleep plan"))

        pager.currentItem = 3
        idle()
        onboarding.findViewById<View>(R.id.get_started_btn)!!.performClick()
        idle()
        assertTrue(onboarding.isFinishing)

        openDashboardTab()
        assertNull(started(OnboardingActivity::class.java))
    }

    @Test
    fun editTheSleepPhasesSoundAndDurationAndThePlanShowsIt() {
        val tab = openSleepPlanTab()
        assertFalse(texts(tab.requireView()).contains("120 minutes"))
        tab.requireView().findViewById<View>(R.id.editButton)!!.performClick()
        val edit = AppStart.start(started(EditSleepPlanActivity::class.java)!!) as FragmentActivity

        // Edit: the sleep phase has no sound yet.
        tap(edit, "Add a sound", last = true)
        // Select sound.
        tap(edit, "Sofia")
        // Edit phase: the chosen sound with the phase's default length.
        assertEquals("Sofia", edit.findViewById<TextView>(R.id.soundName)!!.text.toString())
        edit.findViewById<View>(R.id.durationLayout)!!.performClick()
        idle()
        // Choose duration.
        tap(edit, "120 minutes")
        assertEquals("120 minutes", edit.findViewById<TextView>(R.id.durationName)!!.text.toString())
        edit.findViewById<View>(R.id.backLayout)!!.performClick()
        idle()
        tap(edit, "Save")
        assertTrue(edit.isFinishing)

        assertTrue(texts(tab.requireView()).contains("120 minutes"))
    }

    /** Switches the tab on in the debug screen, then opens the dashboard and taps the tab. */
    private fun openSleepPlanTab(): SleepPlanFragment {
        val debug = AppStart.start(Intent(app, DebugActivity::class.java)) as DebugActivity
        val settings = debug.supportFragmentManager.fragments.filterIsInstance<PreferenceFragmentCompat>().single()
        val showTab = settings.findPreference<SwitchPreferenceCompat>("ShowSleepPlanTab")!!
        if (!showTab.isChecked) showTab.performClick()
        debug.finish()
        return openDashboardTab()
    }

    private fun openDashboardTab(): SleepPlanFragment {
        hostBleService
        val dashboard = AppStart.start(DashBoardActivity.newIntent(app, null, false)) as DashBoardActivity
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_buttons)!!
        assertTrue(tabs.menu.findItem(R.id.sleepPlan).isVisible)
        tabs.findViewById<View>(R.id.sleepPlan)!!.performClick()
        idle()
        return dashboard.supportFragmentManager.findFragmentByTag("sleepPlan") as SleepPlanFragment
    }

    /** The app's BLE service as the system hosts it for the screens that bind to it. */
    private val hostBleService by lazy { BleServiceHost() }

    /** The next started activity of that type, or null; other screens the app opened are passed over. */
    private fun started(type: Class<out Activity>): Intent? {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: return null
            if (intent.component?.className == type.name) return intent
        }
    }

    /**
     * Taps the text on the activity's screen (the last one showing it when [last]): the tap goes
     * to the innermost view around it that listens for clicks, as a finger's would.
     */
    private fun tap(activity: Activity, text: String, last: Boolean = false) {
        val found = mutableListOf<TextView>()
        textViews(activity.window.decorView, text, found)
        var view: View = if (last) found.last() else found.first()
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    /** The sleep plan screens run on the main thread only: a few frames of it are enough. */
    private fun idle() = repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun textViews(view: View, text: String, out: MutableList<TextView>) {
        if (!view.isShown) return
        if (view is TextView && view.text.toString() == text) out += view
        if (view is ViewGroup) for (i in 0 until view.childCount) textViews(view.getChildAt(i), text, out)
    }

    private fun texts(view: View) = mutableListOf<String>().also { AppStart.texts(view, it) }
}
