/*
 * Maps V9 commands to an op code byte and a sub module byte, and resolves a response to its
 * command by that pair, falling back to CpcOpCodeV5.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v9

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode
import com.tellalin.corporation.bosesleep.ble.characteristic.v5.CpcOpCodeV5

enum class CpcOpCodeV9(opCode: Int, subModule: Int) : CpcOpCode {
    LIST_FILES_BY_ATTRIBUTES(128, 0x03),
    SYSTEM_FW_VERSION(0x3D, 0x00),
    RADIO_FW_VERSION(0x3A, 0x00),
    CASE_FW_VERSION(0x3B, 0x00),
    FW_UPDATE_STATUS(0x3C, 0x00),
    PLAY_IN_FUTURE(0x01, 0xBB),
    CANCEL_PLAY_IN_FUTURE(0x02, 0xBB),
    CHECK_CURRENT_PLAY_IN_FUTURE_TIME(0x03, 0xBB),
    CREATE_TUMBLE_FILE(0x0B, 3),
    LOAD_PLAYLIST(0x04, 0xBB),
    CANCEL_PLAYLIST(0x05, 0xBB),
    QUERY_PLAYLIST_STATUS(0x06, 0xBB),
    PLAYLIST_STATUS_RESPONSE(0x07, 0xBB),
    ACTIVATE_GROUP(8, 1),
    ;
    /**
     * The Int arguments are narrowed to bytes so they compare directly with raw response bytes;
     * for example, 128 becomes -128, which equals a received 0x80.
     */
    val subModuleCode: Byte = subModule.toByte()
    val opCode: Byte = opCode.toByte()

    override fun asBytes(): ByteArray = byteArrayOf(opCode, subModuleCode)

    companion object {
        fun fromResponse(rawResponse: ByteArray): CpcOpCode {
            // Index 2 can be read only when there are three or more bytes; shorter arrays and
            // unmatched pairs go to V5.
            if (rawResponse.size > 2) {
                values().forEach {
                    if (it.subModuleCode == rawResponse[SUB_MODULE_START] && it.opCode == rawResponse[OP_CODE_START]) {
                        return it
                    }
                }
            }
            return CpcOpCodeV5.fromResponse(rawResponse)
        }
    }
}
