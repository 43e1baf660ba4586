/*
 * Abstraction of one device's transfer endpoint: commands to create, write, confirm, end, cancel
 * and delete files, plus read-only properties describing the device. Three calls return a UUID and
 * the rest return nothing. TumbleProgressMap reads timeNow, files and tumbleAddress when seeding
 * progress.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import com.tellalin.corporation.bosesleep.util.crc.CrcProvider

import java.util.UUID

import org.threeten.bp.ZonedDateTime

interface TumbleServer {

    /**
     * @param clusterCrc the CRC of the cluster.
     */
    fun confirmCluster(clusterCrc: Long)

    val connectionStatus: Int

    fun writeBlock(block: TumbleBlock)

    fun createSoundFile(soundId: Int, soundSize: Int)

    val timeNow: ZonedDateTime

    fun startTumble(fileId: Int,
                    clusterOffset: Int,
                    packetsPerBlock: Int,
                    blockTimeoutSeconds: Int)

    fun setConnectionInterval(interval: Short): UUID

    fun cancelTumble()

    fun registerTumbleCompleted(soundId: Int)

    val files: Set<Int>

    fun deleteFile(fileId: Int)

    val isCreateFileAvailable: Boolean

    val crcProvider: CrcProvider

    fun endTumble(crc: Long)

    fun unlock()

    val hasSoundLibrary: Boolean

    fun writeDefaultAudio()

    fun setDefaultConnectionInterval(): UUID

    fun queryTumbleState()

    val batteryLevel: Int

    fun readFiles(): UUID

    fun getFileProperties(soundId: Int)

    val currentlyPlayingSoundId: Int

    val controlPointCharacteristic: UUID

    fun queryDeviceProperties()

    fun listFilesByAttributes(mask: Byte)

    /**
     * TumbleProgressMap keys progress by this value, so two servers with the same address would
     * share one entry.
     */
    val tumbleAddress: String

    fun createTumbleFile(fileId: Int, fileSize: Int, fileMetadataBytes: ByteArray)
}
