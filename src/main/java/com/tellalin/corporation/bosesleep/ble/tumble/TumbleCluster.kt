/*
 * Views one cluster of a transfer buffer that starts at dataStartPosition, which the constructor
 * sets and marks. Blocks are handed out as read-only views that begin at their offset within the
 * cluster. The block count is computed once and cached. The CRC reads from the buffer's start, so
 * it also covers every earlier cluster.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.util.crc.CrcProvider
import java.nio.ByteBuffer
import kotlin.math.ceil

class TumbleCluster(
    val offset: Int,
    private val dataPerThisClusterSizeBytes: Int,
    private val config: TumbleConfig,
    private val data: ByteBuffer,
    dataStartPosition: Int
) {
    /**
     * Cached block count; zero means not yet computed, so a cluster that really has zero blocks is
     * recomputed on every call.
     */
    private var numberOfBlocks = 0

    init {
        data.position(dataStartPosition)
        data.mark()
    }

    fun getCrc(crcProvider: CrcProvider): Long {
        data.reset()
        data.position(0)
        // CRC covers the data from the start through the end of this cluster, in on-buds cluster sizes.
        val onBudsClusterSize = (config.bytesPerClusterOnBuds * offset) + config.bytesPerClusterOnBuds
        // For example, offset 2 with 1000-byte on-buds clusters reads the first 3000 bytes.
        val dataArray = ByteArray(onBudsClusterSize)
        data.get(dataArray, 0, onBudsClusterSize)
        return crcProvider.getCrc(dataArray)
    }

    fun getBlock(index: Int): TumbleBlock {
        data.reset()
        // The block's start is its index times the bytes per block; for example, index 2 with 4
        // packets of 20 bytes starts 160 bytes past the mark.
        data.position(data.position() + (index * config.packetsPerBlockWritten * config.bytesPerPacketWritten))
        // read-only view that starts at the block's position
        val blockData = data.asReadOnlyBuffer()

        return TumbleBlock(config, blockData)
    }

    fun getNumberOfBlocks(): Int {
        if (numberOfBlocks != 0) {
            return numberOfBlocks
        }

        data.reset()
        val remainingBytes = data.remaining()
        // A cluster may be shorter than its nominal size, so the buffer's remaining bytes cap the
        // count.
        val bytesToWrite = minOf(dataPerThisClusterSizeBytes, remainingBytes)

        // For example, 250 bytes with 4 packets of 20 bytes gives 250 / 4 / 20 = 3.125, which
        // rounds up to 4 blocks.
        numberOfBlocks =
            ceil(bytesToWrite.toDouble() / config.packetsPerBlockWritten / config.bytesPerPacketWritten).toInt()
        return numberOfBlocks
    }
}
