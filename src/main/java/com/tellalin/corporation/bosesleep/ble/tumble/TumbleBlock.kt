/*
 * Splits one block of a transfer into write packets over a ByteBuffer view. The constructor marks
 * the buffer's starting position, and every method resets to that mark before reading, so calls
 * can repeat in any order.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

import java.nio.ByteBuffer
import kotlin.math.ceil

class TumbleBlock constructor(private val config: TumbleConfig, private val data: ByteBuffer) {

    init {
        data.mark()
    }

    /**
     * Counts the packets in the block, capped by the bytes left. For example, with 20-byte
     * packets, 4 per block and 50 bytes remaining, min(80, 50) = 50 and ceil(50 / 20) = 3 packets.
     */
    fun getNumberOfPackets(): Int {
        data.reset()
        val remainingBytes = data.remaining()
        val bytesPerBlock = config.bytesPerPacketWritten * config.packetsPerBlockWritten
        val actualBytes = if ((bytesPerBlock > remainingBytes)) remainingBytes else bytesPerBlock

        return ceil(actualBytes.toDouble() / config.bytesPerPacketWritten).toInt()
    }

    /**
     * Reads the packet at this index from the mark; the last packet may be short, so in the
     * example above index 2 yields 10 bytes.
     */
    fun getPacket(index: Int): ByteArray {
        data.reset()
        data.position(data.position() + (config.bytesPerPacketWritten * index))
        val remainingBytes = data.remaining()
        val actualBytes = if ((config.bytesPerPacketWritten > remainingBytes)) remainingBytes else config.bytesPerPacketWritten

        val packet = ByteArray(actualBytes)
        data.get(packet, 0, actualBytes)
        return packet
    }

    /**
     * Adds the full packets before the last one to the last packet's real size, for example 2 * 20
     * + 10 = 50.
     */
    fun getBlockLengthBytes(): Int {
        val numberOfPackets = getNumberOfPackets() - 1
        val lastPacket = getPacket(numberOfPackets)
        return (numberOfPackets * config.bytesPerPacketWritten) + lastPacket.size
    }
}
