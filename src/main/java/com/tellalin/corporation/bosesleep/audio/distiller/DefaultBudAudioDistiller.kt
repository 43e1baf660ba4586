package com.tellalin.corporation.bosesleep.audio.distiller

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser
import com.tellalin.corporation.bosesleep.ble.characteristic.AudioControlPointResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.PlayInFutureCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.content.SoundRepository
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.event.CurrentAudioDataUpdatedEvent
import com.tellalin.corporation.bosesleep.event.ShowToastEvent
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManager
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.DateUtils
import com.tellalin.corporation.bosesleep.util.EventBusExtensions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.MutableLeftRightPair
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager
import com.tellalin.corporation.bosesleep.util.isAudioSame
import com.tellalin.corporation.bosesleep.util.shouldOverwriteWithPlayInFutureCommand

import android.os.Handler
import android.os.Looper

import io.reactivex.Completable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * Holds information on currently playing audio
 *
 * Keeping this information in one place ensures changes on the state of the buds
 * update in all places in the app
 */
class DefaultBudAudioDistiller(
  private val preferenceManager: PreferenceManager,
  private val clock: Clock,
  private val bleManagers: LeftRightPair<HypnoBleManager>,
  private val alarmManager: HypnoAlarmManager,
  private val soundRepository: SoundRepository,
  private val playlistManager: PlaylistManager,
  private val audioSettingsManager: AudioSettingsManager
) : BudAudioDistiller, PreviewManager {

    /**
     * [currentAppAudioData] is the last time we wrote timer/volume/isPlaying to the buds.  This
     * data is kept up to date with any UI changes
     */
    var currentAppAudioData: AudioCharacteristic =
      GenericAudioCharacteristic(ZonedDateTime.now())
    /**
     * [currentPlayInFutureAudioData] is the last data we had an intention of writing to the buds but
     * may not have successfully sent.  If we are processing the PlayInFuture command state
     * although we may not be writing to the buds, we still want to always update the most relevant
     * bit of information
     */
    var currentPlayInFutureAudioData: AudioCharacteristic =
      GenericAudioCharacteristic(ZonedDateTime.now())
    /**
     * Current background masking audio data which plays when the alarm isn't.  When a new masking
     * sound is selected, or a new alarm is set, this audio content changes and is kept in
     * SharedPreferences as well as into memory for fast reference.
     */
    private var maskingAudioData: AudioCharacteristic =
        preferenceManager.lastPlayedMaskingSound ?: GenericAudioCharacteristic(ZonedDateTime.now())

    /**
     * The sound content that was included in the PlayInFutureSound command to the left and right buds
     */
    private val currentPlayInFutureSound =
        MutableLeftRightPair<AudioCharacteristic>(
            GenericAudioCharacteristic(ZonedDateTime.now()),
            GenericAudioCharacteristic(ZonedDateTime.now())
        )

    /**
     * Set to true when a bud reports playing the synced sound, set back to false upon success or
     * syncing failure
     */
    private val playInFuturePlaying =
        LeftRightPair(AtomicBoolean(false), AtomicBoolean(false))

    /**
     * Idle lets new audio be written right away. ProcessingPlayInFuture holds back new writes
     * until both buds respond or the retries run out.
     */
    var playInFutureState: PlayInFutureState = PlayInFutureState.Idle

    private var previewDisposable = Disposables.disposed()

    private var originalSoundDisposable = Disposables.disposed()

    /**
     * This forwards parser callbacks to the private handlers so those handlers stay off the public
     * surface.
     */
    private val callbacks = object : BleCharacteristicParser.Callbacks() {
        override fun onNotifyPlayInFutureWrite(response: AudioControlPointResponse) {
            this@DefaultBudAudioDistiller.onNotifyPlayInFutureWrite(response)
        }

        override fun onNotifyAudioCharacteristic(audioCharacteristic: AudioCharacteristic, deviceAddress: String) {
            this@DefaultBudAudioDistiller.onNotifyAudioCharacteristic(audioCharacteristic, deviceAddress)
        }
    }

    // Subscribe events
    init {
        // Registering in init means events are received for as long as this instance exists.
        EventBusExtensions.safeRegister(EventBus.getDefault(), this)
    }

    // Event Bus handlers

    @Subscribe
    fun onCurrentAudioDataUpdated(event: CurrentAudioDataUpdatedEvent) {
        Timber.d("Update current audio data set to ${event.currentAudioData}")
        // The copy keeps the event's own timestamp instead of the time it was received.
        currentAppAudioData =
            GenericAudioCharacteristic(event.currentAudioData, event.currentAudioData.timestamp)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothReadEvent(event: BleCharacteristicReadEvent) {
        // Both managers parse every event, and the callbacks route parsed results back into this
        // class.
        bleManagers.applyToBoth {
            it.parse(event, callbacks)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothWrittenEvent(event: BleCharacteristicWriteEvent) {
        bleManagers.applyToBoth {
            it.parse(event, callbacks)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBluetoothNotificationEvent(event: BleCharacteristicNotifyEvent) {
        bleManagers.applyToBoth {
            it.parse(event, callbacks)
        }
    }

    /**
     * Since the audio data on the buds is the source of truth, use it to update the last known currentAudioState
     */
    override fun initBudAudioStates() {
        // Only the left bud's cached state is read. With no cached characteristic, it falls back
        // to default audio stamped with the current clock time.
        val currentAppAudioData = bleManagers.left.cachedBudState.budAudioCharacteristic
            ?.let { GenericAudioCharacteristic(it) }
            ?: GenericAudioCharacteristic(ZonedDateTime.now(clock))
        val lastPlayedMaskingSound = preferenceManager.lastPlayedMaskingSound
        val currentMaskingAudioData =
            if (!soundRepository.isSoundAlarmOrAlert(currentAppAudioData.trackId)) {
                currentAppAudioData
            } else if (lastPlayedMaskingSound != null &&
                // If the bud audio characteristic is an alarm sound, fall back to the saved masking sound
                // as long as it is still present on both buds
                soundRepository.isSoundPresentOnBothBuds(lastPlayedMaskingSound.trackId)
            ) {
                GenericAudioCharacteristic(lastPlayedMaskingSound)
            } else {
                // There is no masking sound already saved, or the saved masking sound is no longer on the buds
                GenericAudioCharacteristic(ZonedDateTime.now(clock))
            }
        Timber.d("Update current audio data init to $currentAppAudioData")
        this.currentAppAudioData = currentAppAudioData
        this.maskingAudioData = currentMaskingAudioData
    }

    override val currentAppAudio: AudioCharacteristic get() {
        return this.currentAppAudioData ?: run {
            // If for some reason the first currentAppAudioData was not set, just load the saved masking audio data
            Timber.w("No currentAppAudio, using last played masking sound")
            preferenceManager.lastPlayedMaskingSound
        }
    }

    override var currentMaskingAudio: AudioCharacteristic
    set(audioCharacteristic) {
        // The in-memory and persisted masking sound are always updated together.
        maskingAudioData = audioCharacteristic
        preferenceManager.lastPlayedMaskingSound = audioCharacteristic
        // Keep the tracked playing state in line with the new masking audio
        audioSettingsManager.setSoundPlaying(audioCharacteristic.isPlaying)
    }

    get() {
        return maskingAudioData ?: run {
            // If for some reason the first maskingAudioData was not set, just load the saved masking audio data
            Timber.w("No currentAppAudio, using last played masking sound")
            preferenceManager.lastPlayedMaskingSound
        }
    }

    override val playlistStatus: LeftRightPair<PlaylistStatusResponse.PlaylistStatus?>
        get() = playlistManager.getPlaylistStatus()

    override fun loadPlaylist(playlistFileId: Int) = playlistManager.loadPlaylist(playlistFileId)

    override fun cancelPlaylist(playlistFileId: Int) = playlistManager.cancelPlaylist(playlistFileId)

    override fun queuePlaylist(playlistFileId: Int) = playlistManager.queuePlaylist(playlistFileId)

    override val currentlyPlayingRequestId: LeftRightPair<Int>?
        get() = playlistManager.getCurrentlyPlayingRequestId()

    override val currentlyPlayingSoundFileId: LeftRightPair<Int>?
        get() = playlistManager.getCurrentlyPlayingSoundFileId()

    override fun cancelPreviousPreviewTimer() {
        previewDisposable.dispose()
        originalSoundDisposable.dispose()
    }

    override fun playOriginalSound(duration: Duration) {
        playOriginalSound(currentMaskingAudio, duration)
    }

    override val previewManager: PreviewManager
        get() = this

    override fun previewProduct(productPreview: ProductPreview, volume: Int) {
        // We want to follow the set volume of the slider
        var audioData = GenericAudioCharacteristic(ZonedDateTime.now(clock)).apply {
            this.volume = volume.toByte()
            this.isPlaying = true
        }

        val previewDuration = getPreviewDuration(productPreview)
        audioData = GenericAudioCharacteristic(audioData).apply {
            // Only the first track id is previewed, and the list must not be empty or this throws.
            this.trackId = productPreview.soundTrackIds[0].toInt()
            this.maskingTimeout = previewDuration
            this.isPlaying = true
        }

        playSyncedPreview(audioData)
        // Cancelling here disposes any restore timer left by an earlier preview, so it cannot fire
        // in the middle of this one. The new restore timer is only started after this.
        cancelPreviousPreviewTimer()
        // The restore timer fires 100 ms after the preview's maskingTimeout, so the original sound
        // is written only after the preview has run its full length.
        val adjustedPreviewDuration = previewDuration.plusMillis(100)
        playOriginalSound(adjustedPreviewDuration)
        Timber.d("Preview of alarm sound id 0x%02x, duration %d", audioData.trackId, previewDuration.toMillis())
    }

    private fun playSyncedPreview(budAudioCharacteristic: AudioCharacteristic) {
        Timber.d("playSyncedPreview")
        currentPlayInFutureAudioData = GenericAudioCharacteristic(budAudioCharacteristic)
        processAudioRequest(budAudioCharacteristic)
    }

    override fun getPreviewDuration(productPreview: ProductPreview): Duration {
        var previewDuration = Duration.ofMillis(productPreview.previewDuration)
        // The loop only ends for a positive duration, because doubling zero stays zero. For
        // example, a 2 s preview doubles to 4 s and then 8 s, passing the 5 s minimum, and the
        // final doubling below returns 16 s.
        while (DateUtils.longerThan(MINIMUM_PREVIEW_TIME, previewDuration)) {
            // Double the duration of the preview if it is too short.
            previewDuration = previewDuration.plus(previewDuration)
        }
        // The doubled length becomes the preview's maskingTimeout on the buds and also sets how
        // long the restore timer waits.
        previewDuration = previewDuration.multipliedBy(2)
        return previewDuration
    }

    /**
     * Sync audio based on the user's current state
     */
    override fun syncAudioOnReconnection() {
        Timber.d("syncAudioOnReconnection current audio data $currentAppAudioData")
        Timber.d("alarm state\n$alarmManager")
        // An alarm track on the buds is left as it is and is not rewritten on reconnection.
        if (isCurrentAudioAlarmTrack()) {
            Timber.d("syncAudioOnReconnection() do sync not play because the current audio track is an alarm track")
            return
        }
        // The copy gets a new timestamp before the time remaining is adjusted to now.
        var currentAudioData = GenericAudioCharacteristic(currentAppAudioData, ZonedDateTime.now())
        Timber.d(
            "syncAudioOnReconnection() current: play %b, Volume %d, TrackId %d",
            currentAudioData.isPlaying,
            currentAudioData.volume,
            currentAudioData.trackId
        )
        currentAudioData = adjustTimeRemaining(currentAudioData, adjustPlaying = true)
        Timber.d(
            "syncAudioOnReconnection() play %b, Volume %d, TrackId %d",
            currentAudioData.isPlaying,
            currentAudioData.volume,
            currentAudioData.trackId
        )
        playSyncedSound(currentAudioData)
    }

    private fun isCurrentAudioAlarmTrack(): Boolean {
        return soundRepository.isSoundAlarmOrAlert(currentAppAudio.trackId)
    }

    private fun isAlarmSoundPlaying(): Boolean {
        return isCurrentAudioAlarmTrack() && currentAppAudio.isPlaying
    }

    // Both conditions are needed: a ringing alarm in the manager, and its sound actually
    // playing on the app's current audio.
    override val isAlarmPlaying: Boolean
        get() = alarmManager.ringingAlarms.isNotEmpty() && isAlarmSoundPlaying()

    override fun playSyncedSound(budAudioCharacteristic: AudioCharacteristic) {
        Timber.d("playSyncedSound")
        // TrackId guard to not send sounds that the buds may not have
        if (budAudioCharacteristic.isPlaying && !soundRepository.isSoundPresentOnBothBuds(budAudioCharacteristic.trackId)) {
            Timber.w("Attempting to write track ID: %s that is not installed on the buds, skipping attempt", budAudioCharacteristic.trackId)
            return
        }
        // This must be set before processAudioRequest, because while a command is in flight it is
        // the only record of this request.
        currentPlayInFutureAudioData = GenericAudioCharacteristic(budAudioCharacteristic)
        // Update the current masking audio data value before processing the audio request because
        // processAudioRequest() may decide not to send up the audio characteristic given the playInFutureState
        if (!soundRepository.isSoundAlarmOrAlert(budAudioCharacteristic.trackId)) {
            currentMaskingAudio = budAudioCharacteristic
        }
        // A pending restore from a preview would otherwise overwrite this sound when its timer
        // fires.
        cancelPreviousPreviewTimer()
        Timber.d("playSyncedSound processAudioRequest")
        processAudioRequest(budAudioCharacteristic)
    }

    private fun processAudioRequest(budAudioCharacteristic: AudioCharacteristic) {
        // While Idle, the per-bud playing flags are cleared so reports from an earlier command
        // cannot complete this one.
        if (playInFutureState == PlayInFutureState.Idle) {
            playInFuturePlaying.left.set(false)
            playInFuturePlaying.right.set(false)
            resetPlayInFutureCommandState()
            Timber.d("processAudioRequest")
            prepareSyncedSound(budAudioCharacteristic)
        } else {
            // A command in flight to a disconnected bud would never get both responses, so it is
            // abandoned and the audio is written afresh.
            if (!bleManagers.checkBoth { it.cachedBudState.isBudConnected }) {
                Timber.d(
                    "Already processing PlayInFuture command but one bud disconnected so resetting PlayInFuture state and play maskingAudioData %s",
                    budAudioCharacteristic.toString()
                )
                resetPlayInFutureCommandState()
                playInFutureState = PlayInFutureState.Idle
                prepareSyncedSound(budAudioCharacteristic)
            } else {
                // Here only currentPlayInFutureAudioData, which callers set before this call,
                // carries the request. It is used on retry or when the bud reports are compared.
                Timber.d(
                    "Already processing PlayInFuture command update currentPlayInFutureAudioData variable only %s",
                    budAudioCharacteristic.toString()
                )
            }
        }
    }

    private fun prepareSyncedSound(budAudioCharacteristic: AudioCharacteristic) {
        // Play synced only if both buds support syncing and are connected and the new audio data
        // should overwrite the current one
        if (bleManagers.checkBoth { it.isSyncingAvailable } &&
            currentAppAudioData.shouldOverwriteWithPlayInFutureCommand(budAudioCharacteristic) &&
            bleManagers.checkBoth { it.cachedBudState.isBudConnected }
        ) {
            playInFutureState = PlayInFutureState.ProcessingPlayInFuture()
            Timber.d("playSyncedSound() playing synced with data: %s", budAudioCharacteristic.toString())
            val playInFutureCommand = PlayInFutureCharacteristic(ZonedDateTime.now(clock), budAudioCharacteristic)
            playInFutureCommand.audioData
            bleManagers.applyToBoth {
                it.writeSyncedAudioDataWithoutQueue(playInFutureCommand, budAudioCharacteristic)
            }
        } else if (soundRepository.isSoundAlarmOrAlert(budAudioCharacteristic.trackId)
            && !budAudioCharacteristic.fadeIn.isZero()) {

            Timber.d("playSyncedSound() not updating audio with data: %s", budAudioCharacteristic.toString())
        } else {
            Timber.d("playSyncedSound() playing un-synced with data: %s", budAudioCharacteristic.toString())
            bleManagers.applyToBoth {
                it.writeAudioDataWithoutQueue(budAudioCharacteristic)
            }
        }
    }

    /**
     * A failed response marks a retry for that bud. With both buds connected, the first response
     * only sets firstBudNotified, and the second one decides whether to retry. With one bud
     * disconnected, every response decides.
     */
    private fun onNotifyPlayInFutureWrite(response: AudioControlPointResponse) {
        (playInFutureState as? PlayInFutureState.ProcessingPlayInFuture)
            ?.let { playInFutureState ->
                if (!response.isSuccessful) {
                    // Any address other than the left bud's is counted as the right bud.
                    if (response.address == bleManagers.left.address) {
                        playInFutureState.shouldRetryPlayInFuture.left.set(true)
                    } else {
                        playInFutureState.shouldRetryPlayInFuture.right.set(true)
                    }
                }
                // If both connected and we haven't already received the initial response
                if (bleManagers.checkBoth { it.cachedBudState.isBudConnected } &&
                    !playInFutureState.firstBudNotified
                ) {
                    playInFutureState.firstBudNotified = true
                } else {
                    val shouldRetry = playInFutureState.shouldRetryPlayInFuture.checkEither { it.get() }
                    processPlayInFutureResponse(shouldRetry)
                }
            } ?: Timber.w("PlayInFutureState unexpectedly not set to ProcessingPlayInFuture")
    }

    private fun onNotifyAudioCharacteristic(audioCharacteristic: AudioCharacteristic, deviceAddress: String) {
        // Notifications only count while a command is in flight and retriesAvailable is still 2.
        // When Idle (null), or after a retry has decremented it, they are ignored.
        val retries = (playInFutureState as? PlayInFutureState.ProcessingPlayInFuture)?.retriesAvailable
        when (retries) {
            2 -> {
                // Record which bud reported playing audio after the PlayInFuture command
                if (deviceAddress == bleManagers.left.address) {
                    playInFuturePlaying.left.set(true)
                    currentPlayInFutureSound.left = GenericAudioCharacteristic(audioCharacteristic)
                } else {
                    playInFuturePlaying.right.set(true)
                    currentPlayInFutureSound.right = GenericAudioCharacteristic(audioCharacteristic)
                }

                // If both are playing the sound, or one bud is disconnected
                if ((
                    playInFuturePlaying.checkBoth { it.get() } || !bleManagers.checkBoth { it.cachedBudState.isBudConnected }
                    )
                ) {
                    Timber.d(
                        "PlayInFuture audio playing left: %s right: %s",
                        currentPlayInFutureSound.left,
                        currentPlayInFutureSound.right
                    )
                    // The state must be Idle before the resync below, otherwise
                    // processAudioRequest would only record the data and would not write it.
                    playInFutureState = PlayInFutureState.Idle
                    playInFuturePlaying.left.set(false)
                    playInFuturePlaying.right.set(false)
                    // Resync if the buds differ or are not playing the latest requested audio
                    if (!currentPlayInFutureSound.left.isAudioSame(
                            currentPlayInFutureSound.right
                        ) ||
                        !currentPlayInFutureSound.left.isAudioSame(currentPlayInFutureAudioData)
                    ) {
                        syncAudioOnPlayInFutureTimerUp()
                    }
                }
            }
        }
    }

    private fun resetPlayInFutureCommandState() {
        playInFutureState = PlayInFutureState.Idle
    }

    fun processPlayInFutureResponse(shouldRetry: Boolean) {
        if (!shouldRetry) {
            Timber.d("PlayInFuture command Success")
            resetPlayInFutureCommandState()
        } else {
            // Retries resend the latest intended audio, not the audio from the failed command.
            var latestState = GenericAudioCharacteristic(currentPlayInFutureAudioData)
            (playInFutureState as? PlayInFutureState.ProcessingPlayInFuture)
                ?.takeIf { it.retriesAvailable > 0 }
                ?.let {
                    --it.retriesAvailable
                    Timber.d("PlayInFuture retry: %s", it.toString())
                    Timber.d("retry PlayInFuture command with data: %s", latestState.toString())
                    if (latestState.isPlaying) {
                        val playInFutureCommand = PlayInFutureCharacteristic(ZonedDateTime.now(clock), latestState)
                        playInFutureCommand.audioData
                        bleManagers.applyToBoth {
                            it.writeSyncedAudioDataWithoutQueue(playInFutureCommand, latestState)
                        }
                        EventBus.getDefault().post(
                            ShowToastEvent("Retry PlayInFuture command for sound id ${latestState.trackId}")
                        )
                        // Flags are cleared so the next pair of responses is judged only on this
                        // retry.
                        it.firstBudNotified = false
                        it.shouldRetryPlayInFuture.applyToBoth { r -> r.set(false) }
                    } else {
                        Timber.e("Sound stopped while retrying PlayInFuture command, cancel retry")
                        // Stopping gets a fresh timestamp. The state is reset first so
                        // playSyncedSound writes it instead of only recording it.
                        latestState = GenericAudioCharacteristic(latestState, ZonedDateTime.now(clock))
                            .apply { isPlaying = false }
                        resetPlayInFutureCommandState()
                        playSyncedSound(latestState)
                    }
                }
                ?: run {
                    Timber.e("Failed to send successful sync command playing un-synced audio")
                    resetPlayInFutureCommandState()
                    playInFuturePlaying.left.set(false)
                    playInFuturePlaying.right.set(false)
                    EventBus.getDefault().post(
                        ShowToastEvent("Failed to send successful sync command playing un-synced audio")
                    )
                    // This returns null while an alarm is playing, and then nothing is written.
                    distillCurrentAudio(currentPlayInFutureAudioData)
                        ?.let { adjustedAudioCharacteristic ->
                            latestState = adjustedAudioCharacteristic
                            bleManagers.applyToBoth {
                                it.writeAudioDataWithoutQueue(latestState)
                            }
                        }
                }
        }
    }

    private fun syncAudioOnPlayInFutureTimerUp() {
        // Replay the latest intended audio with its time remaining adjusted to now,
        // unless an alarm is playing or a preview is running
        val adjustedPlayInFutureAudioCharacteristic = distillCurrentAudio(currentPlayInFutureAudioData)
        // A disposed originalSoundDisposable means no preview restore timer is pending, so the
        // resync cannot cut into a preview.
        if (adjustedPlayInFutureAudioCharacteristic != null && originalSoundDisposable.isDisposed) {
            Timber.d(
                "syncAudioOnPlayInFutureTimerUp() play %b, Volume %d, TrackId %d, TimeRemaining %s fadeIn %d",
                adjustedPlayInFutureAudioCharacteristic.isPlaying,
                adjustedPlayInFutureAudioCharacteristic.volume,
                adjustedPlayInFutureAudioCharacteristic.trackId,
                adjustedPlayInFutureAudioCharacteristic.timeRemainingSeconds,
                adjustedPlayInFutureAudioCharacteristic.fadeIn.seconds
            )
            playSyncedSound(adjustedPlayInFutureAudioCharacteristic)
        }
    }

    /**
     * Play the [budAudioCharacteristic] sound after the given [duration].
     */
    private fun playOriginalSound(budAudioCharacteristic: AudioCharacteristic, duration: Duration) {
        // The time remaining is worked out again when the timer fires, so it is measured from then.
        val adjustedSoundAudioCharacteristic = distillCurrentAudio(budAudioCharacteristic)
        if (adjustedSoundAudioCharacteristic != null) {
            Timber.d(
                "playOriginalSound adjustedAudioCharacteristic play %b, Volume %d, TrackId %d",
                adjustedSoundAudioCharacteristic.isPlaying,
                adjustedSoundAudioCharacteristic.volume,
                adjustedSoundAudioCharacteristic.trackId
            )
            // Only one restore timer is kept. A new one replaces any pending one.
            cancelOriginalSoundTimer()
            // The timer runs on the computation scheduler, and playSyncedSound is called on the
            // main thread, where the BLE handlers also run.
            originalSoundDisposable = Completable.timer(
                duration.toMillis(),
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
                .observeOn(Schedulers.from { Handler(Looper.getMainLooper()).post(it) })
                .subscribe({
                    distillCurrentAudio(budAudioCharacteristic)?.let { playSyncedSound(it) }
                }, {
                    Timber.e(it)
                })
        }
    }

    /**
     * Only processes the [budAudioCharacteristic] if an alarm is not ringing and
     * adjusts details in the audio characteristic based on current application state
     */
    private fun distillCurrentAudio(budAudioCharacteristic: AudioCharacteristic): GenericAudioCharacteristic? {
        // Null means the caller writes nothing while a ringing alarm's sound is playing.
        return if (isAlarmPlaying) {
            Timber.d("distillCurrentAudio() no audio because an alarm is playing")
            null
        } else {
            adjustTimeRemaining(GenericAudioCharacteristic(budAudioCharacteristic))
        }
    }

    private fun adjustTimeRemaining(
        audioData: GenericAudioCharacteristic,
        adjustPlaying: Boolean = false
    ): GenericAudioCharacteristic {
        val now = ZonedDateTime.now(clock)
        val adjustedTimeRemaining = audioData.getAdjustedTimeRemaining(now)
        return GenericAudioCharacteristic(audioData, now).apply {
            if (adjustPlaying) {
                // Playback stays on only if the settings say a sound is playing and time is left.
                // A negative remaining time turns it off.
                isPlaying = audioSettingsManager.isSoundPlaying && !adjustedTimeRemaining.isNegative
            }
            // Both timeout fields get the same value, measured from the same now as the new
            // timestamp.
            maskingTimeout = adjustedTimeRemaining
            timeRemainingSeconds = adjustedTimeRemaining
        }
    }

    private fun cancelOriginalSoundTimer() {
        originalSoundDisposable.dispose()
    }

    companion object {
        /**
         * getPreviewDuration doubles any preview shorter than this until it reaches at least this
         * length.
         */
        val MINIMUM_PREVIEW_TIME: Duration = Duration.ofSeconds(5)
        val MAXIMUM_PREVIEW_TIME: Duration = Duration.ofSeconds(11)
    }
}
