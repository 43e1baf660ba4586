/*
 * Lists the V3 control-point op codes as (op code, sub-module) byte pairs and maps a response's
 * bytes back to one of them.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.v3;

import com.tellalin.corporation.bosesleep.ble.characteristic.CpcOpCode;

public enum CpcOpCodeV3 implements CpcOpCode {

    CONNECTION_PARAMETER(0xF0, 0x00), // connection parameter change
    EEPROM_LOG(0x02, 0x70),
    FUMBLE_START(0x01, 0x01),
    FUMBLE_ABORT(0x03, 0x01),
    FUMBLE_VALIDATE(0x04, 0x01),
    FUMBLE_ACTIVATE(0x05, 0x01),
    FUMBLE_MESSAGE_RESPONSE(0x07, 0x01),
    ;

    private final static byte OP_CODE_START = 0x01;
    private final static byte SUB_MODULE_START = 0x02;
    private final byte subModuleCode;
    private final byte opCode;

    CpcOpCodeV3(int opCode, int subModuleCode) {
        // Values above 0x7F wrap when cast: 0xF0 is stored as -16, which still equals a 0xF0 byte
        // read from a response.
        this.subModuleCode = (byte) subModuleCode;
        this.opCode = (byte) opCode;
    }

    public byte getOpCode() {
        return opCode;
    }

    public byte getSubModuleCode() {
        return subModuleCode;
    }

    @Override
    public byte[] asBytes() {
        // Two bytes only, without the leading byte that fromResponse skips.
        return new byte[]{opCode, subModuleCode};
    }

    /**
     * Needs at least three bytes. It returns the first constant in declaration order whose op code
     * equals data[1] and whose sub-module equals data[2], or null if none does.
     */
    public static CpcOpCode fromResponse(byte[] data) {
        // the first byte is skipped, only the OP_CODE and SUB_MODULE are checked
        if (data.length <= SUB_MODULE_START) {
            return null;
        }

        for (CpcOpCodeV3 code : CpcOpCodeV3.values()) {
            if (code.subModuleCode == data[SUB_MODULE_START] && code.opCode == data[OP_CODE_START]) {
                return code;
            }
        }

        return null;
    }

}
