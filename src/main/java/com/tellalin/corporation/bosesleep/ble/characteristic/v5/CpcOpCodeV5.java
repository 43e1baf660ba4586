/*
 * Adds the Tumble op codes, all on sub-module 0x03, and checks responses against them before
 * deferring to the V4 and V3 tables.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v5;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.v4.CpcOpCodeV4;

public enum CpcOpCodeV5 implements CpcOpCode {

    /**
     * Declaration order is not op-code order (0x0B sits before 0x04). This has no effect, because
     * every pair here is distinct and the lookup compares both bytes.
     */
    TUMBLE_QUERY_DEVICE(0x01, 0x03),
    TUMBLE_FILE_PROPERTIES(0x02, 0x03),
    TUMBLE_CREATE_SOUND(0x03, 0x03),
    TUMBLE_CREATE_FILE(0x0B, 0x03),
    TUMBLE_DELETE_FILE(0x04, 0x03),
    TUMBLE_START_TRANSFER(0x05, 0x03),
    TUMBLE_QUERY_STATE(0x06, 0x03),
    TUMBLE_FLOW_CONTROL(0x07, 0x03),
    TUMBLE_CANCEL(0x08, 0x03),
    TUMBLE_CONFIRM_CLUSTER(0x09, 0x03),
    TUMBLE_END(0x0A, 0x03),
    ;

    private final static byte OP_CODE_START = 0x01;
    private final static byte SUB_MODULE_START = 0x02;
    private final byte subModuleCode;
    private final byte opCode;

    CpcOpCodeV5(int opCode, int subModuleCode) {
        this.subModuleCode = (byte) subModuleCode;
        this.opCode = (byte) opCode;
    }

    @Override
    public byte[] asBytes() {
        return new byte[]{opCode, subModuleCode};
    }

    public static CpcOpCode fromResponse(byte[] data) {
        // the first byte is skipped, only the OP_CODE and SUB_MODULE are checked
        if (data.length > SUB_MODULE_START) {
            for (CpcOpCodeV5 code : CpcOpCodeV5.values()) {
                if (code.subModuleCode == data[SUB_MODULE_START] && code.opCode == data[OP_CODE_START]) {
                    return code;
                }
            }
        }

        // if not found, check supers
        return CpcOpCodeV4.fromResponse(data);
    }
}
