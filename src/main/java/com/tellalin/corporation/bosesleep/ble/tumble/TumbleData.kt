package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.util.crc.CrcProvider

import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Data that will be sent to the Tumble control point.  Updating the packets per block creates a new
 * instance which recalculates the clusters in chunkDataClusters().
 */
class TumbleData(data: ByteBuffer, val file: TumbleItem) {
    /**
     * All reads move this view's position. The mark set in init lets reset() go back to the first
     * byte.
     */
    private val data: ByteBuffer = data.asReadOnlyBuffer()
    /**
     * Taken from the caller's remaining bytes at construction time, not from its capacity.
     */
    val size = data.remaining()

    /**
     * Holds the starting indices into [data] of all of the tumble clusters
     * sent in the update to Buds.
     */
    private val clusterStartingIndices = ArrayList<Int>()

    var numberOfClusters: Int = 0

    init {
        // mark the beginning of the buffer
        this.data.mark()
        // getNextCluster needs the indices, so they are built before any cluster is read.
        chunkDataClusters(0)
    }

    /**
     * Recalculates the cluster starting indices, starting from the given cluster
     */
    fun chunkDataClusters(startingClusterIndex: Int) {
        // Bud clusters have a fixed size, but writes go out in whole blocks, so each written
        // cluster is padded up to a block boundary. With 32768-byte clusters and 48-byte blocks,
        // 32768 % 48 = 32, the padding is 16 and the second cluster starts at 32784.
        val budClusterSize = file.config.bytesPerClusterOnBuds
        // sticking a copy into local for now because making changes while iterating can get confusing
        val blockSizeFinal = file.config.blockSize
        // bytes needed to fill up the last block of the first cluster
        var bytesToFinishBlock =
            getBytesToFinishBlock(budClusterSize, 0, blockSizeFinal)
        // initialize with the cluster size and the bytes necessary to finish the block
        var jumpSize = budClusterSize + bytesToFinishBlock
        clusterStartingIndices.clear()
        // Clusters up to startingClusterIndex get unpadded offsets (count * cluster size). Even
        // empty data gets index 0, so there is at least one cluster.
        if (startingClusterIndex >= 0) {
            for (count in 0..startingClusterIndex) {
                clusterStartingIndices.add(count * budClusterSize)
            }
        }
        // start from where  we were asked to start from
        data.position(startingClusterIndex * budClusterSize)
        var startingIndex = data.position()
        // The loop stops once the next start would reach the limit. The last cluster then runs to
        // the end of the data.
        while (startingIndex + jumpSize < data.limit()) {
            startingIndex += jumpSize
            // add the index the marks the beginning of this cluster
            clusterStartingIndices.add(startingIndex)
            data.position(startingIndex)
            // get the number of packets written
            // from there we can get the jump size which is number of blocks written * blocksize

            val packetsWritten =
                Math.ceil(((budClusterSize - bytesToFinishBlock) / file.config.packetsPerBlockWritten.toDouble()) / file.config.bytesPerPacketWritten).toInt()
            // Despite the name, this counts blocks: cluster bytes / (packets per block * bytes per
            // packet), rounded up. For example, (32768 - 16) / 48 = 682.3, which gives 683 blocks.
            val numberOfBlocks = packetsWritten
            // number of blocks in the cluster x block size
            val bytesWritten = numberOfBlocks * blockSizeFinal
            jumpSize = bytesWritten
            // The previous padding acts as the offset into the next cluster, so the padding can
            // differ from one cluster to the next.
            bytesToFinishBlock = getBytesToFinishBlock(budClusterSize, bytesToFinishBlock, blockSizeFinal)
        }
        numberOfClusters = clusterStartingIndices.size
        Timber.d(
            "clusterStartingIndices %s with total size %d file size clusters %d",
            clusterStartingIndices.toString(),
            size,
            numberOfClusters
        )
    }

    /**
     * Gets the number of bytes needed to pad the rest of the cluster up to a whole block
     */
    private fun getBytesToFinishBlock(
        budClusterSize: Int,
        offsetIntoCluster: Int,
        blockSizeFinal: Int
    ): Int {
        val binToFinishBlock: Int =
            (budClusterSize - offsetIntoCluster) % blockSizeFinal
        if (binToFinishBlock != 0) {
            return blockSizeFinal - binToFinishBlock
        }
        return 0
    }

    /**
     * Get the next tumble cluster of data to be sent out
     */
    fun getNextCluster(index: Int): TumbleCluster {
        // Throws if index is not below numberOfClusters.
        val startingIndex = clusterStartingIndices[index]
        val maxIndex = if (index + 1 < clusterStartingIndices.size) {
            clusterStartingIndices[index + 1]
        } else {
            size
        }
        val actualSize = maxIndex - startingIndex
        Timber.d(
            "getNextCluster with index %d and starting index %d and size %d",
            index,
            startingIndex,
            actualSize
        )
        // since data is based on a byte buffer, the buffer itself will be changing position so it was a bit messy
        // to try to keep the byte buffer itself in the cluster class.  Sending a copy of the readonly byte array
        return TumbleCluster(index, actualSize, file.config, data.asReadOnlyBuffer(), startingIndex)
    }

    /**
     * Gets a single cluster of data, counted from the start of the buffer, for the CRC calculation
     */
    fun getClusterForCrcCalculation(index: Int): TumbleCluster {
        // Offsets here are plain multiples of the cluster size, with none of the block padding
        // used by getNextCluster.
        data.reset()
        data.position(data.position() + (index * file.config.bytesPerClusterOnBuds))
        val remaining = data.remaining()
        Timber.d("getClusterForCrcCalculation() cluster index: %d new position %d bytes remaining %d",
            index, data.position(), remaining)
        // The final cluster is shorter when fewer than a full cluster's bytes remain.
        return TumbleCluster(index, if (file.config.bytesPerClusterOnBuds <= remaining) file.config.bytesPerClusterOnBuds else remaining,
            file.config, data.asReadOnlyBuffer(), (index + 1) * if (file.config.bytesPerClusterOnBuds <= remaining) file.config.bytesPerClusterOnBuds else remaining)
    }

    /**
     * Computes the CRC of [data]
     */
    fun getCrc(crcProvider: CrcProvider): Long {
        // Reading from the mark covers every byte and leaves the position at the end.
        data.reset()
        val arrayData = ByteArray(size)
        data[arrayData, 0, size]
        return crcProvider.getCrc(arrayData)
    }
    /**
     * Updates the block size.  This will cause a recalculating of the cluster offsets
     */
    fun update(maxPacketsPerBlock: Int, bytesPerCluster: Int): TumbleData {
        // Rewinding first means the new instance's view starts at the first byte and its size
        // covers the whole data.
        data.reset()
        return TumbleData(data, file.update(maxPacketsPerBlock, bytesPerCluster))
    }
}
