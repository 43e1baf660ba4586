package com.tellalin.corporation.bosesleep.screens.connecting

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.utils.HardwareManufacturerData
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.MockBleManagerWrapper
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.ble.manager.lowerBatteryLevel
import com.tellalin.corporation.bosesleep.ble.service.TestPhone
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity
import com.tellalin.corporation.bosesleep.screens.onboarding.battery.BatteryTooLowActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConnectingTest {

    /**
     * The job, in demo mode: the user picks the first pair on the search screen; the Connecting
     * screen connects to it and opens the dashboard, which shows both buds connected and their
     * battery.
     */
    @Test
    @Config(qualifiers = "mcc999")
    fun firstPairConnectsAndTheDashboardShowsBothBudsAndTheirBattery() {
        val phone = TestPhone.prepare()
        val dashboard = connectFirstPair(phone)

        phone.settleUntil(what = "both buds connected with a battery level") {
            phone.managers.bothConnected && phone.managers.lowerBatteryLevel != null
        }
        phone.settle()
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.disconnect_status_left_btn).visibility)
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.disconnect_status_right_btn).visibility)
        val battery = dashboard.findViewById<ImageView>(R.id.battery_image)
        assertEquals(View.VISIBLE, battery.visibility)
        assertEquals(phone.managers.lowerBatteryLevel, battery.drawable.level)
    }

    /**
     * On the real BLE path a connection that never comes ends, after the 70 s timeout, in the
     * first connection failure dialog; nothing shows before. The timeout grows by the time still
     * missing from the 30 s after Bluetooth was switched on and by 10 s when services are
     * refreshed, so the dialog is looked for up to 110 s.
     */
    @Test
    fun aConnectionThatNeverComesEndsInTheFailureDialog() {
        val phone = TestPhone.prepare()
        ConnectingActivity.start(RuntimeEnvironment.getApplication(), LeftRightPair(bud("00:11:22:33:44:01", Variant.VARIANT_LEFT), bud("00:11:22:33:44:02", Variant.VARIANT_RIGHT)), false)
        Robolectric.buildActivity(ConnectingActivity::class.java, phone.started(ConnectingActivity::class.java)).setup()
        ShadowLooper.idleMainLooper()

        ShadowLooper.idleMainLooper(69, TimeUnit.SECONDS)
        assertNull(failureDialog())

        ShadowLooper.idleMainLooper(41, TimeUnit.SECONDS)
        assertEquals(DialogConfig.FirstConnectionFailureKingsley, failureDialog())
    }

    /**
     * A pair fresh from the box (not renamed) whose battery is too low is not set up: the
     * Connecting screen forgets it, shows the battery-too-low screen and goes back to the search.
     */
    @Test
    @Config(qualifiers = "mcc999")
    fun aNewPairWithTooLowBatteryGoesToBatteryTooLow() {
        val phone = TestPhone.prepare()
        phone.managers.applyToBoth {
            val mock = it.bleManagerWrapper as MockBleManagerWrapper
            mock.budSettingsCharacteristic = mock.budSettingsCharacteristic.copy(batteryLevel = 1)
        }
        val kingsley = MockBleScanner(HardwareProduct.KINGSLEY).productList
        val pair = LeftRightPair(kingsley.first { it.address == "19:8D:20:B0" }, kingsley.first { it.address == "7C:41:BA:82" })
        ConnectingActivity.start(RuntimeEnvironment.getApplication(), pair, false)
        phone.open(ConnectingActivity::class.java, phone.started(ConnectingActivity::class.java))

        phone.started(SearchingActivity::class.java)
        phone.started(BatteryTooLowActivity::class.java, 1)
    }

    private fun failureDialog(): DialogConfig? {
        var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (next != null) {
            if (next.component?.className == HypnoDialogActivity::class.java.name) {
                return next.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG)
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        return null
    }

    private fun bud(address: String, variant: Variant) = ScannedBoseBluetoothDevice(
        BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
        address,
        "Buds",
        HardwareManufacturerData(variant, "1A2B3C", "009E", HardwareProduct.KINGSLEY),
        -50
    )


    companion object {
        /** The dashboard loads the sounds' catalogue from the HTTP stand-in. */
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()

        /** Search screen, tap on the first pair, Connecting, then the dashboard it opens. */
        fun connectFirstPair(phone: TestPhone): DashBoardActivity {
            val search = phone.open(SearchingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchingActivity::class.java))
            val list = search.findViewById<RecyclerView>(R.id.device_list)
            phone.settleUntil(what = "pairs in the carousel") { (list.adapter?.itemCount ?: 0) > 0 }
            val action = search.findViewById<TextView>(R.id.carousel_action_button)
            action.performClick()

            phone.open(ConnectingActivity::class.java, phone.started(ConnectingActivity::class.java))
            return phone.open(DashBoardActivity::class.java, phone.started(DashBoardActivity::class.java, 60))
        }
    }
}
