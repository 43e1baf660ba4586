/*
 * Holds the settings for writing a file to the buds in clusters made of blocks of packets, and
 * derives the block size and write rate from them. The update overloads return changed copies, so
 * only skipBatteryCheck can change on an existing instance.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

data class TumbleConfig(
    val bytesPerClusterOnBuds: Int = BYTES_PER_CLUSTER,
    val packetsPerBlockWritten: Int = PACKETS_PER_BLOCK,
    val bytesPerPacketWritten: Int = 16,
    val blockTimeoutSeconds: Int = BLOCK_TIMEOUT,
    val connectionInterval: Short = CONNECTION_INTERVAL_KINGSLEY,
    val soundPool: SoundPool = AnySoundPool(),
    var skipBatteryCheck: Boolean = false
) {
    /**
     * Number of bytes in one written block
     */
    val blockSize = packetsPerBlockWritten * bytesPerPacketWritten

    /**
     * Average number of bytes per millisecond to write.
     */
    val bytesPerMillisecond: Float
        get() = (packetsPerBlockWritten * bytesPerPacketWritten) / (connectionInterval * 2f)

    /**
     * Updates the bytes per cluster and the packets per block
     */
    fun update(bytesPerCluster: Int, packetsPerBlock: Int): TumbleConfig {
        // copy runs the constructor again, so blockSize is recomputed from the new packet count,
        // while connectionInterval, soundPool and skipBatteryCheck carry over.
        return copy(
            bytesPerClusterOnBuds = bytesPerCluster,
            packetsPerBlockWritten = packetsPerBlock
        )
    }

    fun update(soundPool: SoundPool) = copy(soundPool = soundPool)

    companion object {
        const val BYTES_PER_CLUSTER = 32768
        // With the default 16-byte packets, 2 packets make a 32-byte block, so a 32768-byte
        // cluster holds 1024 blocks, and bytesPerMillisecond gives 32 / (15 * 2), about 1.07, at
        // the KINGSLEY interval.
        const val PACKETS_PER_BLOCK = 2
        const val BLOCK_TIMEOUT = 10
        const val CONNECTION_INTERVAL_KINGSLEY: Short = 15
        const val CONNECTION_INTERVAL_DROWSY: Short = 30
    }
}
