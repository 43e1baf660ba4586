package com.tellalin.corporation.bosesleep.event.listeners

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.provider.Telephony
import android.telephony.SmsMessage
import android.telephony.TelephonyManager

import androidx.recyclerview.widget.RecyclerView

import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.sleeptimer.SleepTimerActivity
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ServiceController
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

/**
 * Alerts and the sleep timer on the demo buds, on HypnoApp's own graph: the phone's broadcasts reach
 * the app's receivers through the manifest, the alarm service they start writes the alert to the
 * buds, and the sleep timer screen writes the chosen length with the playing sound, which stops when
 * it runs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class AlertsOnTheBudsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val preferences: PreferenceManager get() = Graph.get("preferenceManager")
    private val sounds: SoundRepository get() = Graph.get("soundRepository")
    private val services = mutableMapOf<Class<out Service>, ServiceController<out Service>>()

    @Test
    fun incomingCallAlertPlaysOnTheBudsAndTheCallsEndStopsIt() {
        val buds = connectDemoBuds()
        allowAlerts(DoNotDisturbPermissionsType.PHONE_PERMISSIONS, Manifest.permission.READ_PHONE_STATE)

        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING))
        runStartedService("action alert phone call ringing")
        val alertTrack = assertAlertWritten(buds, preferences.alertsPhoneCallProductId)

        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE))
        runStartedService("action alert phone call missed")
        val after = buds.left.cachedBudState.budAudioCharacteristic!!
        assertFalse(after.isPlaying)
        assertNotEquals(alertTrack, after.trackId)
    }

    @Test
    fun textMessagePlaysTheTextAlert() {
        val buds = connectDemoBuds()
        allowAlerts(DoNotDisturbPermissionsType.TEXT_PERMISSIONS, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_CONTACTS)

        // An SMS-DELIVER as the phone's radio hands it over: no service centre, from 5550101, "hi".
        val pdu = "00040781550501F100005221715000000002E834".chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", SmsMessage.FORMAT_3GPP))
        runStartedService(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
        assertAlertWritten(buds, preferences.alertsTextMsgProductId)
    }

    @Test
    fun sleepTimerOfThirtyMinutesIsWrittenWithThePlayingSoundAndStopsIt() {
        val buds = connectDemoBuds()
        val distiller: BudAudioDistiller = Graph.get("budAudioDistiller")
        // The dashboard, from which the user opens the timer, has loaded the sound catalogue.
        sounds.getSoundProductPreviews().blockingGet()
        val playing = buds.left.cachedFileIds.first { !sounds.isSoundAlarmOrAlert(it) }
        distiller.playSyncedSound(GenericAudioCharacteristic(ZonedDateTime.now()).apply {
            trackId = playing
            volume = 40.toByte()
            isPlaying = true
        })
        AppStart.settle()

        val timer = AppStart.start(Intent(app, SleepTimerActivity::class.java))
        val rows = timer.findViewById<RecyclerView>(R.id.sleep_timer_recycler)!!
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppStart.settle()

        val written: AudioCharacteristic = buds.left.cachedBudState.budAudioCharacteristic!!
        assertEquals(playing, written.trackId)
        assertTrue(written.isPlaying)
        assertEquals(Duration.ofMinutes(30), written.maskingTimeout)

        // The demo buds' clock runs SPEED_FACTOR times fast: thirty minutes pass in under a minute.
        repeat(15) { if (buds.left.cachedBudState.budAudioCharacteristic!!.isPlaying) AppStart.settle() }
        assertFalse(buds.left.cachedBudState.budAudioCharacteristic!!.isPlaying)
    }

    /** The app's BLE service as the system creates it, and a demo pair connected through it. */
    private fun connectDemoBuds(): LeftRightPair<HypnoBleManager> {
        AppStart.preparePhone()
        Robolectric.buildService(BluetoothLeService::class.java).create()
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        val pair = MockBleScanner(HardwareProduct.KINGSLEY).productList
        buds.left.connectBleDevice(pair.first { it.address == "19:8D:20:B0" })
        buds.right.connectBleDevice(pair.first { it.address == "7C:41:BA:82" })
        AppStart.settle()
        assertTrue(buds.checkBoth { it.isHypnoInterfaceSet && it.connectionStatus == 1 })
        return buds
    }

    /** The user turned the alert on and granted what it needs; do not disturb lets everything through. */
    private fun allowAlerts(type: DoNotDisturbPermissionsType, vararg permissions: String) {
        shadowOf(app).grantPermissions(*permissions, Manifest.permission.ACCESS_NOTIFICATION_POLICY)
        val notificationManager = app.getSystemService(NotificationManager::class.java)!!
        shadowOf(notificationManager).setNotificationPolicyAccessGranted(true)
        notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_ALL)
        preferences.setDndPermission(type.prefsId, true)
    }

    private fun phoneState(state: String) = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state)
        .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5550101")

    /**
     * The chosen alert's sound was written to the buds, playing for the alert's time. The demo buds
     * run forty times faster than real ones, so the alert may have ended by the time this looks.
     */
    private fun assertAlertWritten(buds: LeftRightPair<HypnoBleManager>, productId: Int): Int {
        val written = buds.left.cachedBudState.budAudioCharacteristic!!
        assertEquals(productId.toString(), sounds.getCachedProductPreviewByTrackId(written.trackId)!!.productId)
        assertEquals(BudAudioCharacteristic.DEFAULT_ALERT_TIMEOUT, written.maskingTimeout)
        return written.trackId
    }

    /** Creates and starts the service a receiver asked for, as the system would, and lets it write. */
    @Suppress("UNCHECKED_CAST")
    private fun runStartedService(action: String) {
        AppStart.settle()
        val started = shadowOf(app).nextStartedService
        assertEquals(action, started.action)
        val type = Class.forName(started.component!!.className) as Class<out Service>
        // A service that is running gets the new start, as on a phone.
        services.getOrPut(type) { Robolectric.buildService(type, started).create() }.withIntent(started).startCommand(0, services.size)
        AppStart.settle()
        assertFalse(shadowOf(app).nextStartedService?.action == action)
    }
}
