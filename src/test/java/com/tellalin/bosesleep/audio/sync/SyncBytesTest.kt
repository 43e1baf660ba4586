/*
 * Tests the byte forms used for bud clock sync: BudTime's seven bytes, a sync command as a command
 * byte followed by a BudTime, and a write-response status mapped to a SyncErrorCode. The last test
 * drives SyncController.execute against a fake bud whose answer is built from the bytes just
 * written, so a correct echo, a wrong echo and a GATT error can each be checked. Robolectric runs
 * with a plain Application.
 */
package com.tellalin.bosesleep.audio.sync

import android.app.Application
import com.tellalin.ble.BleManager
import com.tellalin.ble.BoseBleCallbacks
import com.tellalin.ble.exception.BleGattException
import com.tellalin.ble.exception.BleGattOperationType
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.bosesleep.audio.feature.AudioFeatureRepository
import com.tellalin.bosesleep.device.version.DeviceVersionRepository
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bud time bytes, the sync command bytes and the sync error codes, with answers the test makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncBytesTest {

    @Test
    fun budTimeIsSevenBytesHoursMinutesSecondsThenLittleEndianMillisAndMicros() {
        // 3725 s is 1 h 2 min 5 s; 1000 ms is 0x03E8, written E8 03; and 7 µs is written 07 00.
        val time = BudTime(3725, 1000, 7)

        assertArrayEquals(bytes(1, 2, 5, 0xE8, 0x03, 7, 0), time.bytes)
        // Micros are printed with three digits, hence 007.
        assertEquals("1:2:5:1000:007", time.toString())
        assertEquals(time, BudTime.fromBytes(time.bytes))
        // Bytes are read unsigned: 200 hours, not -56.
        assertEquals(200L, BudTime.fromBytes(bytes(200, 0, 0, 0, 0, 0, 0))!!.hours)
        // Fewer than seven bytes give null rather than an exception.
        assertNull(BudTime.fromBytes(bytes(1, 2, 5)))
    }

    @Test
    fun syncCommandIsTheCommandByteFollowedByTheBudTime() {
        // Any instant after the reference works, because the test compares against fromOffset
        // rather than fixed bytes.
        val nanoTime = ReferenceTimes.referenceNanoTime + 1_234_567_000L
        val characteristic = BudSyncCharacteristic.fromSyncCommand(SyncCommand.CMD_SYNC_CLOCK, nanoTime)

        assertEquals(8, characteristic.data.size)
        assertEquals(0x7F.toByte(), characteristic.data[0])
        assertArrayEquals(BudTime.fromOffset(nanoTime).bytes, characteristic.data.copyOfRange(1, 8))

        // Parsing the sent bytes as a response gives the same command and time, as an echoing
        // bud's reply would.
        val echoed = BudSyncCharacteristic.fromResponseBytes(characteristic.data)
        assertEquals(SyncCommand.CMD_SYNC_CLOCK, echoed.command)
        assertEquals(characteristic.time, echoed.time)
    }

    @Test
    fun errorStatusesMapToSyncErrorCodes() {
        val timeBytes = BudTime(1, 2, 3).bytes
        // The time is read from the bytes after the leading command byte.
        val ok = BudSyncErrorResponse(bytes(0x54) + timeBytes, 0x00)
        assertEquals(SyncErrorCode.OK, ok.syncErrorCode)
        assertTrue(ok.isSuccessful)
        assertEquals(BudTime(1, 2, 3), ok.time)

        // A response of only the command byte still maps its status; the time is not checked
        // there.
        assertEquals(SyncErrorCode.BAD_STATE, BudSyncErrorResponse(bytes(0x54), 0x82).syncErrorCode)
        assertEquals(SyncErrorCode.NOTIFICATIONS_NOT_SUBSCRIBED, BudSyncErrorResponse(bytes(0x54), 0xFD).syncErrorCode)
        assertEquals(SyncErrorCode.WRITE_REJECTED, BudSyncErrorResponse(bytes(0x54), 0xFC).syncErrorCode)
        val unknown = BudSyncErrorResponse(bytes(0x54), 0x42)
        assertNull(unknown.syncErrorCode)
        assertFalse(unknown.isSuccessful)
    }

    @Test
    fun controllerAcceptsOnlyTheEchoOfTheCommandItSent() = runBlocking {
        val controller = SyncController(AudioFeatureRepository(NoVersions))

        // An identity answer is a correct echo of the written command.
        assertTrue(controller.execute(SyncCommand.CMD_BEGIN_SYNC, FakeBud { it }))
        assertEquals(0x54.toByte(), FakeBud.lastWritten!![0])

        // The bud answers with another command byte.
        assertFalse(controller.execute(SyncCommand.CMD_BEGIN_SYNC, FakeBud { bytes(0x55) + it.copyOfRange(1, it.size) }))

        // The bud answers with a GATT error on the sync characteristic.
        assertFalse(controller.execute(SyncCommand.CMD_SYNC_OFFSET, FakeBud(errorStatus = 0x82) { it }))
    }

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    private object NoVersions : DeviceVersionRepository {
        override fun clear() {}
        override suspend fun getBudVersion(bleManager: BleManager): FirmwareVersion? = null
    }

    /**
     * A bud that answers a sync write once a listener is registered: with the write confirmation
     * carrying [answer] of the written bytes, or with a GATT error of [errorStatus].
     */
    private class FakeBud(private val errorStatus: Int? = null, private val answer: (ByteArray) -> ByteArray) :
        BleManager("left", null, null) {
        /**
         * One slot only: a second write before any listener registers replaces the first answer.
         */
        private var pending: ((BoseBleCallbacks) -> Unit)? = null

        override val address: String? get() = "00:11:22:33:44:55"

        @Synchronized
        override fun writeSyncCharacteristic(uuid: UUID, characteristic: UUID, command: ByteArray): UUID {
            lastWritten = command
            val id = UUID.randomUUID()
            // With errorStatus set, the bud reports a failed write through onError; otherwise it
            // confirms the write with answer applied to the sent bytes.
            val event: (BoseBleCallbacks) -> Unit = if (errorStatus != null) {
                { it.onError(BleGattException(errorStatus, BleGattOperationType.CHARACTERISTIC_WRITE, address, uuid, characteristic, command)) }
            } else {
                { it.onCharacteristicWrite(uuid, characteristic, answer(command), address!!, id) }
            }
            // A copy of callbacks is walked, so a listener that unregisters while handling the
            // event does not change the list in use.
            if (callbacks.isEmpty()) pending = event else callbacks.toList().forEach(event)
            return id
        }

        @Synchronized
        override fun addCallbacks(bleCallbacksInterface: BoseBleCallbacks) {
            super.addCallbacks(bleCallbacksInterface)
            pending?.invoke(bleCallbacksInterface)
            // Cleared so that the answer reaches only the first listener.
            pending = null
        }

        companion object {
            /**
             * Kept in the companion, shared by every FakeBud, so the test can read it after
             * passing an unnamed FakeBud straight to execute.
             */
            var lastWritten: ByteArray? = null
        }
    }
}
