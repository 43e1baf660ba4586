/*
 * Tests the playback controller against fake buds held in a ConnectedDeviceRepository. Reading
 * decodes a bud's 12-byte block into a PlaybackState stamped by the controller's clock, and
 * writing sends the encoded block to each connected bud. An optional compensation shortens the
 * remaining timer by the time since the state was created. A fixed clock makes every timestamp
 * exact, and the fake answers through registered callbacks, so the controller's wait for a reply
 * is exercised.
 */
package com.tellalin.bosesleep.audio.playbackstate

import com.tellalin.ble.BleIO
import com.tellalin.ble.BoseBleCallbacks
import com.tellalin.ble.utils.BleCharacteristic
import com.tellalin.ble.utils.Notification
import com.tellalin.bosesleep.device.connecteddevice.ConnectedDeviceRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.Clock
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * The 12-byte audio block read from and written to the buds through the playback controller.
 */
class PlaybackControllerTest {

    /**
     * Fixed at one instant so that ZonedDateTime.now(clock) in the test equals the controller's
     * own stamp.
     */
    private val clock = Clock.fixed(Instant.parse("2024-01-01T22:00:00Z"), ZoneOffset.UTC)

    /** Playing, volume 40 %, track 0x0102, 3600 s timer with 1800 s left, fades of 10 s and 20 s. */
    private val block = bytes(0x01, 40, 0x02, 0x01, 0x10, 0x0E, 0x08, 0x07, 10, 0, 20, 0)

    @Test
    fun readDecodesTheBlock() = runBlocking {
        // Two-byte fields are little-endian: 0x10 0x0E is 0x0E10 = 3600 and 0x08 0x07 is 0x0708 =
        // 1800, while the volume byte 40 comes back as 0.4f.
        val bud = FakeBud("AA", readValue = block)
        val state = PlaybackController(clock, repositoryWith(bud)).readPlaybackState()!!

        assertEquals(true, state.isPlaying)
        assertEquals(0.4f, state.volume)
        assertEquals(0x0102, state.trackId)
        assertEquals(Duration.ofSeconds(3600), state.totalPlayTime)
        assertEquals(Duration.ofSeconds(1800), state.playTimeRemaining)
        assertEquals(Duration.ofSeconds(10), state.fadeIn)
        assertEquals(Duration.ofSeconds(20), state.fadeOut)
        assertEquals(ZonedDateTime.now(clock), state.stateCreatedAt)
    }

    @Test
    fun writeSendsTheSameBlockToEveryConnectedBud() = runBlocking {
        val left = FakeBud("AA")
        val right = FakeBud("BB")
        // The state is built straight from the bytes, so without compensation the write must
        // reproduce them unchanged.
        val state = PlaybackState.fromByteArray(block, ZonedDateTime.now(clock))

        PlaybackController(clock, repositoryWith(left, right)).writePlaybackState(state)

        assertArrayEquals(block, left.written)
        assertArrayEquals(block, right.written)
    }

    @Test
    fun updateCompensatesTheTimerForTheTimeSinceTheRead() = runBlocking {
        // The controller's clock runs exactly 100 s ahead of the clock that stamps the state.
        val later = Clock.offset(clock, Duration.ofSeconds(100))
        val bud = FakeBud("AA", readValue = block)
        val controller = PlaybackController(later, repositoryWith(bud))

        controller.writePlaybackState(PlaybackState.fromByteArray(block, ZonedDateTime.now(clock)), compensateTime = true)

        // 1800 s left minus the 100 s that passed: 1700 = 0x06A4.
        assertArrayEquals(bytes(0x01, 40, 0x02, 0x01, 0x10, 0x0E, 0xA4, 0x06, 10, 0, 20, 0), bud.written)
    }

    @Test
    fun noConnectedBudReadsNothing() = runBlocking {
        assertNull(PlaybackController(clock, ConnectedDeviceRepository()).readPlaybackState())
    }

    private fun repositoryWith(vararg buds: BleIO) = ConnectedDeviceRepository().apply { buds.forEach { connectDevice(it) } }

    /**
     * Values above 127, such as 0xA4, are truncated into signed bytes, so the tests can list bytes
     * as unsigned values.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /**
     * Answers reads and writes of the audio characteristic the way a bud does: later, through the
     * registered callbacks (the answer waits until a listener is registered).
     */
    private class FakeBud(override val address: String, private val readValue: ByteArray = ByteArray(0)) : BleIO {
        /**
         * Listeners in registration order; each answer goes to every listener present.
         */
        private val callbacks = mutableListOf<BoseBleCallbacks>()
        /**
         * Answers made before any listener exists, replayed to the first listener that registers.
         */
        private val pending = mutableListOf<(BoseBleCallbacks) -> Unit>()
        var written: ByteArray? = null

        /**
         * The returned id is also passed in the answer, which lets the caller pair the reply with
         * its request.
         */
        override fun readCharacteristic(service: UUID, characteristic: UUID): UUID = UUID.randomUUID().also { id ->
            answer { it.onCharacteristicRead(service, characteristic, readValue, address, id) }
        }

        override fun writeCharacteristic(service: UUID, characteristic: UUID, data: ByteArray): UUID = UUID.randomUUID().also { id ->
            written = data
            answer { it.onCharacteristicWrite(service, characteristic, data, address, id) }
        }

        @Synchronized
        private fun answer(event: (BoseBleCallbacks) -> Unit) {
            // Walking a copy means a listener that unregisters while handling the event cannot
            // change the list being iterated.
            if (callbacks.isEmpty()) pending += event else callbacks.toList().forEach(event)
        }

        @Synchronized
        override fun addCallbacks(callbacks: BoseBleCallbacks) {
            this.callbacks += callbacks
            pending.forEach { it(callbacks) }
            // Cleared so that a later listener does not receive the same answer again.
            pending.clear()
        }

        @Synchronized
        override fun removeCallbacks(callbacks: BoseBleCallbacks) {
            this.callbacks -= callbacks
        }

        /**
         * The remaining operations return fresh ids and never answer.
         */
        override fun writeSyncCharacteristic(service: UUID, characteristic: UUID, data: ByteArray) = UUID.randomUUID()
        override fun enableNotification(notification: Notification) {}
        override fun enableNotifications(vararg notifications: Notification) {}
        override fun writeSyncedAudio(characteristic: BleCharacteristic) = UUID.randomUUID()
        override fun writeCharacteristic(characteristic: BleCharacteristic) = UUID.randomUUID()
        override fun writeWithoutResponseCharacteristic(characteristic: BleCharacteristic, retrySend: Boolean) = UUID.randomUUID()
        override fun writeAudioCharacteristic(characteristic: BleCharacteristic) = UUID.randomUUID()
        override fun requestConnectionIntervalChange(priority: Int) {}
        override val siblingId = ""
    }
}
