/*
 * Drives one DefaultTumble through whole transfers by calling its handleEvent with control-point
 * notifications the test builds, each made of a status byte, an op code's bytes and a payload.
 * RecordingServer logs each request the tumble makes as a short string, and each written block as
 * its packets' bytes joined. RecordingListener logs what the tumble reports. Every notification
 * answers the request logged just before it, so the order of the notify calls is the protocol's
 * order. A second test checks the byte layout of single requests, and a third checks a response
 * that comes out of order.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.request.CrcRequest
import com.tellalin.corporation.bosesleep.ble.tumble.request.CreateTumbleFileRequest
import com.tellalin.corporation.bosesleep.ble.tumble.request.StartTumbleRequest
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.state.InvalidState
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.zip.CRC32
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * One bud's tumble driven through the real parser and state classes with bytes the test makes:
 * device properties, file create, clusters of blocks, a cluster whose CRC fails, confirm and end.
 */
class TumbleTransferTest {

    /**
     * The bytes follow it*7+3; since 7 and 256 share no factor, all 150 bytes differ, so a block
     * sent twice or out of place breaks the comparison at the end.
     */
    private val file = ByteArray(150) { (it * 7 + 3).toByte() }
    /**
     * The server hands out this same provider as its crcProvider, and crcOf uses it too, so the
     * expected CRCs come from the same CRC-32.
     */
    private val crc32 = CrcProvider { CRC32().apply { update(it) }.value }
    /**
     * JUnit makes a new test instance for each test method, so each test starts with empty logs.
     */
    private val server = RecordingServer()
    private val listener = RecordingListener()

    @Test
    fun fileIsCreatedSentInClustersConfirmedAndEnded() {
        // 64-byte clusters on the buds, written as blocks of two 16-byte packets: clusters 0 and 1
        // have two blocks each, cluster 2 holds the last 22 bytes.
        val config = TumbleConfig(bytesPerClusterOnBuds = 64, packetsPerBlockWritten = 2, bytesPerPacketWritten = 16)
        // File 7, 150 bytes long, for the bud at ADDRESS.
        val item = TumbleItem(config, ADDRESS, FILE_ID, file.size, ProductsDeleteInfo())
        // Start and resume are always allowed, so the battery check passes even though it is not
        // skipped.
        val battery = object : BatteryMonitor {
            override val canStart = true
            override val canResume = true
        }
        // The parser is bound to the same address and characteristic that notify puts in its
        // events.
        val tumble = DefaultTumble(server, TumbleData(ByteBuffer.wrap(file), item), ZonedDateTime.now(ZoneOffset.UTC), 0, battery,
            tumbleParser = DefaultTumbleParser(ADDRESS, CONTROL_POINT), shouldSkipBatteryCheck = false)
        tumble.tumbleListener = listener

        tumble.run()
        assertEquals(listOf("queryDeviceProperties"), server.calls)

        // The device properties match the config: 64-byte clusters, 2 packets per block and
        // 16-byte packets.
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_QUERY_DEVICE, deviceProperties())
        assertEquals("createTumbleFile 7 150", server.calls.last())

        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_CREATE_FILE)
        assertEquals(listOf("getFileProperties 7", "setConnectionInterval 15"), server.calls.takeLast(2))

        connectionParameterResponse(tumble)
        // startTumble logs file id, cluster offset, packets per block and block timeout: file 7,
        // cluster 0, 2 packets, 10 seconds.
        assertEquals("startTumble 7 0 2 10", server.calls.last())

        // Cluster 0 goes out, but the buds report a bad CRC: the cluster is started again.
        sendCluster(tumble, blocks = 2)
        // CRC of bytes 0 to 64, which is cluster 0.
        assertEquals(listOf("confirmCluster ${crcOf(0, 64)}"), server.calls.takeLast(1))
        notify(tumble, 0x8D, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER)
        assertEquals("startTumble 7 0 2 10", server.calls.last())
        // Dropping the failed attempt's blocks leaves the log holding each byte once, as the check
        // at the end requires.
        server.blocks.clear()

        // The first block of the new attempt times out: the same block goes out again.
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_START_TRANSFER)
        notify(tumble, 0x87, CpcOpCodeV5.TUMBLE_FLOW_CONTROL)
        // blocks[0] is read before removeAt(1) runs, so the resent copy is compared with the
        // original and then dropped from the log.
        assertArrayEquals(server.blocks[0], server.blocks.removeAt(1))
        // The start-transfer response was already sent above, so it is not sent again.
        sendCluster(tumble, blocks = 2, started = true)
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER)
        // A confirmed cluster goes straight on to the next one, without a new start.
        sendCluster(tumble, blocks = 2, started = true)
        // The CRC covers bytes 0 to 128, from the start of the file, and not cluster 1 alone.
        assertEquals("confirmCluster ${crcOf(0, 128)}", server.calls.last())
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER)

        // The last cluster is one short block, then the whole file is ended with its CRC.
        assertEquals(5, server.blocks.size)
        notify(tumble, 0x93, CpcOpCodeV5.TUMBLE_FLOW_CONTROL)
        assertEquals("endTumble ${crcOf(0, 150)}", server.calls.last())
        // The joined blocks equal the file only if no block is missing, repeated or out of order.
        assertArrayEquals(file, server.blocks.flatMap { it.toList() }.toByteArray())

        // The end response carries the file's CRC as its payload, little-endian.
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_END, le32(crcOf(0, 150)))
        // 120 is the interval that setDefaultConnectionInterval logs.
        assertEquals(listOf("getFileProperties 7", "setConnectionInterval 120"), server.calls.takeLast(2))
        connectionParameterResponse(tumble)

        // Completion is registered only after the buds answer the interval change.
        assertEquals("registerTumbleCompleted 7", server.calls.last())
        // Cluster 0 reports its progress twice, once for the failed attempt.
        assertEquals(listOf("progress 64", "progress 64", "progress 128", "progress 150", "complete"), listener.events)
    }

    @Test
    fun requestsCarryOpCodeAndLittleEndianPayload() {
        val create = CreateTumbleFileRequest(
            characteristic = HypnoCharacteristicId.CONTROL_POINT_V3,
            op = CpcOpCodeV9.CREATE_TUMBLE_FILE,
            fileId = 0x0107,
            fileSize = 150,
            fileMetaData = byteArrayOf(1, 2)
        )
        // Op bytes, then file id 0x0107 as 16 bits little-endian, then size 150 as 32 bits
        // little-endian, then the metadata as given.
        assertArrayEquals(bytes(0x0B, 0x03, 0x07, 0x01, 150, 0, 0, 0, 1, 2), create.getData())

        val start = StartTumbleRequest(HypnoCharacteristicId.CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_START_TRANSFER,
            7.toChar(), 2.toChar(), 2, 10)
        // File id 7 and the 2 take two little-endian bytes each; the next 2 and the 10 take one
        // byte each.
        assertArrayEquals(bytes(0x05, 0x03, 0x07, 0x00, 0x02, 0x00, 0x02, 0x0A), start.getData())

        val confirm = CrcRequest(HypnoCharacteristicId.CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER, 0x12345678)
        // 0x12345678 goes out low byte first: 78 56 34 12.
        assertArrayEquals(bytes(0x09, 0x03, 0x78, 0x56, 0x34, 0x12), confirm.getData())

        val end = CrcRequest(HypnoCharacteristicId.CONTROL_POINT_V3, CpcOpCodeV5.TUMBLE_END, crcOf(0, 150).toInt())
        // A CRC-32 fits in 32 bits, so toInt and le32 keep the whole value.
        assertArrayEquals(bytes(0x0A, 0x03) + le32(crcOf(0, 150)), end.getData())
    }

    @Test
    fun unexpectedResponseLeadsToInvalidState() {
        // Only the cluster size is set; the other settings keep their defaults.
        val config = TumbleConfig(bytesPerClusterOnBuds = 64)
        val item = TumbleItem(config, ADDRESS, FILE_ID, file.size, ProductsDeleteInfo())
        val battery = object : BatteryMonitor {
            override val canStart = true
            override val canResume = true
        }
        val tumble = DefaultTumble(server, TumbleData(ByteBuffer.wrap(file), item), ZonedDateTime.now(ZoneOffset.UTC), 0, battery,
            tumbleParser = DefaultTumbleParser(ADDRESS, CONTROL_POINT), shouldSkipBatteryCheck = false)
        tumble.tumbleListener = listener
        tumble.run()

        // A cluster confirmation before any transfer started is not a step of the protocol.
        notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER)
        // Only the invalid state is reported, with no progress or completion.
        assertEquals(listOf("invalid"), listener.events)
    }

    /**
     * Sends one 0x86 flow-control notification for each block, then a 0xCF one; with started
     * false, a start-transfer response goes first.
     */
    private fun sendCluster(tumble: Tumble, blocks: Int, started: Boolean = false) {
        if (!started) notify(tumble, 0x00, CpcOpCodeV5.TUMBLE_START_TRANSFER)
        repeat(blocks) { notify(tumble, 0x86, CpcOpCodeV5.TUMBLE_FLOW_CONTROL) }
        notify(tumble, 0xCF, CpcOpCodeV5.TUMBLE_FLOW_CONTROL)
    }

    /**
     * Requiring handled to be true makes a notification that the parser does not take fail the
     * test at once.
     */
    private fun notify(tumble: Tumble, status: Int, op: CpcOpCode, payload: ByteArray = ByteArray(0)) {
        val handled = tumble.handleEvent(
            BleCharacteristicNotifyEvent(CONTROL_POINT, byteArrayOf(status.toByte()) + op.asBytes() + payload, ADDRESS))
        assertEquals(true, handled)
    }

    private fun connectionParameterResponse(tumble: Tumble) =
        notify(tumble, 0x00, CpcOpCodeV3.CONNECTION_PARAMETER, bytes(0x78, 0, 0, 0, 0xC8, 0))

    /** Cluster size, free clusters, total clusters, max file clusters, packets per block, sounds, packet size. */
    private fun deviceProperties() = ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
        .putShort(64).putShort(100).putShort(100).putShort(10).put(2).put(5).put(16).array()

    /**
     * The end index is exclusive, so crcOf(0, 64) covers bytes 0 to 63.
     */
    private fun crcOf(from: Int, to: Int) = crc32.getCrc(file.copyOfRange(from, to))

    /**
     * Only the low 32 bits of the value are kept.
     */
    private fun le32(value: Long) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value.toInt()).array()

    /**
     * Each Int keeps only its low 8 bits, so 150 and 0xC8 become negative bytes.
     */
    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /**
     * An inner class, so that it can use the test's crc32 as its crcProvider.
     */
    private inner class RecordingServer : TumbleServer {
        val calls = mutableListOf<String>()
        val blocks = mutableListOf<ByteArray>()

        override fun confirmCluster(clusterCrc: Long) { calls += "confirmCluster $clusterCrc" }
        override val connectionStatus = 2
        override fun writeBlock(block: TumbleBlock) {
            // Each block is logged as one array of its packets' bytes, in order, so blocks can be
            // compared and joined.
            blocks += (0 until block.getNumberOfPackets()).flatMap { block.getPacket(it).toList() }.toByteArray()
        }
        override fun createSoundFile(soundId: Int, soundSize: Int) { calls += "createSoundFile $soundId $soundSize" }
        override val timeNow: ZonedDateTime get() = ZonedDateTime.now(ZoneOffset.UTC)
        override fun startTumble(fileId: Int, clusterOffset: Int, packetsPerBlock: Int, blockTimeoutSeconds: Int) {
            calls += "startTumble $fileId $clusterOffset $packetsPerBlock $blockTimeoutSeconds"
        }
        override fun setConnectionInterval(interval: Short): UUID { calls += "setConnectionInterval $interval"; return UUID.randomUUID() }
        override fun cancelTumble() { calls += "cancelTumble" }
        override fun registerTumbleCompleted(soundId: Int) { calls += "registerTumbleCompleted $soundId" }
        override val files: Set<Int> = emptySet()
        override fun deleteFile(fileId: Int) { calls += "deleteFile $fileId" }
        override val isCreateFileAvailable = true
        override val crcProvider = crc32
        override fun endTumble(crc: Long) { calls += "endTumble $crc" }
        override fun unlock() {}
        override val hasSoundLibrary = true
        override fun writeDefaultAudio() {}
        override fun setDefaultConnectionInterval(): UUID = setConnectionInterval(120)
        override fun queryTumbleState() { calls += "queryTumbleState" }
        override val batteryLevel = 80
        override fun readFiles(): UUID = UUID.randomUUID()
        override fun getFileProperties(soundId: Int) { calls += "getFileProperties $soundId" }
        override val currentlyPlayingSoundId = 0
        override val controlPointCharacteristic = CONTROL_POINT
        override fun queryDeviceProperties() { calls += "queryDeviceProperties" }
        override fun listFilesByAttributes(mask: Byte) {}
        override val tumbleAddress = ADDRESS
        override fun createTumbleFile(fileId: Int, fileSize: Int, fileMetadataBytes: ByteArray) {
            calls += "createTumbleFile $fileId $fileSize"
        }
    }

    /**
     * Every callback adds one short entry, so a test can check the exact order of events and that
     * none are extra.
     */
    private class RecordingListener : TumbleListener {
        val events = mutableListOf<String>()

        override fun onUpdateTumbleProgress(tumbleProgress: TumbleProgress) { events += "progress ${tumbleProgress.progressBytes}" }
        override fun onTumbleComplete(tumble: Tumble) { events += "complete" }
        override fun onUnrecoverableError() { events += "unrecoverable" }
        override fun onInvalidState(state: InvalidState) { events += "invalid" }
        override fun onTumbleEndedByDisconnect(tumble: Tumble) { events += "disconnect" }
        override fun onInsufficientBattery() { events += "battery" }
        override fun onFileExceedsMaxSize(tumble: Tumble) { events += "tooBig" }
        override fun onNotEnoughRoomForFile(tumble: Tumble) { events += "noRoom" }
        override fun onUnableToStartTumble(tumble: Tumble, reason: TumbleResponse.Status) { events += "noStart $reason" }
        override fun onUnableToCreateTumbleFile(tumble: Tumble, reason: TumbleResponse.Status) { events += "noCreate $reason" }
        override fun onUnableToDeleteFile(tumble: Tumble, reason: TumbleResponse.Status) { events += "noDelete $reason" }
        override fun onUnableToCancelTumble(tumble: Tumble, reason: TumbleResponse.Status) { events += "noCancel $reason" }
    }

    private companion object {
        const val ADDRESS = "00:11:22:33:44:55"
        const val FILE_ID = 7
        val CONTROL_POINT: UUID = UUID.fromString("e81359e0-9f35-483a-a46f-7c6d686daa06")
    }
}
