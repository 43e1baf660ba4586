package com.tellalin.corporation.bosesleep.screens.connecting

import android.app.Activity
import android.widget.TextView
import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState.BudConnectionState
import com.tellalin.corporation.bosesleep.ble.manager.MockBleManagerWrapper
import com.tellalin.corporation.bosesleep.ble.service.BleServiceHost
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Out-of-box buds whose battery is too low are not taken to the dashboard: the Connecting screen
 * forgets them, goes back to the search and shows the battery-too-low screen. Too low is 10 % or
 * less on either bud.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class BatteryTooLowTest {

    /** The demo bud reports this battery level from now on. */
    private fun HypnoBleManager.reportBattery(level: Int) {
        val mock = bleManagerWrapper as MockBleManagerWrapper
        mock.budSettingsCharacteristic = mock.budSettingsCharacteristic.copy(batteryLevel = level)
        ReflectionHelpers.setField(mock, "localBattery", level + 0.5f)
    }

    @Test
    fun outOfBoxBudsWithTooLittleBatteryAreSentToCharge() {
        val host = BleServiceHost()
        host.buds().applyToBoth { it.reportBattery(5) }
        // The first demo pair of the newer buds, which leave the box unnamed.
        val kingler = MockBleScanner(HardwareProduct.KINGSLEY).productList
        ConnectingActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), LeftRightPair(kingler[0], kingler[1]), false)
        val connecting = host.start(ConnectingActivity::class.java, AppStart.nextStartedActivity())

        // The search is started, and the battery screen over it.
        val started = listOf(host.nextStartedActivity(60)) + generateSequence { AppStart.nextStartedActivity() }
        assertEquals(setOf(SearchingActivity::class.java.name, BatteryTooLowActivity::class.java.name), started.map { it.component!!.className }.toSet())
        assertTrue(connecting.get().isFinishing)

        // The battery screen shows the lower level as a percentage.
        val battery = host.start(BatteryTooLowActivity::class.java, started.first { it.component!!.className == BatteryTooLowActivity::class.java.name })
        assertEquals("5%", battery.get().findViewById<TextView>(R.id.battery_text)!!.text.toString())
    }

    @Test
    fun batteryIsTooLowAtTenPercentOnEitherBud() {
        val buds = BleServiceHost().buds()
        buds.applyToBoth { it.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTED }
        val resources = DefaultAutoUpdateResources(RuntimeEnvironment.getApplication())

        buds.left.reportBattery(11)
        buds.right.reportBattery(60)
        assertFalse(BudBatteryUtil.isBatteryLow(resources, buds))
        buds.left.reportBattery(10)
        assertTrue(BudBatteryUtil.isBatteryLow(resources, buds))
        buds.left.reportBattery(60)
        buds.right.reportBattery(3)
        assertTrue(BudBatteryUtil.isBatteryLow(resources, buds))
    }
}
