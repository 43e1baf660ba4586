/*
 * Drives one firmware activation across the pair of buds: activate() clears state and suspends on
 * a continuation, while a job on the parent scope sends the activate request to each bud and then
 * starts a timeout. EventBus callbacks act only while that job is active and only for the pair's
 * addresses; they collect per-bud completions in activatedAddresses. The continuation resumes with
 * true once every bud is counted, or with false on a failed group response or when the timeout
 * expires. A disconnect counts as completion, while a successful group notification completes the
 * run only for version-only group activations, which also copy the new system version into each
 * bud's cached state.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicWriteEvent
import com.tellalin.ble.event.gatt.BleDisconnectedEvent
import com.tellalin.bosesleep.common.util.coroutine.safeResume
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.ble.characteristic.ActivateInfo
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateFumble
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateGroup
import com.tellalin.corporation.bosesleep.ble.characteristic.isActivateGroupSuccess
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.EventBusExtensions
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Sends activate requests to both buds and waits for the activation results
 */
class ActivateHelper(
    private val parentScope: CoroutineScope,
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    eventBus: EventBus,
    private val analyticsManager: AnalyticsManager
) {
    /**
     * Set by waitForActivate and resumed by whichever of the timeout, disconnect or notification
     * paths finishes first; reset clears it.
     */
    internal var waitForActivateContinuation: CancellableContinuation<Boolean>? = null

    /**
     * Holds the buds counted as done; because it is a set, repeated events from one bud count only
     * once.
     */
    var activatedAddresses: MutableSet<String> = mutableSetOf()
    private var activateJob: Job? = null
    // set when the group activation only updates the system version
    private var versionOnlyUpdateInfo: ActivateInfo.Group? = null
    /**
     * How long the job waits after sending the requests before it resumes with false; the default
     * is 30 000 ms.
     */
    internal var waitForActivateTimeoutMs = 30_000L

    init {
        // Registered at construction, so events arrive for the helper's whole lifetime; the
        // isActivating check at the start of each handler keeps it inert between runs.
        EventBusExtensions.safeRegister(eventBus, this)
    }

    /**
     * True only from the launch in waitForActivate until the next reset cancels the job.
     */
    internal fun isActivating() = activateJob?.isActive == true

    suspend fun activate(activateInfo: ActivateInfo): Boolean {
        Timber.d("Start activate - $activateInfo")
        // Clears any leftovers from an earlier run before a new continuation and job are created.
        reset()

        val activateResult = waitForActivate(activateInfo)
        Timber.d("Activate result = $activateResult")

        // Also cancels the timeout job when the version-only notification path finished the run,
        // because that path resumes without calling reset.
        reset()
        return activateResult
    }

    @Subscribe
    fun onWriteEvent(event: BleCharacteristicWriteEvent) {
        // ignore events if this helper is not activating
        if (!isActivating()) return
        // ignore events from other devices
        if (bleManagers.find { it.address == event.address } == null) return
        handleWriteEvent(event)
    }

    // Write events for activate requests are only logged, they don't change the activation state.
    internal fun handleWriteEvent(event: BleCharacteristicWriteEvent) {
        if (!isActivating()) return

        val majorOpcode = event.characteristicValue
        majorOpcode?.let {
            when {
                majorOpcode.isActivateFumble() || majorOpcode.isActivateGroup() -> {
                    Timber.d("Received write activate response from ${event.address}")
                }
                else -> {
                    // nothing to do here
                }
            }
        }
    }

    @Subscribe
    fun onDisconnectedEvent(event: BleDisconnectedEvent) {
        // ignore events if this helper is not activating
        if (!isActivating()) return

        // ignore events from other devices
        if (bleManagers.find { it.address == event.address } == null) return

        // For activations that are not version-only, disconnects are the success signal: with two
        // buds, the first disconnect gives 1 of 2 and waiting goes on, and the second gives 2 of 2
        // and resumes with true.
        event.address?.let {
            markActivated(it)
            Timber.d("Got expected disconnect event from activated bud id = ${event.address}")
            if (areAllAddressesActivated()) {
                Timber.d("Everything is activated and disconnected!")
                waitForActivateContinuation?.safeResume(true)
                // Cancelling the job here interrupts the pending delay, so the timeout branch
                // cannot resume with false afterwards.
                reset()
            }
        }
    }

    @Subscribe
    fun onNotificationEvent(event: BleCharacteristicNotifyEvent) {
        if (!isActivating()) return
        // ignore events from addresses we don't care about
        if (bleManagers.find { it.address == event.address } == null) return
        if (event.characteristicValue == null) return
        // ignore events from the wrong characteristic
        if (event.characteristicUUID != DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID) return

        // only handle group activate responses
        val opCode = CpcOpCodeV9.fromResponse(event.characteristicValue)
        // Notifications whose decoded opcode is not ACTIVATE_GROUP are dropped.
        if (opCode != CpcOpCodeV9.ACTIVATE_GROUP) return

        if (event.characteristicValue.isActivateGroupSuccess()) {
            val address = event.address ?: return
            // a successful response comes in per bud
            markActivated(address)

            // Outside a version-only activation a success is only recorded, and completion waits
            // for the disconnect handler, which adds to the same set.
            if (versionOnlyUpdateInfo != null && areAllAddressesActivated()) {
                Timber.d("All addresses are activated (version only)")
                bleManagers.applyToBoth { bleManager ->
                    versionOnlyUpdateInfo?.let {
                        // Copies the activated system version into each bud's cached state before
                        // versionOnlyUpdateInfo is cleared below.
                        bleManager.cachedBudState.systemFirmwareVersion = it.systemVersion
                    }
                }
                versionOnlyUpdateInfo = null
                waitForActivateContinuation?.safeResume(true)
            }
        } else {
            Timber.w("Got unsuccessful activate group notification response for address = ${event.address}")
            // A failure from either bud ends the whole run with false, even if the other bud
            // already reported success.
            waitForActivateContinuation?.safeResume(false)
            reset()
        }
    }

    private fun reset() {
        // Clearing every field lets the next activate call start fresh, and cancelling the job
        // makes isActivating false, so later bus events are dropped.
        waitForActivateContinuation = null
        activatedAddresses.clear()
        versionOnlyUpdateInfo = null
        activateJob?.cancel()
        activateJob = null
    }

    /**
     * Activate the Bud update
     */
    internal suspend fun waitForActivate(activateInfo: ActivateInfo) =
        suspendCancellableCoroutine<Boolean> { cont ->
            waitForActivateContinuation = cont

            cont.invokeOnCancellation {
                Timber.w(it, "waiting for activate canceled")
            }

            activateJob = parentScope.launch {
                // Stored inside the job before any request goes out, so notifications for these
                // requests see the version-only flag.
                if (activateInfo is ActivateInfo.Group && activateInfo.setVersionOnly) {
                    versionOnlyUpdateInfo = activateInfo
                }

                bleManagers.applyToBoth {
                    it.activateUpdate(activateInfo)
                    Timber.d("Sent activate to ${it.address}")
                    postSentActivateGroupAnalyticsEvent(it, activateInfo)
                }

                Timber.d("Waiting for activate results")
                // If reset cancels the job, this delay is interrupted; otherwise, once the timeout
                // passes, the run resumes with false.
                delay(waitForActivateTimeoutMs)
                if (isActive) {
                    Timber.w("Timed out waiting for activation")
                    cont.safeResume(false)
                }
            }
        }

    private fun markActivated(address: String) = activatedAddresses.add(address)

    /**
     * The run is complete when the count equals the number of managers in the pair, for example 2
     * of 2 for left and right.
     */
    private fun areAllAddressesActivated() = activatedAddresses.size == bleManagers.toList().size

    private fun postSentActivateGroupAnalyticsEvent(
        bleManager: HypnoBleManager,
        activateInfo: ActivateInfo
    ) {
        // only group activations are tracked
        if (activateInfo !is ActivateInfo.Group) return
        // With no known current version, no analytics event is sent, although the activate request
        // has already gone out.
        val oldSystemVersion = bleManager.systemFirmwareVersions?.systemFirmwareVersion
        if (oldSystemVersion == null) {
            Timber.w("No current system version, cannot sent analytics - and this should never happen")
            return
        } else {
            // The serial number falls back to "n/a" when it is unknown, and the last argument is
            // always null here.
            analyticsManager.trackSystemFirmwareActivateSent(
                oldSystemVersion,
                activateInfo.systemVersion,
                bleManager.variant,
                bleManager.deviceSerialNumber ?: "n/a",
                null
            )
        }
    }
}
