package com.tellalin.corporation.bosesleep.ble.fumble

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.manager.MockBleManagerWrapper
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MockFumble(
    private val firmwareVersion: FirmwareVersion,
    private val bleManagerWrapper: MockBleManagerWrapper,
    private val hardwareProduct: HardwareProduct,
    private val repository: MutableFumbleRepository
) : Fumble {

    private var mockJob: Job? = null
    private val coroutineContext: CompletableJob = SupervisorJob()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope; work runs on the IO
     * dispatcher.
     */
    private val coroutineScope = CoroutineScope(coroutineContext + Dispatchers.IO)

    override fun stop() {
        mockJob?.cancel()
    }

    /**
     * Cancelling behaves exactly like stopping.
     */
    override fun cancel() {
        stop()
    }

    override fun run() {
        // Simulates an update: flags OTA for 5 s, then, once the activation is written, applies the
        // new version and drops the connection for 10 s.
        mockJob = coroutineScope.launch {
            repository.isOtaIng = true
            delay(FUMBLE_TIME_MS)

            repository.isOtaIng = false
            // The fumble controller waits for each bud's completion, then sends the activation that
            // the disconnect below answers.
            val activation = CompletableDeferred<Unit>().also { bleManagerWrapper.activation = it }
            // Both buds offer on one processor from their own threads. A watcher drops an item that
            // comes while it takes another, so the buds take turns, as one BLE callback thread would.
            synchronized(repository.completionSignal) {
                repository.completionSignal.offer(FumbleRepository.Completion.Finished(bleManagerWrapper.address ?: ""))
            }
            activation.await()
            delay(RESTART_TIME_MS)

            bleManagerWrapper.setBudFirmwareVersion(firmwareVersion, hardwareProduct)
            bleManagerWrapper.disconnectForTime(FUMBLE_DISCONNECT_TIME_SECONDS.toLong(), TimeUnit.SECONDS)
        }
    }

    companion object {
        /**
         * Milliseconds, passed to delay.
         */
        private const val FUMBLE_TIME_MS = 5000L
        /**
         * Seconds, converted to Long for disconnectForTime.
         */
        private const val FUMBLE_DISCONNECT_TIME_SECONDS = 10
        /**
         * Milliseconds from the activation write to the disconnect, as buds restart a moment after
         * they take it.
         */
        private const val RESTART_TIME_MS = 1000L
    }
}
