/*
 * Lists the control-point commands, each a submodule byte plus an op code byte. asBytes gives the
 * two-byte form, and fromResponse finds the constant whose pair matches a response.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v2;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;

public enum CpcOpCodeV2 implements CpcOpCode {
    CONNECTION_PARAMETER         (0,   240),

    EEPROM_LOG                   (112, 2),

    BUD_RESET                    (55,  0)
    ;
    private static final byte SUB_MODULE_START = 1;
    private static final byte OP_CODE_START = SUB_MODULE_START + 1;
    private final byte subModuleCode;
    private final byte opCode;

    /**
     * Values are narrowed to byte, so 240 is stored as -16 (0xF0), which compares equal to a
     * response byte of 0xF0.
     */
    CpcOpCodeV2(int subModuleCode, int opCode) {
        this.subModuleCode = (byte) subModuleCode;
        this.opCode = (byte) opCode;
    }

    @Override
    public byte[] asBytes() {
        return new byte[] { subModuleCode, opCode };
    }

    /**
     * Byte 0 of the response is skipped; bytes 1 and 2 must match, e.g. {any, 0x00, 0xF0} gives
     * CONNECTION_PARAMETER, and an array shorter than three bytes throws
     * ArrayIndexOutOfBoundsException.
     */
    public static CpcOpCodeV2 fromResponse(byte[] rawResponse) {
        for (CpcOpCodeV2 opCode : CpcOpCodeV2.values()) {
            if (opCode.subModuleCode == rawResponse[SUB_MODULE_START] &&
                    opCode.opCode == rawResponse[OP_CODE_START]) {
                return opCode;
            }
        }
        throw new RuntimeException("Unable to parse CpcOpCodeV2: " + ByteArrayUtils.byteArrayToHexString(rawResponse));
    }
}
