/*
 * Decodes a TumbleResponse payload into device storage and transfer limits by reading each field
 * at a fixed offset with the shared unsigned-byte and unsigned-short helpers. The companion's
 * fromTumbleResponse is the only entry point. It also derives free space in bytes and keeps the
 * full raw response. equals and hashCode are written out so that the ByteArray field is compared
 * by content rather than by identity.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.util.getUnsignedByte
import com.tellalin.corporation.bosesleep.util.getUnsignedShort

data class TumbleDevicePropertiesResponse(
    val bytesPerCluster: Int,
    val freeClusterCount: Int,
    val totalCapacityClusters: Int,
    val maxFileSizeClusters: Int,
    val maxPacketsPerBlock: Int,
    val freeBytes: Int,
    val maxSounds: Int,
    val bytes: ByteArray,
    val maxBytesPerPacket: Int
) {
    /**
     * The generated data-class equals would compare the ByteArray by reference, so two responses
     * with identical bytes would not be equal; contentEquals compares the arrays element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TumbleDevicePropertiesResponse

        if (bytesPerCluster != other.bytesPerCluster) return false
        if (freeClusterCount != other.freeClusterCount) return false
        if (totalCapacityClusters != other.totalCapacityClusters) return false
        if (maxFileSizeClusters != other.maxFileSizeClusters) return false
        if (maxPacketsPerBlock != other.maxPacketsPerBlock) return false
        if (freeBytes != other.freeBytes) return false
        if (maxSounds != other.maxSounds) return false
        if (!bytes.contentEquals(other.bytes)) return false
        if (maxBytesPerPacket != other.maxBytesPerPacket) return false

        return true
    }

    /**
     * Mirrors equals field for field and uses contentHashCode for the array, so equal objects
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = bytesPerCluster
        result = 31 * result + freeClusterCount
        result = 31 * result + totalCapacityClusters
        result = 31 * result + maxFileSizeClusters
        result = 31 * result + maxPacketsPerBlock
        result = 31 * result + freeBytes
        result = 31 * result + maxSounds
        result = 31 * result + bytes.contentHashCode()
        result = 31 * result + maxBytesPerPacket
        return result
    }

    companion object {
        /**
         * The payload holds four two-byte fields at offsets 0, 2, 4 and 6, then single bytes at
         * offsets 8, 9 and 10, so a complete payload spans eleven bytes.
         */
        private const val INDEX_BYTES_PER_CLUSTER = 0
        private const val INDEX_CLUSTERS_FREE = 2
        private const val INDEX_TOTAL_CAPACITY_CLUSTERS = 4
        private const val INDEX_MAX_FILE_SIZE = 6
        private const val INDEX_MAX_BLOCK_PACKETS = 8
        private const val INDEX_MAX_SOUNDS = 9
        private const val INDEX_MAX_BYTES_PER_PACKET = 10

        fun fromTumbleResponse(tumbleResponse: TumbleResponse): TumbleDevicePropertiesResponse {
            val bytesPerCluster = tumbleResponse.payload.getUnsignedShort(INDEX_BYTES_PER_CLUSTER)
            val freeClusterCount = tumbleResponse.payload.getUnsignedShort(INDEX_CLUSTERS_FREE)
            val totalCapacityClusters = tumbleResponse.payload.getUnsignedShort(INDEX_TOTAL_CAPACITY_CLUSTERS)
            val maxFileSizeClusters = tumbleResponse.payload.getUnsignedShort(INDEX_MAX_FILE_SIZE)
            val maxPacketsPerBlock = tumbleResponse.payload.getUnsignedByte(INDEX_MAX_BLOCK_PACKETS)
            // This value is derived rather than read; for example, 200 free clusters of 512 bytes
            // give 102400 free bytes.
            val freeBytes = freeClusterCount * bytesPerCluster
            val maxSounds = tumbleResponse.payload.getUnsignedByte(INDEX_MAX_SOUNDS)
            // Keeps the whole response as returned by asBytes, not only the payload fields decoded
            // above.
            val bytes = tumbleResponse.asBytes()

            // A read of -1 falls back to the default packet size
            val maxBytesPerPacket = tumbleResponse.payload.getUnsignedByte(INDEX_MAX_BYTES_PER_PACKET)
                .takeIf { it != -1 }
                ?: DEFAULT_BYTES_PER_PACKET

            return TumbleDevicePropertiesResponse(
                bytesPerCluster = bytesPerCluster,
                freeClusterCount = freeClusterCount,
                totalCapacityClusters = totalCapacityClusters,
                maxFileSizeClusters = maxFileSizeClusters,
                maxPacketsPerBlock = maxPacketsPerBlock,
                freeBytes = freeBytes,
                maxSounds = maxSounds,
                bytes = bytes,
                maxBytesPerPacket = maxBytesPerPacket,
            )
        }
    }
}
