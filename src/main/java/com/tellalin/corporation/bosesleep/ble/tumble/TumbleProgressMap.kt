/*
 * Tracks transfer progress per file and per address. The constructor pairs each item pair with the
 * server pair and builds a TumbleProgress for each side. It stores them in inner mutable maps
 * keyed by address, held in an outer map keyed by fileId. updateProgress replaces entries in place
 * and getAllProgress flattens them.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.util.LeftRightPair

class TumbleProgressMap(
        servers: LeftRightPair<out TumbleServer>,
        items: List<LeftRightPair<TumbleItem>>
) {

    private val allProgress = items
            .map { pair -> pair.mapWith(servers) { tumbleItem, tumbleServer -> Pair(tumbleItem, tumbleServer) } }
            .map { pair ->
                pair.map { (tumbleItem, tumbleServer) ->
                    val timeNow = tumbleServer.timeNow
                    // Files already on the server and not firmware count as done. For example, a
                    // 1000-byte file listed in server.files starts at 1000; otherwise it starts at
                    // 0.
                    TumbleProgress(
                            tumbleItem.config,
                            if (shouldAddBytesToProgress(tumbleServer, tumbleItem)) tumbleItem.fileSizeBytes else 0,
                            timeNow,
                            timeNow,
                            tumbleItem.fileId,
                            tumbleItem.fileSizeBytes,
                            tumbleServer.tumbleAddress)
                }
            }
            .map { progressPair ->
                progressPair.map { progress ->
                    progress.address to progress
                }.toList().toMap().toMutableMap()
            }
            .associateBy { it.values.first().fileId }

    /**
     * put returns the entry it replaced, so this yields the previous progress. It throws when the
     * fileId is unknown or the address had no earlier entry.
     */
    fun updateProgress(progress: TumbleProgress): TumbleProgress = allProgress[progress.fileId]?.put(progress.address, progress)
            ?: throw RuntimeException("attempting to update Tumble progress for non-existent file/bud")


    fun getAllProgress(): List<TumbleProgress> = allProgress.values.flatMap { it.values }

    /**
     * Bytes count toward progress only if the file already exists on the product and is not firmware.
     */
    private fun shouldAddBytesToProgress(server: TumbleServer, tumbleItem: TumbleItem) =
            tumbleItem.fileId in server.files && tumbleItem.fileId !in FirmwareFile.fileIds

}
