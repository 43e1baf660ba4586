/*
 * Builds byte images of a get-file-properties response for tests, together with a starting set of
 * four files. Each response is written as three header bytes, then the raw size and id arrays, one
 * attribute byte and a 10-byte metadata block. The Metadata subtypes supply that block, and only
 * Firmware fills in more than the type byte. The derived id and size, and the content-based equals
 * and hashCode, let responses be compared and kept in sets by value.
 */
package com.tellalin.corporation.bosesleep.ble.manager

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor.FileAttributes
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata.FileType
import com.tellalin.corporation.bosesleep.ble.manager.MockGetFilePropertiesResponse.FirmwareId
import com.tellalin.corporation.bosesleep.ble.manager.MockGetFilePropertiesResponse.Metadata
import com.tellalin.corporation.bosesleep.util.toUnsignedInt
import com.tellalin.corporation.bosesleep.util.toUnsignedShort

/**
 * fileSize and fileId are raw byte arrays with no defaults and no length checks. toByteArray
 * copies them exactly as given, so their lengths decide the message length.
 */
@OptIn(ExperimentalUnsignedTypes::class)
data class MockGetFilePropertiesResponse(
        val responseCode: ResponseCode = ResponseCode.Success,
        val opCode: Byte = 0x02,
        val submoduleCode: Byte = 0x03,
        val fileSize: ByteArray,
        val fileId: ByteArray,
        val attributes: Int = FileAttributes.IS_PLAYABLE.flag,
        val metadata: Metadata = Metadata.Sound
    ) {
    /**
     * 0x80 and 0x82 lie outside Byte's signed range, so they need toByte and are stored as -128
     * and -126. Their bit pattern on the wire is unchanged.
     */
    enum class ResponseCode(val byte: Byte) {
        Success(0x00),
        InvalidMetadata(0x03),
        DuplicateField(0x08),
        InsufficientSpace(0x80.toByte()),
        BadState(0x82.toByte()),
        FileSystemError(0x0A)
    }

    /**
     * The base block is 10 bytes: the FileType ordinal, then nine zeros. The ordinal follows
     * FileType's declaration order, so reordering that enum changes the byte written.
     */
    sealed class Metadata(val fileType: FileType) {
        open fun toByteArray() = byteArrayOf(
            fileType.ordinal.toByte(),
            0x00, 0x00, 0x00,
            0x00, 0x00, 0x00,
            0x00, 0x00, 0x00
        )

        object Sound : Metadata(FileType.SOUND)

        object Playlist : Metadata(FileType.PLAYLIST)

        /**
         * The layout is type ordinal, then the firmware id converted by toUnsignedShort and cut to
         * its low 8 bits by toByte, then major, minor and patch, each cut to 8 bits. Five zeros
         * follow, keeping the 10-byte length. No other version field is written.
         */
        data class Firmware(val version: FirmwareVersion, val id: FirmwareId) : Metadata(FileType.FIRMWARE) {
            override fun toByteArray() = byteArrayOf(
                fileType.ordinal.toByte(),
                id.byteArray.toUnsignedShort().toByte(),
                version.major.toByte(),
                version.minor.toByte(),
                version.patch.toByte(),
                0x00, 0x00, 0x00, 0x00, 0x00
            )
        }
    }

    /**
     * Each id is two bytes: the FirmwareFileId byte, then 0x00. Firmware entries use this array
     * directly as their fileId.
     */
    enum class FirmwareId(val byteArray: ByteArray) {
        Case(byteArrayOf(FirmwareFileId.Case.byte, 0x00)),
        Radio(byteArrayOf(FirmwareFileId.Radio.byte, 0x00))
    }

    enum class FirmwareFileId(val byte: Byte) {
        Case(0x01),
        Radio(0x02)
    }

    /**
     * Both values are computed once, at construction. Changing the contents of fileId or fileSize
     * later does not update them.
     */
    val id = fileId.toUnsignedShort()
    val size = fileSize.toUnsignedInt()

    /**
     * With the 4-byte sizes and 2-byte ids used below, the message is 3 + 4 + 2 + 1 + 10 = 20
     * bytes. Attribute bits above the lowest 8 are dropped by toByte.
     */
    fun toByteArray() =
        byteArrayOf(
            responseCode.byte,
            opCode,
            submoduleCode
        ).plus(fileSize)
            .plus(fileId)
            .plus(attributes.toByte())
            .plus(metadata.toByteArray())

    /**
     * This override is needed because the generated data-class equals compares ByteArray fields by
     * reference. Here they are compared by content, so responses with equal bytes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MockGetFilePropertiesResponse

        if (responseCode != other.responseCode) return false
        if (opCode != other.opCode) return false
        if (submoduleCode != other.submoduleCode) return false
        if (!fileSize.contentEquals(other.fileSize)) return false
        if (!fileId.contentEquals(other.fileId)) return false
        if (attributes != other.attributes) return false
        if (metadata != other.metadata) return false
        if (id != other.id) return false
        if (size != other.size) return false

        return true
    }

    /**
     * This stays consistent with equals by hashing the arrays by content. opCode and submoduleCode
     * are widened to Int, so negative bytes add sign-extended values.
     */
    override fun hashCode(): Int {
        var result = responseCode.hashCode()
        result = 31 * result + opCode
        result = 31 * result + submoduleCode
        result = 31 * result + fileSize.contentHashCode()
        result = 31 * result + fileId.contentHashCode()
        result = 31 * result + attributes
        result = 31 * result + metadata.hashCode()
        result = 31 * result + id
        result = 31 * result + size
        return result
    }
}

/**
 * All four entries have an all-zero 4-byte size, so each reports a size of 0. The two firmware
 * entries set four attribute flags and carry versions 10.1.3 (Radio) and 10.2.4 (Case). In their
 * metadata those appear as bytes 10, 1, 3 and 10, 2, 4. Content-based equality means only entries
 * that differ in some field remain distinct in this set.
 */
val INITIAL_MOCK_FILE_PROPERTIES_RESPONSES = setOf(
    MockGetFilePropertiesResponse(
        fileSize = ByteArray(4),
        fileId = byteArrayOf(0xa9.toByte(), 0x79)
    ),
    MockGetFilePropertiesResponse(
        fileSize = ByteArray(4),
        fileId = byteArrayOf(0x36, 0x4e)
    ),
    MockGetFilePropertiesResponse(
        fileSize = ByteArray(4),
        fileId = FirmwareId.Radio.byteArray,
        attributes = FileDescriptor.FileAttributes.READ_ONLY.flag or
                FileDescriptor.FileAttributes.IS_PLAYABLE.flag or
                FileDescriptor.FileAttributes.HAS_METADATA.flag or
                FileDescriptor.FileAttributes.MODIFIED.flag,
        metadata = Metadata.Firmware(FirmwareVersion(10, 1, 3, 0), FirmwareId.Radio)
    ),
    MockGetFilePropertiesResponse(
        fileSize = ByteArray(4),
        fileId = FirmwareId.Case.byteArray,
        attributes = FileDescriptor.FileAttributes.READ_ONLY.flag or
                FileDescriptor.FileAttributes.IS_PLAYABLE.flag or
                FileDescriptor.FileAttributes.HAS_METADATA.flag or
                FileDescriptor.FileAttributes.MODIFIED.flag,
        metadata = Metadata.Firmware(FirmwareVersion(10, 2, 4, 0), FirmwareId.Case)
    )
)
