/*
 * Backs a debug screen: it reads and flips flags held in the DebugRepository and FeatureRepository
 * objects, runs one-off test operations against the left and right buds, and reports outcomes back
 * to the UI. Outcomes travel as Event values through a buffered channel exposed as eventsFlow, so
 * coroutines launched in viewModelScope can post toasts or search hits for the screen to collect.
 * Most properties hold no state of their own, so a change made here is seen by any other code that
 * reads those repositories. The playback tests register both buds with ConnectedDeviceRepository
 * before touching playback state. Search only matches titles the UI has first added with
 * addToSearchMap.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController
import com.tellalin.bosesleep.audio.playbackstate.PlaybackController
import com.tellalin.bosesleep.audio.sync.SyncController
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import com.tellalin.bosesleep.device.version.DeviceVersionRepository
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.analytics.MutableTrackerRepository
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.toPairOfBleManagers
import com.tellalin.corporation.bosesleep.debug.DebugController
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.event.BluetoothLEDisconnectionEvent
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel.Event.Search
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugViewModel.Event.ShowToast
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.shortcuts.ShortcutManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import okhttp3.Cache
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.ZonedDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Provide access to debug functionalities to the UI
 * Specify UI state functions here that would get used by the UI to check and compare the model
 * status in order to render on the UI tree
 */
class DebugViewModel @Inject constructor(
    private val bleManagerPair: LeftRightPair<HypnoBleManager>,
    private val debugController: DebugController,
    private val cache: Cache,
    private val crashDataTracker: CrashDataTracker,
    private val sharedPreferences: SharedPreferences,
    private val shortcutManager: ShortcutManager,
    private val fileManager: HypnoBudFileManager,
    private val preferenceManager: PreferenceManager,
    val mutableTrackerRepository: MutableTrackerRepository,
    private val deviceVersionRepository: DeviceVersionRepository,
    private val syncController: SyncController,
    private val playbackController: PlaybackController,
    private val playPauseController: PlayPauseController,
    private val connectedDeviceRepository: ConnectedDeviceRepository
) : ViewModel() {

    /**
     * One-shot messages to the screen: ShowToast carries text to display, Search carries the key
     * of the matched entry.
     */
    sealed class Event {
        data class ShowToast(val text: String) : Event()
        data class Search(val text: String) : Event()
    }

    /**
     * With a BUFFERED channel, send suspends only when the buffer is full, and events sent while
     * nothing collects wait in the buffer; receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Maps a key to its searchable title; adding an existing key replaces its title.
     */
    private var searchMap = mutableMapOf<String, String>()

    /**
     * Reads and writes DebugRepository directly, so the view model keeps no copy of the value.
     */
    var allowSameFirmwareInComparator: Boolean
        get() = DebugRepository.allowSameFirmwareInComparator
        set(isAllowed) {
            DebugRepository.allowSameFirmwareInComparator = isAllowed
        }

    /**
     * True when the given file type is in the shared set of types allowed to install the same
     * firmware.
     */
    private fun allowSameFirmwareFileTypes(firmwareFile: FirmwareFile): Boolean {
        return DebugRepository.allowSameFirmwareFileTypes.contains(firmwareFile)
    }

    /**
     * The Bud, Case and Radio properties below all route through here, each adding or removing its
     * own FirmwareFile in the shared set.
     */
    fun setAllowSameFirmwareFileTypes(isAllowed: Boolean, firmwareFile: FirmwareFile) {
        if (isAllowed) {
            Timber.d("$firmwareFile: ADD")
            DebugRepository.allowSameFirmwareFileTypes.add(firmwareFile)
        } else {
            Timber.d("$firmwareFile: REMOVE")
            DebugRepository.allowSameFirmwareFileTypes.remove(firmwareFile)
        }
    }

    var allowSameBudFirmware: Boolean
        get() = allowSameFirmwareFileTypes(FirmwareFile.Bud)
        set(isAllowed) {
            setAllowSameFirmwareFileTypes(isAllowed, FirmwareFile.Bud)
        }

    var allowSameCaseFirmware: Boolean
        get() = allowSameFirmwareFileTypes(FirmwareFile.Case)
        set(isAllowed) {
            setAllowSameFirmwareFileTypes(isAllowed, FirmwareFile.Case)
        }

    var allowSameRadioFirmware: Boolean
        get() = allowSameFirmwareFileTypes(FirmwareFile.Radio)
        set(isAllowed) {
            setAllowSameFirmwareFileTypes(isAllowed, FirmwareFile.Radio)
        }

    /**
     * Syncs both buds in a coroutine and shows the result's string form as a toast.
     */
    fun sync() {
        viewModelScope.launch {
            Timber.d("Syncing buds...")
            val syncResult = syncController.sync(bleManagerPair.toPairOfBleManagers())
            Timber.d("Result of sync = $syncResult")
            eventChannel.send(ShowToast("Result of sync = $syncResult"))
        }
    }

    var forceForceUpdate: Boolean
        get() = DebugRepository.forceForceUpdateCheck
        set(isForced) {
            DebugRepository.forceForceUpdateCheck = isForced
        }

    var enableConcurrentTumbleRunner: Boolean
        get() = FeatureRepository.useConcurrentTumbleRunner
        set(isEnabled) {
            FeatureRepository.useConcurrentTumbleRunner = isEnabled
        }

    /**
     * Turning the tab on also clears the has-seen-sleep-onboarding preference so the onboarding
     * shows again; turning it off leaves that preference alone.
     */
    var showSleepPlanTab: Boolean
        get() = DebugRepository.persisted.showSleepPlanTab
        set(isEnabled) {
            DebugRepository.persisted.showSleepPlanTab = isEnabled
            if (isEnabled) {
                Timber.d("Resetting HasSeenSleepOnboarding preference")
                preferenceManager.setHasSeenSleepOnboarding(false)
            }
        }

    var hideMySoundsTab: Boolean
        get() = DebugRepository.persisted.hideMySoundsTab
        set(shouldHide) {
            DebugRepository.persisted.hideMySoundsTab = shouldHide
        }

    var enableMediaSession: Boolean
        get() = FeatureRepository.persisted.enableMediaSession
        set(isEnabled) {
            FeatureRepository.persisted.enableMediaSession = isEnabled
        }

    var skipConnectingDuringWarmStart: Boolean
        get() = FeatureRepository.persisted.skipConnectingDuringWarmStart
        set(isEnabled) {
            FeatureRepository.persisted.skipConnectingDuringWarmStart = isEnabled
        }

    var allowChilledStart: Boolean
        get() = FeatureRepository.persisted.chilledStartEnabled
        set(isEnabled) {
            FeatureRepository.persisted.chilledStartEnabled = isEnabled
        }

    var enableBudSyncing: Boolean
        get() = DebugRepository.persisted.enableSyncing
        set(isEnabled) {
            DebugRepository.persisted.enableSyncing = isEnabled
        }

    var enableStartTypeLogging: Boolean
        get() = DebugRepository.persisted.startTypeLogging
        set(isEnabled) {
            DebugRepository.persisted.startTypeLogging = isEnabled
        }

    /**
     * The setter goes through enableShortcuts, so turning the flag off also clears existing
     * shortcuts.
     */
    var enableAppShortcuts: Boolean
        get() = FeatureRepository.persisted.appShortcutsEnabled
        set(isChecked) {
            enableShortcuts(isChecked)
        }

    /**
     * Turning shortcuts on only sets the flag; no shortcuts are created here.
     */
    private fun enableShortcuts(isChecked: Boolean) {
        FeatureRepository.persisted.appShortcutsEnabled = isChecked
        if (!isChecked) {
            shortcutManager.clearShortcuts()
        }
    }

    /**
     * Uses the left bud only; returns null when the left manager has no system firmware versions.
     */
    fun getCurrentSystemVersion(): FirmwareVersion? {
        return bleManagerPair.left.systemFirmwareVersions?.systemFirmwareVersion
    }

    fun getBudIds(): List<String> = bleManagerPair.toList().map { it.id }

    /**
     * Id 0 and ids not currently installed are ignored; otherwise the stored descriptor is deleted
     * for each bud whose address is known, then each bud's tumble server, if present, deletes the
     * file.
     */
    fun deleteSoundFile(fileId: Int) {
        Timber.d("file to delete is $fileId")
        if (fileId != 0 && fileId in fileManager.getInstalledSoundFileIds()) {
            bleManagerPair.left.address?.let {
                fileManager.deleteFileDescriptor(it, fileId)
            }
            bleManagerPair.right.address?.let {
                fileManager.deleteFileDescriptor(it, fileId)
            }
            bleManagerPair.applyToBoth {
                it.tumbleServer?.deleteFile(fileId)
            }
        }
    }

    /**
     * Removing the key makes any reader of it fall back to its default, as if the tips were never
     * seen.
     */
    fun resetIfUserSawTips() {
        Timber.d("reset if user saw tips")
        sharedPreferences.edit()
            .remove("hasUserSeenSoundTransferTips")
            .apply()
    }

    /**
     * Records the exception with the crash tracker first, then throws on the calling thread so the
     * app crashes for real.
     */
    fun causeManualCrash() {
        crashDataTracker.recordThrowable(Exception("Dummy Exception to test Crashlytics. Manual crash button pressed!"))
        throw Exception("Manual crash button pressed!")
    }

    fun setSnooze() {
        DebugRepository.persisted.snoozeTime = 1
    }

    /**
     * One minute is 60 seconds offline and five minutes is 300 seconds online.
     */
    fun setCacheTimesToShort() {
        DebugRepository.persisted.cacheOfflineTimeoutSeconds = TimeUnit.MINUTES.toSeconds(1)
        DebugRepository.persisted.cacheOnlineTimeoutSeconds = TimeUnit.MINUTES.toSeconds(5)
    }

    /**
     * evictAll deletes every entry in the OkHttp disk cache.
     */
    fun clearOkHttpCache() {
        Timber.d("okhttp cache cleared")
        cache.evictAll()
    }

    /**
     * Resets only when both buds are connected; a single disconnected bud blocks the whole reset.
     */
    fun resetSleepBuds() {
        viewModelScope.launch {
            if (bleManagerPair.checkBoth { it.isConnected }) {
                bleManagerPair.applyToBoth { it.resetBud() }
                // Posted sticky so subscribers that register later still receive the
                // disconnection.
                EVENT_BUS.postSticky(BluetoothLEDisconnectionEvent())
                eventChannel.send(
                    ShowToast(
                        "IMPORTANT: Place buds back in charge case for few seconds before " +
                            "connecting again"
                    )
                )
            } else {
                eventChannel.send(ShowToast("Not able to reset since either or both buds are disconnected"))
            }
        }
    }

    /**
     * Null means no fixed level is set.
     */
    val batteryLevel: Int?
        get() {
            return DebugRepository.fixedBatteryLevel
        }

    /**
     * Stores the fixed level, then fakes a bud report: each bud's cached state gets the new
     * settings and a characteristic notify event is posted with that bud's address, so listeners
     * react as if the buds had sent it. For example, level 20 makes both buds appear to report 20.
     */
    fun publishBatteryLevel(level: Int) {
        Timber.d("set battery to $level")
        DebugRepository.fixedBatteryLevel = level

        // Starts from a default BudSettingsCharacteristic, so every field but the battery level
        // keeps its default value.
        val settings = BudSettingsCharacteristic().copy(batteryLevel = level)
        bleManagerPair.applyToBoth {
            it.cachedBudState.setBudSettingsCharacteristic(
                settings, null, preferenceManager, it.deviceSerialNumber, it.variant
            )

            EVENT_BUS.post(
                BleCharacteristicNotifyEvent(
                    DrowsyUUIDs.V2.SETTING_CHARA_UUID,
                    settings.settingsData, it.address
                )
            )
        }
    }

    fun clearBatteryLevel() {
        Timber.d("clear battery level")
        DebugRepository.fixedBatteryLevel = null
    }

    fun search(text: String) {
        viewModelScope.launch {
            Timber.d(text)
            // mutableMapOf keeps insertion order, so the first match is the earliest added title;
            // with keys a to "Battery" and b to "Battery level", searching "batt" yields a. An
            // empty text matches every title, so it returns the first entry when the map is not
            // empty.
            val matchedSearchResult = searchMap.filterValues {
                it.contains(text, ignoreCase = true)
            }.toList()
            if (matchedSearchResult.isNotEmpty()) {
                Timber.d(matchedSearchResult[0].first)
                eventChannel.send(Search(matchedSearchResult[0].first))
            } else {
                eventChannel.send(ShowToast("No results found."))
            }
        }
    }

    fun addToSearchMap(key: String, title: String) {
        searchMap[key] = title
    }

    /**
     * Asks the repository for the left bud's version only.
     */
    fun testBudVersionFromRepo() {
        viewModelScope.launch {
            val leftBudVersion = deviceVersionRepository.getBudVersion(bleManagerPair.left.bleManagerWrapper)
            Timber.d("Repo thinks left bud version is $leftBudVersion")
            eventChannel.send(ShowToast("Left bud version is $leftBudVersion"))
        }
    }

    /**
     * Both buds are registered as connected devices before the read, and they stay registered
     * afterwards.
     */
    fun testPlaybackStateRead() {
        bleManagerPair.applyToBoth { hypnoBleManager ->
            connectedDeviceRepository.connectDevice(hypnoBleManager.bleManagerWrapper)
        }

        viewModelScope.launch {
            val playbackState = playbackController.readPlaybackState()
            eventChannel.send(ShowToast("PlaybackState $playbackState"))
        }
    }

    /**
     * Registers both buds the same way, then toggles play and pause and shows the returned value
     * in a toast.
     */
    fun testPlayPauseToggle() {
        bleManagerPair.applyToBoth { hypnoBleManager ->
            connectedDeviceRepository.connectDevice(hypnoBleManager.bleManagerWrapper)
        }

        viewModelScope.launch {
            val playbackState = playPauseController.togglePlayPause()
            eventChannel.send(ShowToast("Playback Toggled - IsPlaying = $playbackState"))
        }
    }

    fun testPlaybackStateWrite() {
        bleManagerPair.applyToBoth { hypnoBleManager ->
            connectedDeviceRepository.connectDevice(hypnoBleManager.bleManagerWrapper)
        }

        // If the first read returns null, nothing is written and no toast is sent, but both buds
        // are still removed afterwards.
        viewModelScope.launch {
            playbackController.readPlaybackState()?.let {
                // Switch between two known tracks so every write changes the state
                val newPlaybackState = it.copy(
                    isPlaying = true,
                    trackId = when (it.trackId) {
                        // A current track of 43402 becomes 20028; any other track, 20028 included,
                        // becomes 43402.
                        43402 -> 20028
                        else -> 43402
                    }
                ).copyAndCompensateTime(ZonedDateTime.now())

                playbackController.writePlaybackState(newPlaybackState)

                // Reads again after writing so the toast shows the state the controller reports,
                // not the state just sent.
                eventChannel.send(ShowToast("New PlaybackState ${playbackController.readPlaybackState()}"))
            }

            // Unregisters both buds so this test does not leave them registered.
            bleManagerPair.applyToBoth { hypnoBleManager ->
                connectedDeviceRepository.removeDevice(hypnoBleManager.bleManagerWrapper)
            }
        }
    }

    /**
     * Checks run in order: an empty selection stops first, then an unparsable version; ids that
     * match no bud are silently dropped.
     */
    fun changeSystemVersion(budIds: Set<String>, versionText: String) {
        viewModelScope.launch {
            if (budIds.isEmpty()) {
                eventChannel.send(ShowToast("Cannot change system version - No buds selected"))
                return@launch
            }

            // If no id matches a bud, an empty list is still passed on to the debug controller.
            val bleManagers = bleManagerPair.toList().filter { budIds.contains(it.id) }

            // A null result means the text could not be parsed as a version.
            val version = FirmwareVersion.fromString(versionText)
            if (version == null) {
                eventChannel.send(ShowToast("invalid version string - $versionText"))
                return@launch
            }

            Timber.d("Attempting to change system version to $version for buds $budIds")
            val result = debugController.changeSystemVersion(version, bleManagers)
            // The controller's boolean result only chooses which message the toast shows.
            val displayMessage = if (result) {
                "Changed system version to $version on bud(s) $budIds"
            } else {
                "Failed to change system version to $version"
            }

            eventChannel.send(ShowToast(displayMessage))
        }
    }

    companion object {
        /**
         * The default EventBus instance, shared with all other code that uses it.
         */
        private val EVENT_BUS = EventBus.getDefault()
    }
}
