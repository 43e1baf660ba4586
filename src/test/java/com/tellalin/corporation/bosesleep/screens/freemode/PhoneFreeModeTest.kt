/*
 * Checks that phone-free mode is switched on and off through the app's screens by collecting the
 * enable and disable events posted on the default EventBus. The test registers itself as a
 * subscriber before each test and unregisters after, so posted holds only events from that test's
 * own steps. The first test walks the information, optimize and settings screens through
 * Robolectric's captured intents and a faked sound-selection result. The second binds the app's
 * BLE service, opens the dashboard and uses the disable dialog, checking the cached state of both
 * buds taken from the object graph.
 */
package com.tellalin.corporation.bosesleep.screens.freemode

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View

import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeDisableEvent
import com.tellalin.corporation.bosesleep.event.BluetoothLEPhoneFreeModeEnableEvent
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeInformationActivity
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PhoneFreeModeOptimizeActivity
import com.tellalin.corporation.bosesleep.screens.freemode.selectsound.PhoneFreeModeSelectSoundActivity
import com.tellalin.corporation.bosesleep.screens.freemode.settings.PhoneFreeModeSettingsActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Phone-free mode in demo mode, on HypnoApp's own graph: turned on from the settings chain
 * (information, optimize, settings with a chosen sound) and off from the disable dialog, which the
 * demo buds follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class PhoneFreeModeTest {

    /**
     * Every enable or disable event received, in arrival order; the single() asserts need exactly
     * one per checked step.
     */
    private val posted = mutableListOf<Any>()

    /**
     * EventBus calls these handlers only while this instance is registered, which listen and
     * stopListening bound to one test.
     */
    @Subscribe
    fun onEnable(event: BluetoothLEPhoneFreeModeEnableEvent) {
        posted += event
    }

    @Subscribe
    fun onDisable(event: BluetoothLEPhoneFreeModeDisableEvent) {
        posted += event
    }

    @Before
    fun listen() {
        AppStart.preparePhone()
        EventBus.getDefault().register(this)
    }

    @After
    fun stopListening() {
        // The default bus is process-wide; without unregistering, this instance would keep
        // receiving events posted during later tests.
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun onFromTheSettings() {
        val app = RuntimeEnvironment.getApplication()
        val information = AppStart.start(Intent(app, PhoneFreeModeInformationActivity::class.java))
        information.findViewById<View>(R.id.enable_phone_free_mode_btn)!!.performClick()
        // next asserts the click started exactly the optimize screen before that intent is started
        // for real.
        val optimize = AppStart.start(next(information, PhoneFreeModeOptimizeActivity::class.java))
        optimize.findViewById<View>(R.id.phone_free_optimize_ok_btn)!!.performClick()
        val settingsIntent = next(optimize, PhoneFreeModeSettingsActivity::class.java)
        val settings = AppStart.start(settingsIntent)

        settings.findViewById<View>(R.id.phone_free_mode_masking_sound_container)!!.performClick()
        val selectSound = next(settings, PhoneFreeModeSelectSoundActivity::class.java)
        // Hands the settings screen the picker's result code with SELECTED_SOUND set to 1, as if a
        // sound had been chosen, without running the picker.
        shadowOf(settings).receiveResult(selectSound, PhoneFreeModeSelectSoundActivity.PFM_SOUND_SELECTION_RESULT_CODE,
            Intent().putExtra(PhoneFreeModeSelectSoundActivity.SELECTED_SOUND, 1))
        settings.findViewById<View>(R.id.phone_free_mode_btn)!!.performClick()
        // Runs pending work so the enable event reaches the subscriber before the asserts.
        AppStart.settle()

        assertTrue(posted.single() is BluetoothLEPhoneFreeModeEnableEvent)
        assertTrue(settings.isFinishing)
        // The settings screen finishes with result code 5, the code the next step passes to the
        // optimize screen.
        assertEquals(5, shadowOf(settings).resultCode)
        // The chain closes back to the dashboard.
        shadowOf(optimize).receiveResult(settingsIntent, 5, null)
        assertTrue(optimize.isFinishing)
    }

    @Test
    fun offFromTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        // The app's BLE service, as the system binds it for the dashboard.
        val service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        // Any bind to BluetoothLeService now returns this created service's binder, so the
        // dashboard talks to a real service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), service.onBind(null))
        val dashboard = AppStart.start(Intent(app, DashBoardActivity::class.java)) as DashBoardActivity
        // The bud manager pair the app itself uses, fetched from the graph by name, so the
        // cached-state checks see the app's changes.
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        // Phone-free mode is on: the enable from the settings reached the demo buds.
        EventBus.getDefault().post(BluetoothLEPhoneFreeModeEnableEvent())
        AppStart.settle()
        // checkBoth needs the condition to hold on the left and the right bud.
        assertTrue(buds.checkBoth { it.cachedBudState.isPhoneFreeMode })
        // Drops the set-up enable event so the later single() sees only the dialog's disable.
        posted.clear()

        dashboard.showDisablePhoneFreeModeDialog(false)
        AppStart.settle()
        // Looks the dialog up by the tag it was shown under; the cast fails if some other fragment
        // holds that tag.
        val dialog = dashboard.supportFragmentManager.findFragmentByTag("PhoneFreeModeDisableDialog") as PhoneFreeModeDisableDialog
        dialog.dialog!!.findViewById<View>(R.id.disable_phone_free_mode_btn)!!.performClick()
        AppStart.settle()

        assertTrue(posted.single() is BluetoothLEPhoneFreeModeDisableEvent)
        assertTrue(buds.checkBoth { !it.cachedBudState.isPhoneFreeMode })
        // Any of the three states means the dialog is being removed or no longer showing.
        assertTrue(dialog.isRemoving || dialog.dialog == null || !dialog.dialog!!.isShowing)
    }

    /**
     * Takes the next started intent from the activity's shadow and asserts its target class;
     * nextStartedActivity consumes the intent, so each call sees the following launch.
     */
    private fun next(from: Activity, type: Class<out Activity>): Intent {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return intent
    }
}
