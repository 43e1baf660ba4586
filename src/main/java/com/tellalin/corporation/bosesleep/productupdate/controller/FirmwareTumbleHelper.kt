/*
 * Decides whether the case and radio firmware need a tumble and, if so, starts one and suspends
 * until it reaches a final state. doFirmwareTumble reads the lowest reported system firmware
 * versions across the left/right pair and compares them with the repository's system release
 * through TumbleableFirmware. Files that are not already on the buds go to watchFirmwareTumble,
 * which turns the tumble manager's Rx progress stream into a single suspended result. Along the
 * way it pushes each progress state into the shared update model as a UI state. watchTumbleJob
 * holds the collecting coroutine so isActive can report whether a watch is still running.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.bosesleep.common.util.coroutine.safeResume
import com.tellalin.bosesleep.common.util.coroutine.safeResumeWithException
import com.tellalin.corporation.bosesleep.ble.budfiles.FilePair
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareTumbleInfo
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata
import com.tellalin.corporation.bosesleep.ble.manager.BleManagerPair
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.State
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleType
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitorConfig
import com.tellalin.corporation.bosesleep.ble.tumble.battery.DefaultBatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.calculateProgressPercentage
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.debug.DebugRepository
import com.tellalin.corporation.bosesleep.productupdate.data.SystemRelease
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository
import com.tellalin.corporation.bosesleep.systemspec.data.SystemFirmwareVersions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.asPairOfType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.suspendCancellableCoroutine

import timber.log.Timber

/**
 * Helps start a firmware tumble and watches its progress.
 */
class FirmwareTumbleHelper(
    private val parentScope: CoroutineScope,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val productUpdateRepository: ProductUpdateRepository,
    private val updateControllerModel: MutableUpdateControllerModel,
    private val budFileManager: HypnoBudFileManager
) {
    /**
     * Assigned each time watchFirmwareTumble launches its collector; a later call replaces the
     * reference without cancelling the earlier job.
     */
    private var watchTumbleJob: Job? = null
    /**
     * False before the first watch and after any branch below has called cancel() on the
     * collector; true only while the latest collector job runs.
     */
    internal val isActive: Boolean
        get() = watchTumbleJob?.isActive == true

    /**
     * Checks run in a fixed order: drowsy bypass, optional forced teardown, version lookup,
     * release lookup, update filter, already-tumbled shortcut, battery gate, then the watch.
     * Bypassed means nothing was needed, Failed covers missing data, low battery or a failed
     * tumble, and Installed lists the firmwares.
     */
    internal suspend fun doFirmwareTumble(
        tumbleManager: TumbleManager,
        forceUpdate: Boolean = false,
    ): UpdateController.TumbleInstallResult {
        // While the pair is drowsy, no tumble is attempted and the caller gets Bypassed rather
        // than Failed.
        if (BleManagerPair.isDrowsy(bleManagers)) {
            return UpdateController.TumbleInstallResult.Bypassed
        }

        // Only a forced update tears down a tumble that is already running; without it a running
        // tumble is left in place.
        if (forceUpdate) {
            if (tumbleManager.isRunning) {
                Timber.d("Force update detected, canceling running tumbles")
                tumbleManager.cancelTumble(false)
                tumbleManager.clearTumble()
            }
        }

        // Managers with null versions are skipped and the entry whose systemFirmwareVersion
        // compares lowest is kept, so the side furthest behind drives the comparison. No entries,
        // or a non-Kingsley type, ends in Failed.
        val systemFirmwareVersion = bleManagers.toList()
            .mapNotNull { it.systemFirmwareVersions }
            .minByOrNull { it.systemFirmwareVersion }
            ?.let {
                it as? SystemFirmwareVersions.KingsleySystemFirmwareVersions
            } ?: run {
            Timber.w("No system firmware versions found")
            return UpdateController.TumbleInstallResult.Failed
        }
        // Without a target release there is nothing to compare against, so the attempt fails.
        val systemRelease = productUpdateRepository.systemRelease ?: run {
            Timber.w("No system release found")
            return UpdateController.TumbleInstallResult.Failed
        }
        val tumbleableFirmwares = getTumbleableFirmwaresWithUpdates(
            systemFirmwareVersion,
            systemRelease
        )
        // Empty means case and radio both match the release and no debug override allows a
        // same-version install.
        if (tumbleableFirmwares.isEmpty()) {
            Timber.d("No firmwares to tumble")
            return UpdateController.TumbleInstallResult.Bypassed
        }
        // isFirmwareAlreadyTumbled is a getter that queries the bud file manager on every read; it
        // is read once per file here and the flag is kept in FirmwareTumbleInfo.
        val updatedFirmware = tumbleableFirmwares.map { tumbleable ->
            FirmwareTumbleInfo(
                tumbleable.firmwareFile,
                tumbleable.firmwareRelease,
                tumbleable.isFirmwareAlreadyTumbled,
            )
        }
        // When every file is already on the buds, the result is Installed with the full list, and
        // neither a tumble nor any UI state is started.
        if (updatedFirmware.all { it.alreadyTumbled }) {
            Timber.d("Found firmwares to update, but they're all already tumbled, so don't try to tumble anything and return")
            return UpdateController.TumbleInstallResult.Installed(updatedFirmware)
        }
        // The battery gate comes after all the no-work exits, so InsufficientBattery is only shown
        // when there is something to transfer.
        if (!bleManagers.canStartFirmwareTumble) {
            Timber.d("Cannot start firmware tumble - insufficient battery")
            updateControllerModel.updateState.offer(
                UpdateController.State.Tumble(UpdateController.TumbleState.InsufficientBattery)
            )
            return UpdateController.TumbleInstallResult.Failed
        }
        Timber.d("Need to do firmware tumble - $updatedFirmware")
        return watchFirmwareTumble(tumbleManager, updatedFirmware)
    }

    /**
     * The continuation can be resumed from several places: start failure, stream error, phone-free
     * mode and each final state. Every one goes through safeResume or safeResumeWithException, and
     * the collector job is cancelled afterwards.
     */
    private suspend fun watchFirmwareTumble(
        tumbleManager: TumbleManager,
        firmwares: List<FirmwareTumbleInfo>
    ): UpdateController.TumbleInstallResult {
        // Any Exception that reaches the continuation, including one resumed through
        // safeResumeWithException, is turned into Failed here.
        return try {
            suspendCancellableCoroutine<UpdateController.TumbleInstallResult> { cont ->
                cont.invokeOnCancellation {
                    Timber.w(it, "Watch firmware tumble cancelled")
                    tumbleManager.cancelTumble(false)
                    tumbleManager.clearTumble()
                }
                // The collector runs in parentScope rather than the caller's coroutine, so its
                // lifetime is separate from the suspended caller.
                watchTumbleJob = parentScope.launch {
                    // registerForTumbleUpdates is called while the flow is built; the onStart
                    // block below runs before the Rx stream is subscribed to.
                    tumbleManager.registerForTumbleUpdates(listOf(TumbleType.Firmware))
                        .asFlow()
                        .onStart {
                            Timber.d("Start watching firmware tumble")
                            // Only files not already tumbled are sent. A false return resumes with
                            // Failed and cancels the job, so no progress is collected.
                            if (!tumbleManager.startFirmwareTumble(firmwares.filterNot { it.alreadyTumbled })) {
                                cont.safeResume(UpdateController.TumbleInstallResult.Failed) {
                                    Timber.w(it, "tumble did not start")
                                }
                                cancel()
                            }
                        }
                        .catch { throwable ->
                            Timber.w(
                                throwable,
                                "Error with firmware tumble progress flow"
                            )
                            // Passes the stream failure to the waiting caller, where the outer
                            // catch converts it into Failed.
                            cont.safeResumeWithException(throwable)
                            cancel(
                                "Error with firmware tumble progress flow",
                                throwable
                            )
                        }
                        .distinctUntilChanged()
                        .collect { progress ->
                            Timber.d("Firmware tumble Progress - $progress")
                            // Checked on every emission. cancel() does not stop the current block,
                            // so the when below still runs for this emission and may offer one
                            // more UI state.
                            if (BleManagerPair.isPhoneFreeMode(bleManagers)) {
                                Timber.d("Detected phone free mode during firmware tumble, canceling")
                                cont.safeResume(UpdateController.TumbleInstallResult.Failed) {
                                    Timber.w(it, "error resuming on phone free mode")
                                }
                                cancel()
                            }
                            // RUNNING, the paused states, DISCONNECTED and STARTING only update
                            // the UI. ERROR, CANCELLING/CANCELLED, INSUFFICIENT_BATTERY and DONE
                            // end the wait. A RUNNING emission becomes Progress with the value
                            // from calculateProgressPercentage.
                            when (progress.state) {
                                State.RUNNING -> {
                                    val percentage = progress.calculateProgressPercentage()
                                    offerTumbleUiState(UpdateController.TumbleState.Progress(percentage))
                                }
                                State.USER_PAUSED, State.FORCE_PAUSED -> {
                                    offerTumbleUiState(UpdateController.TumbleState.Paused)
                                }
                                State.DISCONNECTED -> {
                                    offerTumbleUiState(UpdateController.TumbleState.Interrupted)
                                }
                                State.STARTING -> {
                                    offerTumbleUiState(UpdateController.TumbleState.Started)
                                }
                                State.ERROR -> {
                                    offerTumbleUiState(UpdateController.TumbleState.Error)
                                    cont.safeResume(UpdateController.TumbleInstallResult.Failed) {
                                        Timber.w(
                                            it,
                                            "error resuming on error - JobCancellationException ok"
                                        )
                                    }
                                    cancel()
                                }
                                // CANCELLING already counts as final, so the caller gets Failed
                                // without waiting for CANCELLED, and no UI state is offered.
                                State.CANCELLING,
                                State.CANCELLED -> {
                                    cont.safeResume(UpdateController.TumbleInstallResult.Failed) {
                                        Timber.w(
                                            it,
                                            "error resuming on cancelled"
                                        )
                                    }
                                    cancel()
                                }
                                State.INSUFFICIENT_BATTERY -> {
                                    offerTumbleUiState(UpdateController.TumbleState.InsufficientBattery)
                                    cont.safeResume(UpdateController.TumbleInstallResult.Failed) {
                                        Timber.w(
                                            it,
                                            "error resuming on insufficient battery"
                                        )
                                    }
                                    cancel()
                                }
                                // Success reports the full firmwares list, including entries that
                                // were already tumbled and not sent, and resets the UI to Idle.
                                State.DONE -> {
                                    offerTumbleUiState(UpdateController.TumbleState.Idle)
                                    cont.safeResume(UpdateController.TumbleInstallResult.Installed(firmwares)) {
                                        Timber.w(
                                            it,
                                            "error resuming on success"
                                        )
                                    }
                                    cancel()
                                }
                                else -> Timber.d("Unhandled firmware tumble state - ${progress.state}")
                            }
                        }
                }
            }
        } catch (e: Exception) {
            UpdateController.TumbleInstallResult.Failed
        }
    }

    /**
     * Only case and radio are candidates, each paired with its current version and its release
     * entry; an entry is kept when hasUpdate is true.
     */
    private fun getTumbleableFirmwaresWithUpdates(
        systemFirmwareVersion: SystemFirmwareVersions.KingsleySystemFirmwareVersions,
        systemRelease: SystemRelease
    ): List<TumbleableFirmware> {
        return listOf(
            TumbleableFirmware(
                FirmwareFile.Case,
                systemFirmwareVersion.caseFirmwareVersion,
                systemRelease.case
            ),
            TumbleableFirmware(
                FirmwareFile.Radio,
                systemFirmwareVersion.radioFirmwareVersion,
                systemRelease.radio
            )
        ).filter { it.hasUpdate() }
    }

    /**
     * Declared inner so isFirmwareAlreadyTumbled can reach the outer budFileManager.
     */
    inner class TumbleableFirmware(
        val firmwareFile: FirmwareFile,
        val currentVersion: FirmwareVersion,
        val firmwareRelease: SystemRelease.SystemReleaseFirmware
    ) {
        val name = firmwareFile.name
        /**
         * Computed once at construction. It is true only when the debug list contains this file
         * type and the release version equals the current one, which lets a same-version install
         * through.
         */
        private val allowSame =
            DebugRepository.allowSameFirmwareFileTypes.contains(firmwareFile) &&
                firmwareRelease.version == currentVersion

        /**
         * Uses inequality, not ordering: current 1.2 with release 1.3 gives true, and so would a
         * release older than the current version. Equal versions give false unless allowSame is
         * set.
         */
        fun hasUpdate(): Boolean {
            if (allowSame) {
                Timber.d("Detected and allowed same $name firmware")
                return true
            }
            val hasUpdate = firmwareRelease.version != currentVersion
            Timber.d("$firmwareFile Has update? $hasUpdate")
            return hasUpdate
        }

        /**
         * Reads the files installed on the buds on each access. Any missing piece returns false,
         * so the file is treated as needing transfer: no matching pair, non-Kingsley descriptors,
         * or no firmware metadata.
         */
        internal val isFirmwareAlreadyTumbled: Boolean
            get() {
                if (allowSame) {
                    return false
                }
                // Installed files are matched by the release's fileId.
                val files = budFileManager.findFirmwareFilePair(firmwareRelease.fileId)?.files
                    ?: run {
                        Timber.w("No firmware files for id = ${firmwareRelease.fileId} found on buds")
                        return false
                    }
                val existingFiles =
                    files.let {
                        // Both sides must carry Kingsley descriptors; a mixed pair is handled the
                        // same as no files.
                        if (it.checkBoth { fileDescriptor -> fileDescriptor is FileDescriptor.Kingsley }) {
                            it.asPairOfType<FileDescriptor.Kingsley>()
                        } else {
                            null
                        }
                    }
                        ?: run {
                            Timber.w("No kingsley descriptors found for firmware files for id = ${firmwareRelease.fileId}")
                            return false
                        }
                // The lower version of the two sides is compared. If left holds the release
                // version and right is older, the minimum differs from the release and the result
                // is false.
                val currentlyInstalledFirmware =
                    existingFiles.getLowerVersionFirmwareMetadata()
                        ?: run {
                            Timber.w("Expected firmware metadata bud did not find any")
                            return false
                        }
                val isAlreadyTumbled =
                    firmwareRelease.version == currentlyInstalledFirmware.version
                Timber.d("Is $name ${firmwareRelease.version} already tumbled? - $isAlreadyTumbled")
                return isAlreadyTumbled
            }
    }

    /**
     * Wraps each tumble UI state in State.Tumble; the result of offer is ignored.
     */
    private fun offerTumbleUiState(state: UpdateController.TumbleState) {
        updateControllerModel.updateState.offer(
            UpdateController.State.Tumble(state)
        )
    }
}

/**
 * Returns the first installed pair whose fileId matches, or null when none does.
 */
internal fun HypnoBudFileManager.findFirmwareFilePair(fileId: Int): FilePair? =
    getInstalledFirmwareFiles().firstOrNull { it.fileId == fileId }

/**
 * Descriptors whose metadata is not firmware are skipped; the result is null when neither side has
 * firmware metadata.
 */
internal fun LeftRightPair<FileDescriptor.Kingsley>.getLowerVersionFirmwareMetadata(): FileMetadata.Firmware? =
    toList().mapNotNull { it.metadata as? FileMetadata.Firmware }.minByOrNull { it.version }

/**
 * Managers without a tumble server are dropped. When fromList yields no pair from the rest, the
 * answer is false; otherwise DefaultBatteryMonitor with the Firmware config decides through
 * canStart.
 */
internal val LeftRightPair<HypnoBleManager>.canStartFirmwareTumble: Boolean
    get() {
        val tumbleServers = toList().mapNotNull { it.tumbleServer }
        val pair = LeftRightPair.fromList(tumbleServers) ?: return false
        return DefaultBatteryMonitor(BatteryMonitorConfig.Firmware, pair).canStart
    }
