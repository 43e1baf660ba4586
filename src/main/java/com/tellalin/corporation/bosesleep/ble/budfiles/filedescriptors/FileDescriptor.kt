package com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors

import com.tellalin.ble.utils.BitwiseHelper
import com.tellalin.ble.utils.ByteArrayUtils
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata
import com.tellalin.corporation.bosesleep.util.getUnsignedInt
import com.tellalin.corporation.bosesleep.util.getUnsignedShort
import com.tellalin.corporation.bosesleep.util.toByteBufferLittleEndian
import java.nio.ByteBuffer

/**
 * Provides easy access to internal file descriptor values
 */
sealed class FileDescriptor(data: ByteArray) {
    /**
     * Descriptor layout, little-endian: size in bytes 3-6, id in bytes 7-8, attribute flags in
     * byte 9, metadata from byte 10 on.
     */
    protected val buffer = data.toByteBufferLittleEndian()

    open val fileType = FileMetadata.FileType.SOUND
    open val fileSize = buffer.getUnsignedInt(FILE_SIZE_INDEX)
    open val fileId = buffer.getUnsignedShort(FILE_ID_INDEX)

    // installed file has the IS_PLAYABLE attribute set
    open val fullyInstalled = isAttributeSet(FileAttributes.IS_PLAYABLE)

    // file can be deleted if READ_ONLY is not set in the attributes
    open val deletable = !isAttributeSet(FileAttributes.READ_ONLY)

    open val modified = isAttributeSet(FileAttributes.MODIFIED)

    open val hasMetadata = false

    override fun toString(): String {
        val picCapableString: String = "\n data: ${ByteArrayUtils.byteArrayToHexString(buffer.array())}"
        return "File id: $fileId " +
                "file size: $fileSize " +
                "file type: $fileType " +
                "is playable: $fullyInstalled " +
                "isDeletable: $deletable " +
                "isModified: $modified " +
                "hasMetadata $hasMetadata" +
                picCapableString
    }

    /**
     * Check attribute state. Returns false if length is too short
     */
    protected fun isAttributeSet(attribute: FileAttributes): Boolean {
        // Reading past the buffer limit throws, so a descriptor of 9 bytes or fewer reports every
        // flag as clear.
        return try {
            // toInt() sign-extends the byte, but the low eight bits still hold the flags.
            attribute.isSet(buffer[FILE_ATTRIBUTES_INDEX].toInt())
        } catch (ex: IndexOutOfBoundsException) {
            false
        }
    }

    /**
     * Empty file descriptor for a given file id, with fixed attribute values.
     */
    class Basic(override val fileId: Int) : FileDescriptor(EMPTY_BYTE_ARRAY) {
        /**
         * The base initializers still run against the zero-filled array, so it must stay long
         * enough for the size and id reads; these overrides replace the results.
         */
        override val deletable = true
        override val fileSize = 0
        override val fullyInstalled = true
        override val modified = true
        override val hasMetadata = true
    }

    /**
     * Drowsy File Descriptor
     */
    class Drowsy(bytes: ByteArray) : FileDescriptor(bytes)

    /**
     * Kingsley File Descriptor
     */
    class Kingsley(bytes: ByteArray) : FileDescriptor(bytes) {
        /**
         * Must stay above fileType, which reads it, because properties initialize in declaration
         * order.
         */
        val metadata = FileMetadata.fromByteBuffer(buffer)
        override val fileType = metadata.fileType
        override val hasMetadata = isAttributeSet(FileAttributes.HAS_METADATA)
    }

    /**
     * Common flags used across generations
     */
    enum class FileAttributes(val flag: Int) {
        /**
         * Bit masks within the single attribute byte at FILE_ATTRIBUTES_INDEX.
         */
        READ_ONLY(0x80),
        IS_PLAYABLE(0x40),
        HAS_METADATA(0x20),
        MODIFIED(0x10);

        fun isSet(value: Int) = BitwiseHelper.isSet(value, flag)
    }

    companion object {
        /**
         * Any product other than DROWSY yields a Kingsley descriptor, which parses metadata.
         */
        fun fromBytes(bytes: ByteArray, product: HardwareProduct) =
            if (product == HardwareProduct.DROWSY) Drowsy(bytes) else Kingsley(bytes)
    }
}
