/*
 * Runs the sync protocol on a pair of BLE managers. sync repeats doSync up to maxAttempts times.
 * doSync returns true at once when the feature repository reports no sync support. Otherwise it
 * enables notifications on both managers, then sends begin-sync and set-clock to each with one
 * shared start time, then sends begin-sync and two set-offset commands to each, each of these
 * retried inside a time window. Every command goes through execute, which writes a
 * BudSyncCharacteristic built from the command and a nano time, then waits through
 * SyncCommandSenderReceiver for a write on the sync characteristic whose decoded command matches.
 */
package com.tellalin.bosesleep.audio.sync

import com.tellalin.ble.BleCallbackFlower
import com.tellalin.ble.BleIO
import com.tellalin.ble.BleManager
import com.tellalin.ble.command.CommandSenderReceiver
import com.tellalin.ble.utils.Notification
import com.tellalin.bosesleep.audio.feature.AudioFeature
import com.tellalin.bosesleep.audio.feature.AudioFeatureRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Sync Protocol Tasks
 */
class SyncController @JvmOverloads @Inject constructor(
    private val audioFeatureRepository: AudioFeatureRepository,
    private val retryTimePeriodInNano: Long = RETRY_PERIOD_NS
) {

    companion object {

        /**
         * Default for sync's maxAttempts, so doSync runs at most three times per sync call unless
         * the caller passes another count.
         */
        val SYNC_MAX_ATTEMPTS = 3

        private val DELAY_MS = TimeUnit.MILLISECONDS.convert(5, TimeUnit.SECONDS)
        /**
         * Default retry window for isOkToTry: 60 seconds expressed in nanoseconds, that is
         * 60_000_000_000.
         */
        private val RETRY_PERIOD_NS = TimeUnit.NANOSECONDS.convert(60, TimeUnit.SECONDS)

        /**
         * Names the same service and characteristic that execute writes sync commands to.
         */
        internal val NOTIFICATION = Notification(
            SyncCommand.SYNCING_SERVICE_UUID,
            SyncCommand.SYNCING_CHARA_UUID
        )

        // for logging
        internal fun BleManager.getLoggingInfo(): String {
            return "Device (${this.id} - ${this.address})"
        }

    }

    /**
     * Causes the syncing to begin.
     */
    suspend fun sync(managers: Pair<BleManager, BleManager>, maxAttempts: Int = SYNC_MAX_ATTEMPTS): Boolean {
        // Returns on the first successful doSync; when maxAttempts is zero or negative the loop
        // body never runs and the result is false.
        for (i in 0 until maxAttempts)  {
            if (doSync(managers)) {
                return true
            }
            Timber.d("Made $i attempts")
        }
        return false
    }

    /**
     * Actually syncs the managers. Must be in a certain order. HA...
     */
    private suspend fun doSync(managers: Pair<BleManager, BleManager>): Boolean {
        Timber.d("Sync Start - managers = $managers")
        // early exit if buds don't support sync
        if (!audioFeatureRepository.supports(AudioFeature.Sync, managers.toList())) {
            Timber.d("Current bud(s) do not support sync - returning true to bypass")
            return true
        }

        // enable notifications
        if (!managers.toList().map { enableNotifications(it) }.all { it }) {
            return false
        }
        Timber.d("enabled notifications for both buds")

        // sync and set time
        val startTimeNanos = System.nanoTime()
        if (!managers.toList().map { syncAndSetTime(it, startTimeNanos) }.all { it }) {
            return false
        }
        Timber.d("synced and set time for both buds")

        // sync and set offsets
        if (!managers.toList().map { syncAndSetOffset(it) }.all { it }) {
            return false
        }
        Timber.d("synced and set offset for both buds")

        Timber.d("Sync End - managers = $managers")
        return true
    }

    /**
     * Check that the startNanoTime is not too far in the past.
     */
    fun isOkToTry(startNanoTime: Long): Boolean = System.nanoTime() - startNanoTime <= retryTimePeriodInNano

    /**
     * Keeping simpler, no retries
     */
    suspend fun enableNotifications(manager: BleManager): Boolean {
        // Sends one enable-notification request with no retry and waits for the first event that
        // isNotificationSet accepts; NotificationsSet yields true and Error yields false.
        val notificationsSet = CommandSenderReceiver<Boolean>(
            manager = manager,
            sender = { mgr ->
                mgr.enableNotification(NOTIFICATION)
            },
            eventFilter = this::isNotificationSet,
            eventHandler = { event ->
                when (event) {
                    is BleCallbackFlower.BleEvent.NotificationsSet -> {
                        true
                    }
                    is BleCallbackFlower.BleEvent.Error -> {
                        // The error is wrapped in a BudSyncErrorResponse only for the log line.
                        val error = event.error.run { BudSyncErrorResponse(data, status) }
                        Timber.w(event.error, "sync error - $error")
                        false
                    }
                    else -> {
                        false
                    }
                }
            }
        ).go()

        Timber.d("${manager.getLoggingInfo()} - notification enabled = $notificationsSet")
        // A null result from go() counts as failure.
        return notificationsSet ?: false
    }

    /**
     * Sends begin-sync and then set-clock once each, without retries; if begin-sync fails,
     * set-clock is not sent.
     */
    suspend fun syncAndSetTime(
        manager: BleManager,
        startTimeInNanoSec: Long = System.nanoTime()
    ): Boolean {
        Timber.d("${manager.getLoggingInfo()} - sync and set time: sending begin sync command")
        if (!beginSync(manager)) {
            return false
        }

        Timber.d("${manager.getLoggingInfo()} - sync and set time: sending set time command")
        return setTime(manager, startTimeInNanoSec)
    }

    /**
     * begin sync, set offset and set offset again
     * Redo for 60 seconds if any return false
     */
    suspend fun syncAndSetOffset(
        manager: BleManager,
        startTimeInNanoSec: Long = System.nanoTime()
    ): Boolean {
        // begin sync
        Timber.d("${manager.getLoggingInfo()} - sync and set offset: attempting to send begin sync command")
        // All three steps share one window measured from startTimeInNanoSec, so time spent here
        // shortens the rest: if begin-sync takes 50 s of the default 60, both set-offset steps
        // must succeed within the remaining 10 s.
        if (!returnResultsOrRetry(::beginSync, manager, startTimeInNanoSec)) {
            return false
        }

        // set offset
        Timber.d("${manager.getLoggingInfo()} - sync and set offset: attempting to send first set offset command")
        if (!returnResultsOrRetry(::setOffset, manager, startTimeInNanoSec)) {
            return false
        }

        // and again
        Timber.d("${manager.getLoggingInfo()} - sync and set offset: attempting to send second set offset command")
        // The second set-offset is retried within the same window, and its result becomes the
        // method's result.
        return returnResultsOrRetry(::setOffset, manager, startTimeInNanoSec)
    }

    /**
     * Try call and return result.
     * If there is an error, retry call unless startTimeInNanoSec is too far in the past.
     * In which case, return false
     *
     * @param call - function that takes a manager to call.
     */
    suspend fun returnResultsOrRetry(
        call: suspend (manager: BleManager, startTimeInNanoSec: Long) -> Boolean,
        manager: BleManager,
        startTimeInNanoSec: Long = System.nanoTime()
    ): Boolean {
        Timber.d("in returnResultsOrRetry. $startTimeInNanoSec- ok to try: ${isOkToTry(startTimeInNanoSec)}")
        // Calls repeat back to back with no pause between them; if the window has already passed,
        // call is never made and false is returned.
        while (isOkToTry(startTimeInNanoSec)) {
            // Each call gets the current time as its nanoTime, so every retry encodes a fresh
            // time value.
            if (call(manager, System.nanoTime())) {
                return true
            }
        }
        return false
    }

    /**
     * begin the sync process
     */
    suspend fun beginSync(
        manager: BleManager,
        nanoTime: Long = System.nanoTime()
    ): Boolean {
        // From returnResultsOrRetry, nanoTime is the fresh time of that retry rather than the
        // window start.
        return execute(SyncCommand.CMD_BEGIN_SYNC, manager, nanoTime)
    }

    /**
     * sets the local clock on the bud.
     */
    suspend fun setTime(
        manager: BleManager,
        nanoTime: Long = System.nanoTime()
    ): Boolean {
        // Sent once per call; syncAndSetTime never retries it.
        return execute(SyncCommand.CMD_SYNC_CLOCK, manager, nanoTime)
    }

    /**
     * sets the offset on the bud
     */
    suspend fun setOffset(
        manager: BleManager,
        nanoTime: Long = System.nanoTime()
    ): Boolean {
        return execute(SyncCommand.CMD_SYNC_OFFSET, manager, nanoTime)
    }

    /**
     * Checks that the event is from SYNCING_CHARA_UUID and that its command matches given command.
     */
    suspend fun execute(
        command: SyncCommand,
        manager: BleManager,
        nanoTime: Long = System.nanoTime()
    ): Boolean {

        // Returns true only when SyncCommandSenderReceiver reports a matching confirmation; a null
        // from go() is treated as false.
        return SyncCommandSenderReceiver(
            manager, {
                // Built inside the sender lambda from the nanoTime captured when execute was
                // called.
                val characteristic = BudSyncCharacteristic.fromSyncCommand(command, nanoTime)
                Timber.d("${manager.getLoggingInfo()} - sending sync command $command. characteristic = $characteristic")
                manager.writeSyncCharacteristic(SyncCommand.SYNCING_SERVICE_UUID, SyncCommand.SYNCING_CHARA_UUID, characteristic.data)
            }, command
        ).go() ?: false
    }

    /**
     * Accepts both success and error events so that the handler in enableNotifications can turn
     * either one into a result; it returns false for any other event.
     */
    private fun isNotificationSet(event: BleCallbackFlower.BleEvent) = when (event) {
        is BleCallbackFlower.BleEvent.NotificationsSet,
        is BleCallbackFlower.BleEvent.Error -> {
            true
        }
        else -> false
    }

    /**
     * Sender and receiver for one sync command. The filter lets through only CharacteristicWrite
     * and Error events for the sync characteristic, and the handler returns true only for a write
     * whose decoded command equals syncCommand.
     */
    internal class SyncCommandSenderReceiver(
        manager: BleManager,
        command: (BleIO) -> Unit,
        syncCommand: SyncCommand
    ) : CommandSenderReceiver<Boolean>(
        manager = manager,
        sender = command,
        eventFilter = { event ->
            Timber.d("${manager.getLoggingInfo()} - eventFilter received $event.  will handle = ${event.isSync()}")
            event.isSync()
        },
        eventHandler = { event ->
            Timber.d("${manager.getLoggingInfo()} - eventHandler got event $event")
            when (event) {
                // we got a write confirmation
                is BleCallbackFlower.BleEvent.CharacteristicWrite -> {
                    val characteristic = BudSyncCharacteristic.fromResponseBytes(event.value)
                    // A confirmation for another command counts as failure; for example, a write
                    // decoding to CMD_BEGIN_SYNC while CMD_SYNC_OFFSET is expected gives false.
                    val isExpectedSyncCommand = characteristic.command == syncCommand
                    Timber.d("${manager.getLoggingInfo()} - got a CharacteristicWrite. characteristic = $characteristic. command expected = $isExpectedSyncCommand")
                    isExpectedSyncCommand
                }

                // we got an error
                is BleCallbackFlower.BleEvent.Error -> {
                    val error = event.error.run { BudSyncErrorResponse(data, status) }
                    Timber.w(event.error, "sync error - $error")
                    false
                }

                else -> {
                    Timber.d("got an unexpected event: $event")
                    false
                }
            }
        }
    ) {
    companion object {
            /**
             * Write events must match both the sync service UUID and the sync characteristic UUID.
             */
            private fun BleCallbackFlower.BleEvent.CharacteristicWrite.isSync() =
                serviceUuid == SyncCommand.SYNCING_SERVICE_UUID && characteristicUuid == SyncCommand.SYNCING_CHARA_UUID

            /**
             * Error events are matched on the characteristic UUID only.
             */
            private fun BleCallbackFlower.BleEvent.Error.isSync() =
                error.characteristic == SyncCommand.SYNCING_CHARA_UUID

            private fun BleCallbackFlower.BleEvent.isSync(): Boolean {
                return when (this) {
                    is BleCallbackFlower.BleEvent.CharacteristicWrite -> { this.isSync() }
                    is BleCallbackFlower.BleEvent.Error -> { this.isSync() }
                    else -> { false }
                }
            }
        }
    }
}
