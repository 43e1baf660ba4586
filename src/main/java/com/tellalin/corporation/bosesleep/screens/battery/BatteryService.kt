/*
 * Android service, both bound and started, that polls the buds' battery levels once a minute
 * through a Handler. When either bud is low, it plays an alert and then replays the audio that was
 * playing before. Each tick runs checkBatteryStatus, which either posts the next tick or asks the
 * left bud for its audio characteristic. The reply arrives over EventBus in onBluetoothReadEvent
 * and is parsed only while batteryReadState is STATE_READING. The parser callback saves the
 * current audio and launches playLowBatteryAlert. The stored preference and isRunnableRunning
 * together decide whether a tick gets posted.
 */
package com.tellalin.corporation.bosesleep.screens.battery

import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.safeRegister
import com.tellalin.corporation.bosesleep.util.safeUnregister
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@AndroidEntryPoint
class BatteryService : Hilt_BatteryService() {

    @Inject
    lateinit var budAudioDistiller: BudAudioDistiller

    @Inject
    lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    @Inject
    lateinit var audioSettingsManager: AudioSettingsManager

    private val batteryRunnable = BatteryServiceRunnable(this)

    /**
     * Uses the Looper of the thread that constructs the service, so posted ticks run there; every
     * post and cancel of batteryRunnable goes through this one instance.
     */
    private val handler = Handler()

    /**
     * Read by determineIfLowBatteryAlertShouldRun to choose between posting and cancelling;
     * checkBatteryStatus clears it whenever a tick fires.
     */
    private var isRunnableRunning = false

    private var lowBatteryAlertEnabled = false

    /**
     * Null until the first alert procedure; STATE_READING lets the next audio read event reach the
     * parser.
     */
    private var batteryReadState: BatteryReadState? = null

    private val mBinder = LocalBinder()

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var clock: Clock

    // Audio that was playing before low battery interrupt
    private lateinit var currentAudioData: AudioCharacteristic

    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onAudioDataRead(
            deviceAddress: String,
            audioCharacteristic: AudioCharacteristic,
            transactionId: UUID
        ) {
            // Stamps the read value with the injected clock's time so it can be replayed after the
            // alert.
            currentAudioData = GenericAudioCharacteristic(
                audioCharacteristic,
                ZonedDateTime.now(clock)
            )
            Timber.d("Audio Data Characteristic: %s", currentAudioData.toHexString())
            // GlobalScope is tied to no lifecycle, so the alert and the restore still run if the
            // service is destroyed meanwhile.
            GlobalScope.launch { playLowBatteryAlert() }
        }
    }

    private val eventBus: EventBus = EventBus.getDefault()

    inner class LocalBinder : Binder() {
        val service: BatteryService
            get() = this@BatteryService
    }

    // Also refreshes the cached flag from the stored preference.
    fun isLowBatteryAlertEnabled(): Boolean {
        lowBatteryAlertEnabled = preferenceManager.getLowBatteryAlertState()
        return lowBatteryAlertEnabled
    }

    /**
     * The getter builds a new characteristic, stamped with the clock's current time, on every
     * access.
     */
    private val lowBatteryAlertSound: AudioCharacteristic
        get() = GenericAudioCharacteristic(ZonedDateTime.now(clock)).apply {
            isPlaying = true
            trackId = LOW_BATTERY_ALERT_SOUND_ID
            volume = LOW_BATTERY_ALERT_SOUND_VOLUME
            maskingTimeout = LOW_BATTERY_ALERT_SOUND_DURATION
        }

    override fun onCreate() {
        super.onCreate()

        Timber.d("onCreate")

        eventBus.safeRegister(this)

        // Registration comes first, so the service is already subscribed when a later tick
        // requests an audio read.
        determineIfLowBatteryAlertShouldRun()
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand Received start id $startId: $intent")
        return START_STICKY
    }

    /**
     * Works as a toggle: with alerts enabled and no tick pending it posts one a minute out;
     * otherwise it cancels any pending tick, even when alerts are enabled.
     */
    private fun determineIfLowBatteryAlertShouldRun() {
        Timber.d("determineIfLowBatteryAlertShouldRun")
        // If low battery alert is enabled and the runnable isn't running, start it.
        if (isLowBatteryAlertEnabled() && !isRunnableRunning) {
            isRunnableRunning = true
            handler.postDelayed(batteryRunnable, BATTERY_UPDATE_TIMER)
        } else { // If low battery alert is disabled or it's running, disable it.
            handler.removeCallbacks(batteryRunnable)
            isRunnableRunning = false
        }
    }

    /**
     * The preference is saved before rescheduling because determineIfLowBatteryAlertShouldRun
     * rereads it instead of using enable.
     */
    fun enableLowerBatteryAlert(enable: Boolean) {
        lowBatteryAlertEnabled = enable
        preferenceManager.setLowBatteryAlertState(enable)
        determineIfLowBatteryAlertShouldRun()
    }

    fun checkBatteryStatus() {
        Timber.d("checkBatteryStatus")
        isRunnableRunning = false
        // make sure the bleManagers have cached state setup.
        if (
            bleManagers.checkEither {
                it.cachedBudState == null
            }
        ) {
            // No tick is posted here, so polling stops until determineIfLowBatteryAlertShouldRun
            // schedules one.
            return
        }

        val batteries = bleManagers.map {
            // A missing battery status counts as 0, which is below the threshold.
            it.cachedBudState.batteryStatus ?: 0
        }
        // Example: left 45 and right 8 gives 8, which is below 10 and starts the alert; 10 and 60
        // gives 10, which posts the next tick.
        val minBatteryLevel = min(batteries.left, batteries.right)
        if (minBatteryLevel < LOW_BATTERY_THRESHOLD) {
            startLowBatteryAlertProcedure()
        } else {
            handler.postDelayed(batteryRunnable, BATTERY_UPDATE_TIMER)
        }
    }

    private fun startLowBatteryAlertProcedure() {
        Timber.d("startLowBatteryAlertProcedure")
        batteryReadState = BatteryReadState.STATE_READING
        // Request an audio characteristic read from the registered device Bluetooth Gatt
        // Pass the audio characteristic back to this service via a callback
        // Then play the previous audio and the low battery alert
        bleManagers.left.readAudioData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothReadEvent(event: BleCharacteristicReadEvent) {
        Timber.d("onBluetoothReadEvent")
        if (event.characteristicUUID == DrowsyUUIDs.V2.AUDIO_CHARA_UUID) {
            // Make sure the audio event occurred after we read the battery data.
            if (batteryReadState == BatteryReadState.STATE_READING) {
                bleManagers.applyToBoth { it.parse(event, callbacks) }
            }
            // An audio read event ends the reading state. Only the first audio read after the
            // request can reach the parser.
            batteryReadState = BatteryReadState.STATE_IDLE
        }
    }

    /**
     * currentAudioData must already be set by onAudioDataRead; otherwise the lateinit access
     * throws UninitializedPropertyAccessException.
     */
    suspend fun playLowBatteryAlert() {
        Timber.d("playLowBatteryAlert")

        val alertSound = lowBatteryAlertSound
        Timber.d("Play Low battery alert: %s", alertSound.toHexString())
        budAudioDistiller.playSyncedSound(alertSound)

        // Let the alert play before restoring the previous sound.
        delay(LOW_BATTERY_ALERT_DURATION.toLong())

        Timber.d("Play previous sound: %s", currentAudioData.toHexString())
        budAudioDistiller.playSyncedSound(GenericAudioCharacteristic(currentAudioData))
    }

    override fun onDestroy() {
        // Cancelling the pending tick stops the handler from calling into a destroyed service.
        handler.removeCallbacks(batteryRunnable)
        eventBus.safeUnregister(this)
    }

    private enum class BatteryReadState {
        STATE_IDLE,
        STATE_READING
    }
}
