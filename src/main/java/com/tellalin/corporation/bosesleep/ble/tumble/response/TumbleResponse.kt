/*
 * Parses a raw BLE notification into a status, an op code and a payload view, and serializes it
 * back. fromDataAndParser reads the status from byte 0, lets the given parser pick the op code
 * from the same array, and exposes the bytes from index 3 on as a read-only little-endian slice.
 * asBytes rebuilds status, op code and payload into one array, moving the payload's position as it
 * copies.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.response

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5
import java.nio.ByteBuffer
import java.nio.ByteOrder
import timber.log.Timber

data class TumbleResponse
@JvmOverloads
constructor(
    val status: Status,
    val opCode: CpcOpCode,
    val payload: ByteBuffer = ByteBuffer.allocate(0)
) {
    // True only when opCode is one of the CpcOpCodeV5 values; it is computed once, at
    // construction.
    val valid = VALID_OP_CODES.contains(opCode)

    enum class Status(value: Int) {
        // Values are stored as signed bytes
        SUCCESS(0x00),
        INSUFFICIENT_RESOURCES(0x80),
        INVALID_PARAM(0x03),
        PARAMS_ALREADY_MET(0x08),
        HAL_ERROR(0x81),
        BAD_STATE(0x82),
        TIMEOUT(0x84),
        SHORT_PACKETS(0x85),
        BLOCK_COMPLETE(0x86),
        BLOCK_TIMEOUT(0x87),
        TOO_MANY_BYTES(0x8C),
        BAD_CRC(0x8D),
        FILE_NOT_FOUND(0x90),
        SOUND_OPEN(0x91),
        SOUND_PROTECTED(0x92),
        FILE_COMPLETE(0x93),
        CLUSTER_COMPLETE(0xCF),
        FAIL(0xFF),
        UNRECOVERABLE_ERROR(0x0A),
        DISABLED(0x0B),
        INSUFFICIENT_BATTERY(-1);

        // toByte keeps the low 8 bits, so 0x80 becomes -128 and 0xFF becomes -1, the same byte as
        // INSUFFICIENT_BATTERY.
        val hexCode: Byte = value.toByte()

        companion object {
            fun fromHex(hexCode: Byte): Status? {
                // Returns the first match in declaration order, so byte -1 resolves to FAIL; an
                // unknown byte gives null.
                for (status in Status.values()) {
                    if (status.hexCode == hexCode) return status
                }
                return null
            }
        }
    }

    fun asBytes(): ByteArray {
        val array =
            ByteBuffer.allocate(3 + payload.capacity())
                .put(status.hexCode)
                .put(opCode.asBytes())

        // Rewinding first lets repeated calls copy the whole payload; afterwards the position sits
        // at capacity.
        payload.position(0)
        while (payload.position() != payload.capacity()) {
            array.put(payload.get())
        }
        return array.array()
    }

    companion object {
        // Op codes a response must carry to be considered valid
        private val VALID_OP_CODES = HashSet<CpcOpCode>(CpcOpCodeV5.values().asList())

        fun fromDataAndParser(data: ByteArray, opCodeParser: CpcOpCode.Parser): TumbleResponse? {
            if (data.size < 3) {
                return null
            }
            val buffer = ByteBuffer.wrap(data)
            // Bytes 0 to 2 form the header; with exactly 3 bytes the slice is empty.
            buffer.position(3)

            val payload: ByteBuffer =
                buffer.slice()
                    .asReadOnlyBuffer()
                    .order(ByteOrder.LITTLE_ENDIAN)

            val opStatus = Status.fromHex(data[0])
            val opCode = opCodeParser.fromBytes(data)
            if (opStatus == null) {
                Timber.w("tumble response status unexpectedly null")
                return null
            }
            if (opCode == null) {
                Timber.w("tumble response opcode unexpectedly null")
                return null
            }
            return TumbleResponse(opStatus, opCode, payload)
        }
    }
}
