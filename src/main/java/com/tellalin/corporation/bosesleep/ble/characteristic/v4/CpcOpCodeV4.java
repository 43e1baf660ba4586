/*
 * Adds the bud-based alarm op codes, all on sub-module 0x02, and checks responses against them
 * before deferring to the V3 table.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v4;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;
import com.tellalin.corporation.bosesleep.ble.characteristic.v3.CpcOpCodeV3;

public enum CpcOpCodeV4 implements CpcOpCode {

    READ_BBA_ALARM(0x00, 0x02),
    WRITE_BBA_ALARM(0x01, 0x02),
    CANCEL_BBA_ALARM(0x02, 0x02),
    ;

    private final static byte OP_CODE_START = 0x01;
    private final static byte SUB_MODULE_START = 0x02;
    private final byte subModuleCode;
    private final byte opCode;

    CpcOpCodeV4(int opCode, int subModuleCode) {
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
            for (CpcOpCodeV4 code : CpcOpCodeV4.values()) {
                if (code.subModuleCode == data[SUB_MODULE_START] && code.opCode == data[OP_CODE_START]) {
                    return code;
                }
            }
        }

        // if not found, check supers
        return CpcOpCodeV3.fromResponse(data);
    }
}
