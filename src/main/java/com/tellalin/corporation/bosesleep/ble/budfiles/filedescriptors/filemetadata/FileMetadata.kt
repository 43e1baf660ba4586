/*
 * Turns the metadata tail of a file descriptor, from byte 10 on, into a typed object.
 * fromByteBuffer reads the type byte there, maps it through FileType, and passes a copy of the
 * tail to the matching subclass. That subclass reads its fields at construction from offsets
 * relative to the copy, so offset 0 is the type byte itself.
 */
package com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FILE_METADATA_INDEX
import com.tellalin.corporation.bosesleep.util.getUnsignedByte
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Playlist reads with absolute ByteBuffer.get, which throws IndexOutOfBoundsException when the
 * tail is shorter than three bytes.
 */
sealed class FileMetadata(data: ByteArray, val fileType: FileType) {
    val buffer: ByteBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

    class Sound(data: ByteArray) : FileMetadata(data, FileType.SOUND)

    class Playlist(data: ByteArray) : FileMetadata(data, FileType.PLAYLIST) {
        // Offsets 2 and 1 of the tail are descriptor bytes 12 and 11, and the values stay signed
        // bytes.
        val requestSeparator = buffer.get(PLAYLIST_REQUEST_SEPARATOR_INDEX)
        val fieldSeparator = buffer.get(PLAYLIST_FIELD_SEPARATOR_INDEX)
    }

    class Firmware(data: ByteArray) : FileMetadata(data, FileType.FIRMWARE) {
        private val majorVersion = buffer.getUnsignedByte(INDEX_VERSION_MAJOR)
        private val minorVersion = buffer.getUnsignedByte(INDEX_VERSION_MINOR)
        private val patchVersion = buffer.getUnsignedByte(INDEX_VERSION_PATCH)
        private val buildVersion = buffer.getUnsignedByte(INDEX_VERSION_BUILD)
        private val componentType = buffer.getUnsignedByte(INDEX_COMPONENT_TYPE)
        val firmwareComponentType = FirmwareFile.fromInt(componentType)
        val version = FirmwareVersion(majorVersion, minorVersion, patchVersion, buildVersion)
    }

    class Unknown(data: ByteArray): FileMetadata(data, FileType.UNKNOWN)

    enum class FileType {
        SOUND,
        PLAYLIST,
        FIRMWARE,
        UNKNOWN;

        companion object {
            private val map = values().associateBy(FileType::ordinal)
            /**
             * Ordinals 0 to 3 map directly, and 0xFF, or -1 from a signed read, also means SOUND.
             * Any other value, such as 7, gives null, which fromByteBuffer turns into UNKNOWN.
             */
            fun fromInt(type: Int) = map[type]
            ?: if (type == 0xFF || type == -1) // Sound files may report a metadata type of 0xFF
                SOUND
            else
                null
        }
    }

    companion object {
        fun fromByteBuffer(buffer: ByteBuffer): FileMetadata {
            val type = FileType.fromInt(buffer.getUnsignedByte(FILE_METADATA_INDEX)) ?: FileType.UNKNOWN
            // Copies from the whole backing array, ignoring the buffer's position.
            return fromType(type, buffer.array().copyOfRange(FILE_METADATA_INDEX, buffer.array().size))
        }

        private fun fromType(fileType: FileType, data: ByteArray): FileMetadata {
            // Exhaustive over FileType, so a new enum value needs a branch here.
            return when (fileType) {
                FileType.SOUND -> Sound(data)
                FileType.PLAYLIST -> Playlist(data)
                FileType.FIRMWARE -> Firmware(data)
                FileType.UNKNOWN -> Unknown(data)
            }
        }
    }
}
