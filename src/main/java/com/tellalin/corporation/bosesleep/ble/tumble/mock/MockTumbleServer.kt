/*
 * Simulates a tumble peripheral in memory. Each request is answered synchronously, either by
 * calling back on the attached Tumble or by posting a characteristic event on the EventBus. A
 * transfer writes into one shared ByteBuffer supplied through setBackingData: startTumble
 * positions it, writeBlock fills it, confirmCluster checks the CRC up to the current cluster and
 * advances currentCluster, and endTumble checks the whole buffer's CRC and keeps it as the file's
 * contents. The buffer's mark is the rollback point; it is set by create, start and each confirmed
 * cluster, and restored on a cluster CRC mismatch.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.mock

import android.bluetooth.BluetoothProfile
import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata.FileType
import com.tellalin.corporation.bosesleep.ble.characteristic.ConnectionParameterChangeResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import com.tellalin.corporation.bosesleep.ble.characteristic.v9.CpcOpCodeV9
import com.tellalin.corporation.bosesleep.ble.manager.MockGetFilePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleDevicePropertiesResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndErrorResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleEndSuccessResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse.Status
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.util.DrowsyUUIDs
import com.tellalin.corporation.bosesleep.util.crc.CrcProvider
import com.tellalin.corporation.bosesleep.util.putAllShorts
import com.tellalin.corporation.bosesleep.util.to2Bytes
import com.tellalin.corporation.bosesleep.util.to4Bytes

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

import org.greenrobot.eventbus.EventBus
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime

import timber.log.Timber

private const val DEFAULT_BATTERY_LEVEL = 81
/**
 * Passed by the secondary constructor as the maximum file size in clusters.
 */
private const val TOTAL_CAPACITY_IN_CLUSTERS = 100

open class MockTumbleServer(
        override val crcProvider: CrcProvider,
        var mockAddress: String,
        override val controlPointCharacteristic: UUID,
        bytesPerCluster: Int,
        freeClusterCount: Int,
        maxPacketsPerBlock: Int,
        maxFileSizeClusters: Int,
        initialFileProperties: Set<MockGetFilePropertiesResponse>,
        maxSounds: Int,
        private val eventBus: EventBus?,
        private val clock: Clock
) : TumbleServer {
    // The budget form that MockBleManagerWrapper builds it with: the budgets stand in for the
    // cluster size, free clusters, packets per block and sound count (the mount delay is unused).
    constructor(crcProvider: CrcProvider, mockAddress: String, controlPointCharacteristic: UUID,
                initialMockFilePropertiesResponses: Set<MockGetFilePropertiesResponse>, initialFileBudgetBytes: Int,
                initialMountBudgetBytes: Int, initialFileBudgetFiles: Int, initialMountBudgetFiles: Int,
                fileMountDelayMillis: Int, eventBus: EventBus?, clock: Clock) : this(crcProvider, mockAddress,
        controlPointCharacteristic, initialFileBudgetBytes, initialMountBudgetBytes, initialFileBudgetFiles,
        TOTAL_CAPACITY_IN_CLUSTERS, initialMockFilePropertiesResponses, initialMountBudgetFiles, eventBus, clock)

    override var connectionStatus: Int = BluetoothProfile.STATE_DISCONNECTED

    /**
     * Receiver of the direct callbacks; while null those responses are dropped without notice.
     */
    var tumble: Tumble? = null
    /**
     * Id of the file being transferred; 0 means none, which queryTumbleState reports as a zero
     * offset and id, and which endTumble success and cancelTumble restore.
     */
    private var tumbleFileId: Int = 0
    /**
     * Index of the cluster being written; only a matching confirmCluster or startTumble changes
     * it, and clusterBoundary derives from it.
     */
    private var currentCluster: Int = 0
    /**
     * Position is the write pointer for incoming packets; mark is the last confirmed point.
     */
    private var data: ByteBuffer? = null

    var hardwareProduct: HardwareProduct? = null

    /**
     * Keyed by file id; holds property bytes for every known file and contents only for files that
     * have them.
     */
    private val fileData = mutableMapOf<Int, MockTumbleFileData>()

    /**
     * Built once from the constructor values, so later changes to them cannot reach it.
     */
    val propertiesResponse = buildMockDevicePropertiesResponse(bytesPerCluster,
            freeClusterCount,
            maxPacketsPerBlock,
            maxFileSizeClusters,
            maxSounds)

    /**
     * writeBlock ignores blocks once currentCluster reaches this; the default leaves it unbounded.
     */
    var maxClusters: Int = Int.MAX_VALUE
    var mockBatteryLevel = 81
    override val hasSoundLibrary = true
    override val isCreateFileAvailable = true
    override val currentlyPlayingSoundId: Int = -1

    init {
        // Seeded files get property bytes but no contents, so they stay out of files until
        // addBackingDataForFile or a successful endTumble.
        initialFileProperties.forEach {
            fileData[it.id] = MockTumbleFileData(it.metadata.fileType, it.toByteArray())
        }
    }

    fun setBackingData(data: ByteArray){
        // ByteBuffer.wrap does not copy, so transfers write into the caller's array, and its
        // length is the size at which writeBlock reports file completion.
        this.data = ByteBuffer.wrap(data)

    }

    fun addBackingDataForFile(id: Int, data: ByteArray) {
        // Ids not already in fileData are ignored.
        fileData[id]?.data = data
    }

    override fun queryDeviceProperties() {
        tumble?.onDevicePropertiesResponse(propertiesResponse)

    }

    override fun getFileProperties(soundId: Int) {
        Timber.d("Get file properties - address = $tumbleAddress - fileId = $soundId")
        // For an unknown id nothing is posted, so the caller gets no reply.
        val payload = fileData[soundId]?.properties
        if (payload == null) {
            Timber.w("No file properties for id = $soundId")
            return
        }
        eventBus?.post(BleCharacteristicNotifyEvent(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID,
                payload,
                tumbleAddress))
    }

    override fun listFilesByAttributes(mask: Byte) {
        Timber.d("List files by attributes - address = $tumbleAddress - mask = ${mask.toInt()}")
        // The mask is ignored; the same three-byte reply is posted every time.
        eventBus?.post(BleCharacteristicNotifyEvent(DrowsyUUIDs.V2.CONTROL_POINT_CHARA_UUID,
                byteArrayOf(0, 0x80.toByte(), 3),
                tumbleAddress))
    }

    override fun readFiles(): UUID {
        // The token travels in the read event so the caller can match it to this request.
        val token = UUID.randomUUID()
        eventBus?.post(BleCharacteristicReadEvent(getFilesAsBytePayload(),
                null,
                DrowsyUUIDs.V2.SOUNDS_CHARA_UUID,
                tumbleAddress,
                token))
        return token
    }

    /**
     * Only ids that have contents, unlike getFilesAsBytePayload, which also lists files without
     * data.
     */
    override val files get() = fileData.filterValues { it.data != null }.keys

    fun addSound(soundId: Int) {
        // Registers the file with the default size of 1234 and no contents.
        fileData[soundId] = MockTumbleFileData(FileType.SOUND,
                getMockGetFilePropertiesResponse(soundId).toByteArray())
    }

    private fun getMockGetFilePropertiesResponse(id: Int,
                                                 fileSize: Int = 1234) =
        MockGetFilePropertiesResponse(
            fileSize = fileSize.to4Bytes().reversedArray(),
            fileId = id.to2Bytes().reversedArray())

    override fun registerTumbleCompleted(soundId: Int) {
        // Only logs; no state changes and no callback.
        if (fileData[soundId] == null) {
            Timber.w("Mock tumble completed but no file data found matching id = $soundId")
        }
    }

    override fun createSoundFile(soundId: Int, soundSize: Int) {
        val props = getMockGetFilePropertiesResponse(soundId, soundSize).toByteArray()
        // Replaces any existing entry for the id, dropping its contents.
        fileData[soundId] = MockTumbleFileData(FileType.SOUND, props)
        // Rewinds and marks the buffer so an upload begins at offset 0.
        data?.position(0)
        data?.mark()
        tumble?.onCreateSound(TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_CREATE_SOUND))
    }

    override fun deleteFile(fileId: Int) {
        // An unknown id still reports success.
        fileData.remove(fileId)
        tumble?.onFileDeleted(TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_DELETE_FILE))
    }

    override fun startTumble(fileId: Int, clusterOffset: Int, packetsPerBlock: Int, blockTimeoutSeconds: Int) {
        tumbleFileId = fileId
        // With 512 bytes per cluster and clusterOffset 3, writing resumes at byte 1536 and
        // clusterBoundary becomes 2048.
        val start = propertiesResponse.bytesPerCluster * clusterOffset
        currentCluster = clusterOffset
        data?.position(start)
        data?.mark()
        tumble?.onStartTumble(TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_START_TRANSFER))
    }


    override fun setConnectionInterval(interval: Short): UUID {
        // Nine bytes: a zero status byte, the opcode bytes, the requested interval echoed back,
        // then two zero shorts.
        val tumbleResponse = ByteBuffer.allocate(9)
                .put(0.toByte())
                .put(CpcOpCodeV3.CONNECTION_PARAMETER.asBytes())
                .putShort(interval)
                .putShort(0)
                .putShort(0)
        tumble?.onConnectionParameterResponse(ConnectionParameterChangeResponse(tumbleResponse.array()) { CpcOpCodeV3.fromResponse(it) })

        // The returned UUID is not linked to the response sent above.
        return UUID.randomUUID()
    }

    override fun setDefaultConnectionInterval() = setConnectionInterval(120)

    override fun queryTumbleState() {
        val data =
            if (tumbleFileId != 0) {
                // Equals currentCluster * bytesPerCluster, the start of the unconfirmed cluster;
                // for cluster 2 with 512-byte clusters this is 1024.
                val curPos = clusterBoundary - propertiesResponse.bytesPerCluster
                val writeOffset = ByteBuffer
                        .allocate(4)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putInt(curPos).array()

                val id = ByteBuffer
                        .allocate(2)
                        .order(ByteOrder.LITTLE_ENDIAN)
                        .putChar(tumbleFileId.toChar()).array()

                // Layout: four-byte little-endian offset, two-byte little-endian id, then the
                // state code.
                byteArrayOf(writeOffset[0], writeOffset[1],
                        writeOffset[2], writeOffset[3],
                        id[0], id[1],
                        TumbleStateResponse.State.IDLE.code)
            } else {
                byteArrayOf(0, 0, 0, 0, 0, 0, TumbleStateResponse.State.IDLE.code)
            }
        val state = TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_QUERY_STATE, ByteBuffer.wrap(data))

        tumble?.onTumbleStateResponse(TumbleStateResponse.fromTumbleResponse(state))
    }

    override fun cancelTumble() {
        // Only the id is cleared; the buffer position, mark and currentCluster are left as they
        // are.
        tumbleFileId = 0
        tumble?.onCancelTumble(TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_CANCEL))
    }

    override fun confirmCluster(clusterCrc: Long) {
        val data = this.data
        if (data == null) {
            Timber.w("Confirming mock tumble cluster but no data found")
            return
        }
        val position = data.position()
        // Reading through a duplicate leaves the real buffer's position untouched; it is also
        // restored below.
        val copy = data.duplicate()
        copy.position(0)
        // The CRC covers everything from byte 0 to the end of the current cluster, not just that
        // cluster; with currentCluster 1 and 512-byte clusters it spans 1024 bytes.
        val size = clusterBoundary
        val bytes = ByteArray(size)
        copy.get(bytes, 0, size)
        data.position(position)
        val check = crcProvider.getCrc(bytes)
        if (check == clusterCrc) {
            currentCluster += 1
            // Moves the rollback point to the end of the confirmed cluster.
            data.mark()
            tumble?.onClusterConfirmed(TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_CONFIRM_CLUSTER))
        } else {
            // On a mismatch the unconfirmed cluster's bytes are discarded by rewinding to the
            // mark, and no callback is sent.
            data.reset()
            Timber.e("crc incorrect: local %d, device %d",check,clusterCrc)
        }
    }

    override fun writeBlock(block: TumbleBlock) {
        if (this.currentCluster >= maxClusters) {
            Timber.w("current mock cluster >= max clusters, returning")
            return
        }
        val data = this.data
        if (data == null) {
            Timber.w("no mock data to write, returning")
            return
        }
        for (i in 0 until block.getNumberOfPackets()) {
            data.put(block.getPacket(i))
        }

        when {
            data.remaining() == 0 -> tumble?.onFileComplete()
            data.position() >= clusterBoundary -> tumble?.onClusterComplete()
            else -> tumble?.onBlockComplete()
        }
    }

    /**
     * Exclusive end offset of the current cluster; for cluster 0 with 512-byte clusters it is 512.
     */
    private val clusterBoundary: Int
        get() = (currentCluster + 1) * propertiesResponse.bytesPerCluster

    override fun endTumble(crc: Long) {
        val data = this.data
        if (data == null) {
            Timber.w("Ending mock tumble but no data found")
            return
        }
        val position = data.position()
        // The CRC covers the whole buffer up to its limit, however much of it was written.
        data.position(0)
        val bytes = ByteArray(data.remaining())
        data.get(bytes, 0, data.remaining())
        val check = crcProvider.getCrc(bytes)
        if (check == crc) {
            // Stores the buffer's backing array itself as the file's contents; the position is
            // left at the end.
            fileData[tumbleFileId]?.data = data.array()
            tumbleFileId = 0
            tumble?.onEndTumbleSuccess(TumbleEndSuccessResponse.fromTumbleResponse(
                    TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_END)))
            Timber.d("Mock tumble ended successfully")
        } else {
            // On failure the write position is restored and tumbleFileId is kept, so the transfer
            // can continue.
            data.position(position)
            tumble?.onEndTumbleError(TumbleEndErrorResponse.fromTumbleResponse(TumbleResponse(Status.BAD_CRC, CpcOpCodeV5.TUMBLE_END)))
            Timber.w("Mock tumble failed")
        }
    }

    override fun unlock() {
    }

    override fun writeDefaultAudio() {}

    override fun createTumbleFile(fileId: Int, fileSize: Int, fileMetadataBytes: ByteArray) {
        // The metadata bytes are ignored and the type is always SOUND; otherwise this matches
        // createSoundFile but answers with the V9 opcode.
        fileData[fileId] = MockTumbleFileData(FileType.SOUND, getMockGetFilePropertiesResponse(fileId, fileSize).toByteArray())
        data?.position(0)
        data?.mark()
        tumble?.onCreateSound(TumbleResponse(Status.SUCCESS, CpcOpCodeV9.CREATE_TUMBLE_FILE))
    }

    override val timeNow: ZonedDateTime
        get() = ZonedDateTime.now(clock)
    override val tumbleAddress: String
        get() = mockAddress

    override val batteryLevel get() = mockBatteryLevel

    /**
     * properties holds the raw property response bytes; data stays null until contents arrive.
     */
    private class MockTumbleFileData(val type: FileType = FileType.SOUND, val properties: ByteArray, var data: ByteArray? = null)

    private fun buildMockDevicePropertiesResponse(
            clusterSize: Int,
            freeClusters: Int,
            maxPacketsPerBlock: Int,
            maxFileSizeClusters: Int,
            maxSounds: Int
    ) : TumbleDevicePropertiesResponse {
        /**
         * Ten little-endian bytes: four 16-bit fields, then packets per block and the sound count
         * as single bytes; larger values are truncated to fit.
         */
        val filesSystemBytes = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
        filesSystemBytes
                .putChar(clusterSize.toChar())
                .putChar(freeClusters.toChar())
                .putChar(100.toChar())
                .putChar(maxFileSizeClusters.toChar())
                .put(maxPacketsPerBlock.toByte())
                .put(maxSounds.toByte())
                .position(0)

        val tumbleState = TumbleResponse(Status.SUCCESS, CpcOpCodeV5.TUMBLE_QUERY_DEVICE, filesSystemBytes)
        return TumbleDevicePropertiesResponse.fromTumbleResponse(tumbleState)
    }

    fun getFilesAsBytePayload(): ByteArray {
        // On DROWSY hardware only sound files are reported
        val ids = fileData
                .filter { if (hardwareProduct == HardwareProduct.DROWSY) it.value.type == FileType.SOUND else true }
                .keys
                .map { it.toShort() }
        // Ids are written as little-endian shorts, two bytes each; ids outside the Short range
        // wrap.
        val buffer = ByteBuffer
                .allocate(ids.size * Short.SIZE_BYTES)
                .order(ByteOrder.LITTLE_ENDIAN)
        buffer.putAllShorts(ids)
        return buffer.array()
    }
}
