package com.tellalin.corporation.bosesleep.productupdate.controller

import com.tellalin.corporation.bosesleep.ble.budfiles.FilePair
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.filemetadata.FileMetadata
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitorConfig
import com.tellalin.corporation.bosesleep.ble.tumble.battery.DefaultBatteryMonitor
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * Returns null when no installed firmware pair has this id. If ids repeat, the first match wins.
 */
internal fun HypnoBudFileManager.findFirmwareFilePair(fileId: Int): FilePair? =
    installedFirmwareFiles.firstOrNull { it.fileId == fileId }

/**
 * Descriptors without firmware metadata are skipped. The result is null when neither side carries
 * any.
 */
internal fun LeftRightPair<FileDescriptor.Kingsley>.getLowerVersionFirmwareMetadata(): FileMetadata.Firmware? =
    toList().mapNotNull { it.metadata as? FileMetadata.Firmware }.minByOrNull { it.version }

internal val LeftRightPair<HypnoBleManager>.canStartFirmwareTumble: Boolean
    get() {
        val tumbleServers = toList().mapNotNull { it.tumbleServer }
        // Without a full pair, tumbling is refused rather than checking the battery of a single
        // side.
        val pair = LeftRightPair.fromList(tumbleServers) ?: return false
        return DefaultBatteryMonitor(BatteryMonitorConfig.Firmware, pair).canStart
    }
