/*
 * Decodes the device's reply to a group activation command into a response code plus an optional
 * status for each of three components. The parser reads the response code from byte 0, skips bytes
 * 1 and 2, and then reads two-byte pairs of component code and status. isActivateGroupSuccess
 * wraps the parser and reduces its result to a single success flag.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic

import com.tellalin.corporation.bosesleep.ble.characteristic.FirmwareUpdateStatusResponse.FirmwareUpdateStatus.FirmwareUpdateComponent
import timber.log.Timber

/**
 * Status pairs start at byte 3, so bytes 1 and 2 are never read.
 */
private const val BYTE_INDEX_RESPONSE_CODE = 0
private const val BYTE_INDEX_OFFSET_STATUS = 3
private const val NUM_BYTES_PER_STATUS = 2


/**
 * Returns true only when parsing succeeds and the code is success. An unparseable reply logs a
 * warning and returns false, and a parsed non-success code also returns false.
 */
fun ByteArray.isActivateGroupSuccess(): Boolean {
    return ActivateGroupResponse.fromByteArray(this)?.let {
        Timber.d("Activate group response = $it")
        it.responseCode == ActivateGroupResponse.ResponseCode.CP_RESPONSE_CODE_SUCCESS
    }?.also {
        Timber.d("Activate group success = $it")
    } ?: run {
        Timber.w("Could not parse activate group response")
        false
    }
}

data class ActivateGroupResponse(
    val responseCode: ResponseCode,
    val budActivateStatus: ActivateStatus?,
    val caseActivateStatus: ActivateStatus?,
    val radioActivateStatus: ActivateStatus?
) {
    companion object {
        /**
         * Returns null for an empty array or an unknown response code, because the let then yields
         * null and the also block is skipped. It also returns null for a length of 1 or 2, or for
         * an odd number of bytes after byte 2.
         */
        fun fromByteArray(data: ByteArray): ActivateGroupResponse? {
            data.getOrNull(BYTE_INDEX_RESPONSE_CODE)?.let {
                ResponseCode.fromByte(it)
            }?.also {
                // An array of exactly three bytes passes this check and yields an empty status
                // set, so all three statuses come back null.
                if (data.size < BYTE_INDEX_OFFSET_STATUS) {
                    Timber.w("Invalid activate group byte array. Shorter than $BYTE_INDEX_OFFSET_STATUS bytes")
                    return null
                }
                val statusBytes = data.copyOfRange(BYTE_INDEX_OFFSET_STATUS, data.size)
                // For example, a 7-byte reply leaves four status bytes, which form two pairs; a
                // 6-byte reply leaves three and is rejected.
                if (statusBytes.size % NUM_BYTES_PER_STATUS != 0) {
                    Timber.w("Invalid Firmware Update Status byte array. Not divisible by $NUM_BYTES_PER_STATUS")
                    return null
                }

                // Unknown component or status bytes become null inside the pair rather than
                // failing the parse. Converting to a set drops identical pairs.
                val statusSet = statusBytes.asSequence().chunked(NUM_BYTES_PER_STATUS)
                    .map {
                        Pair<FirmwareUpdateStatusResponse.FirmwareUpdateStatus.FirmwareUpdateComponent?, ActivateStatus?>(
                            FirmwareUpdateComponent.fromByte(it[0]),
                            ActivateStatus.fromByte(it[1])
                        )
                    }.toSet()

                // If a component appears more than once, only its first pair is kept. A component
                // that is absent gives a null status.
                val budStatus = statusSet.firstOrNull { it.first == FirmwareUpdateComponent.BUD }
                val caseStatus = statusSet.firstOrNull { it.first == FirmwareUpdateComponent.CASE }
                val radioStatus = statusSet.firstOrNull { it.first == FirmwareUpdateComponent.RADIO }

                return ActivateGroupResponse(
                    it,
                    budStatus?.second,
                    caseStatus?.second,
                    radioStatus?.second
                )
            }

            return null
        }
    }

    /**
     * fromByte returns null for any byte not listed here, and the parser then rejects the whole
     * reply.
     */
    enum class ResponseCode(val data: Byte) {
        CP_RESPONSE_CODE_SUCCESS(0x00.toByte()),
        CP_RESPONSE_CODE_INVALID_PARAM(0x03),
        ACTIVATE_STATUS_ERROR(0x43.toByte());

        companion object {
            fun fromByte(data: Byte): ResponseCode? {
                return enumValues<ResponseCode>().firstOrNull { it.data == data }
            }
        }
    }

    enum class ActivateStatus(val data: Byte) {
        ACTIVATE_FILE_STATUS_INVALID_OPERATION(0x6A),
        ACTIVATE_FILE_STATUS_INCOMPLETE(0x60),
        UMBLE_STATUS_BAD_CRC(0x8D.toByte()),
        UMBLE_STATUS_BAD_STATE(0x82.toByte()),
        ACTIVATE_FILE_STATUS_NOT_FOUND(0x63),
        ACTIVATE_STATUS_NONE(0x40),
        CP_RESPONSE_CODE_HAL_ERROR(0x01),
        ACTIVATE_FILE_STATUS_UNITITIALIZED(0x61),
        ACTIVATE_FILE_STATUS_FILE_MODE(0x68),
        CP_RESPONSE_CODE_REQ_REJ(0x05),
        ACTIVATE_STATUS_AVAILABLE(0x41);

        companion object {
            fun fromByte(data: Byte): ActivateStatus? {
                return enumValues<ActivateStatus>().firstOrNull { it.data == data }
            }
        }
    }
}
