package com.tellalin.corporation.bosesleep.ble.fumble

import com.tellalin.ble.BleIO
import com.tellalin.ble.BoseBleCallbacks
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.utils.BleCharacteristic
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.Notification
import com.tellalin.corporation.bosesleep.fumble.repository.FumbleRepository
import com.tellalin.corporation.bosesleep.fumble.repository.MutableFumbleRepository
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.plugins.RxJavaPlugins
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * The fumble's rules on notification bytes the test makes: every fumble response is a heartbeat,
 * the image goes out in blocks of four 20-byte packets, each block waits for BLOCK_COMPLETE, a
 * SHORT_PACKETS status resends the block, and a validate SUCCESS completes; an error status or a
 * short notification fails it.
 */
class FumbleRulesTest {

    private val address = "AA:BB:CC:DD:EE:01"
    private val io = FakeBleIO(address)
    private val repository = MutableFumbleRepository()
    private val heartbeats = Collections.synchronizedList(mutableListOf<String>())
    private val progress = Collections.synchronizedList(mutableListOf<Float>())
    private val completions = Collections.synchronizedList(mutableListOf<FumbleRepository.Completion>())
    private val image = ByteArray(100) { it.toByte() }

    @Before
    fun setUp() {
        // The 3 s pause before the transfer runs at once, on a thread of its own (the transfer blocks).
        RxJavaPlugins.setIoSchedulerHandler { NoDelayThreadScheduler() }
        repository.heartbeatSignal.subscribe { heartbeats.add(it) }
        repository.progressSignal.subscribe { progress.add(it.second) }
        repository.completionSignal.subscribe { completions.add(it) }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun blocksHeartbeatsAndValidation() {
        val fumble = FumbleV2(io, FumbleData(FirmwareVersion(1, 2, 3, 4), image), repository)
        fumble.run()
        assertTrue(repository.isOtaIng)
        // First write: the connection interval request.
        assertEquals(1, io.writes.size)

        // The interval needs no change (status 0x08): start is requested, with the size little-endian.
        notify(0x08, 0xF0, 0x00)
        assertEquals(listOf(address), heartbeats)
        assertArrayEquals(bytes(0x01, 0x01, 100, 0x00, 0x00, 0x00, 4), io.writes[1])

        // Start accepted: the first block, 4 packets of 20 bytes, then it waits.
        notify(0x00, 0x01, 0x01)
        waitFor { io.packets.size == 4 }
        Thread.sleep(100)
        assertEquals(4, io.packets.size)
        assertArrayEquals(image.copyOfRange(0, 20), io.packets[0])
        assertEquals(0.8f, progress.last(), 0.001f)

        // Block complete: the last 20 bytes go out as a block of one packet.
        notify(0x05, 0x07, 0x01)
        waitFor { io.packets.size == 5 }
        assertArrayEquals(image.copyOfRange(80, 100), io.packets[4])
        assertEquals(1.0f, progress.last(), 0.001f)

        // Short packets: the same block is sent again.
        notify(0x85, 0x07, 0x01)
        waitFor { io.packets.size == 6 }
        assertArrayEquals(image.copyOfRange(80, 100), io.packets[5])

        // Complete: the transfer ends and validation is requested with the size.
        notify(0x05, 0x07, 0x01)
        waitFor { io.writes.size == 3 }
        assertArrayEquals(bytes(0x04, 0x01, 100, 0x00, 0x00, 0x00), io.writes[2])
        assertFalse(repository.isOtaIng)
        assertTrue(completions.isEmpty())

        // Another bud's and another characteristic's notifications are ignored.
        EventBus.getDefault().post(BleCharacteristicNotifyEvent(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID, bytes(0x8d, 0x04, 0x01), "OTHER"))
        EventBus.getDefault().post(BleCharacteristicNotifyEvent(UUID.randomUUID(), bytes(0x8d, 0x04, 0x01), address))
        assertTrue(completions.isEmpty())

        // Validate SUCCESS completes; every fumble response counted as a heartbeat.
        notify(0x00, 0x04, 0x01)
        assertEquals(listOf<FumbleRepository.Completion>(FumbleRepository.Completion.Finished(address)), completions)
        assertEquals(6, heartbeats.size)
        fumble.stop()
    }

    @Test
    fun errorStatusOrShortNotificationFails() {
        val fumble = FumbleV2(io, FumbleData(FirmwareVersion(1, 2, 3, 4), image), repository)
        fumble.run()
        notify(0x8d, 0x07, 0x01) // bad CRC
        notify(0x00, 0x07)       // too short
        assertEquals(
            listOf<FumbleRepository.Completion>(
                FumbleRepository.Completion.NotificationError(address),
                FumbleRepository.Completion.NotificationError(address)
            ),
            completions
        )
        assertEquals(1, heartbeats.size)
        fumble.cancel()
        // Cancelling tells the bud too.
        assertEquals(2, io.writes.size)
    }

    private fun notify(vararg value: Int) =
        EventBus.getDefault().post(BleCharacteristicNotifyEvent(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID, bytes(*value), address))

    private fun bytes(vararg value: Int) = ByteArray(value.size) { value[it].toByte() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(condition())
    }

    private class FakeBleIO(override val address: String) : BleIO {
        val writes: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
        val packets: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
        override val siblingId = "sibling"
        override fun writeCharacteristic(characteristic: BleCharacteristic): UUID = UUID.randomUUID().also { writes.add(characteristic.data) }
        override fun writeWithoutResponseCharacteristic(characteristic: BleCharacteristic, retrySend: Boolean): UUID =
            UUID.randomUUID().also { packets.add(characteristic.data) }
        override fun writeCharacteristic(service: UUID, characteristic: UUID, data: ByteArray) = UUID.randomUUID()
        override fun writeSyncCharacteristic(service: UUID, characteristic: UUID, data: ByteArray) = UUID.randomUUID()
        override fun readCharacteristic(service: UUID, characteristic: UUID) = UUID.randomUUID()
        override fun enableNotification(notification: Notification) = Unit
        override fun enableNotifications(vararg notifications: Notification) = Unit
        override fun writeSyncedAudio(characteristic: BleCharacteristic) = UUID.randomUUID()
        override fun writeAudioCharacteristic(characteristic: BleCharacteristic) = UUID.randomUUID()
        override fun addCallbacks(callbacks: BoseBleCallbacks) = Unit
        override fun removeCallbacks(callbacks: BoseBleCallbacks) = Unit
        override fun requestConnectionIntervalChange(priority: Int) = Unit
    }

    /** Runs every task at once, ignoring its delay, each on a new thread. */
    private class NoDelayThreadScheduler : Scheduler() {
        override fun createWorker(): Worker = object : Worker() {
            @Volatile private var disposed = false
            override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable {
                Thread(run, "fumble-test").apply { isDaemon = true }.start()
                return Disposables.empty()
            }
            override fun dispose() { disposed = true }
            override fun isDisposed() = disposed
        }
    }
}
