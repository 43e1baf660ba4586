package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleBlock
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleCluster
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleProgress
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

/**
 *  This class keeps track of the (zero-based) index that is being written to on the wearable tumble buds.
 *
 *  Each cluster is made of up multiple [TumbleBlock]s.
 *  [ClusterState] will complete when all blocks in a [TumbleCluster] are complete.  It can also receive timeout
 *  or block complete events.
 *
 * @param offset (zero-based) index for cluster offset
 * @param lastClusterIndex, zero-based index of last cluster to write
 */
open class ClusterState(
    tumble: Tumble,
    tumbleServer: TumbleServer,
    tumbleData: TumbleData,
    private val offset: Int,
    private val lastClusterIndex: Int
) : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    companion object {
        /**
         * Picks the state type from the offset. With numberOfClusters 4, lastIndex is 3, so offset
         * 3 gives FinalClusterState and offsets 0–2 give ClusterState.
         */
        fun build(tumble: Tumble, tumbleServer: TumbleServer, data: TumbleData, offset: Int) =
            with(data) {
                val lastIndex = numberOfClusters - 1
                if (lastIndex == offset) {
                    FinalClusterState(tumble, tumbleServer, this, offset)
                } else {
                    ClusterState(tumble, tumbleServer, this, offset, lastIndex)
                }
            }
    }

    // Listener to pass progress data to
    private var tumbleListener: TumbleListener? = null

    // Cluster
    private val cluster = tumbleData.getNextCluster(offset)

    // Number of blocks in this specific cluster
    private val numberOfBlocks = cluster.getNumberOfBlocks()

    // Block offset for the number of blocks in this cluster
    private val blockOffset = AtomicInteger()

    // Current block to write
    private val currentBlock: TumbleBlock
        get() = cluster.getBlock(blockOffset.get())

    override val inProgress = true

    override fun execute(listener: TumbleListener) {
        // Kept so updateProgress can report later. If execute never ran, no progress is sent.
        tumbleListener = listener

        // With canResume false, no block is written and the state is left unchanged.
        if (!tumble.canResume) {
            Timber.tag("TUMBLE@").d("cluster state cannot resume - insufficient battery")
            listener.onInsufficientBattery()
            return
        }

        // After the final onBlockComplete, blockOffset equals numberOfBlocks, so execute writes
        // nothing.
        if (blockOffset.get() < numberOfBlocks) {
            tumbleServer.writeBlock(currentBlock)
        } else {
            Timber.w("Cluster state executing, but no more blocks to send %s", this.toString())
        }
    }

    override fun onBlockComplete(): ClusterState {
        Timber.v("%s onBlockComplete: %d", this.toString(), blockOffset.get())
        // Returns the same instance, so the next execute writes the following block.
        blockOffset.incrementAndGet()
        return this
    }

    // Restart the tumble at the current cluster offset if there is a timeout
    override fun onTimeout(): TumbleState {
        Timber.w("Cluster %d timed out, attempting restart", offset)
        return StartTumbleState(tumble, tumbleServer, data, offset)
    }

    override fun onBlockTimeout(): ClusterState {
        Timber.w("onBlockTimeout %d", blockOffset.get())
        // Keeps the block offset, so the next execute writes the same block again.
        return this
    }

    override fun onClusterComplete(): TumbleState {
        Timber.d("Cluster complete - offset %d", offset)
        updateProgress()
        // The last cluster skips ClusterConfirmState and goes straight to FinalClusterState with
        // offset + 1.
        return if (offset == lastClusterIndex)
            FinalClusterState(tumble, tumbleServer, data, offset + 1)
        else
            ClusterConfirmState(tumble, tumbleServer, data, offset)
    }

    /**
     * Overrides the base InvalidState so that a state response arriving mid-write keeps this
     * state.
     */
    override fun onTumbleStateResponse(response: TumbleStateResponse): TumbleState {
        // Consume unexpected message
        return this

    }

    private fun updateProgress() {
        // Progress counts whole clusters, capped at the file size. With 4096 bytes per cluster and
        // a 10000-byte file, offset 2 gives 12288, which is capped to 10000.
        val bytesSent = (offset + 1) * data.file.config.bytesPerClusterOnBuds
        val progressInBytes = if (bytesSent > data.file.fileSizeBytes) data.file.fileSizeBytes else bytesSent
        tumbleListener?.onUpdateTumbleProgress(
            TumbleProgress(
                data.file.config,
                progressInBytes,
                tumble.startTime,
                tumbleServer.timeNow,
                data.file.fileId,
                data.file.fileSizeBytes,
                tumbleServer.tumbleAddress
            )
        )
    }
}
