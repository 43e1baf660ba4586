/*
 * Parses a control-point notification whose first three bytes are status, op code and submodule.
 * At least three bytes are required, or the constructor throws ArrayIndexOutOfBoundsException.
 */
package com.tellalin.corporation.bosesleep.ble.fumble;

import java.nio.ByteBuffer;

public class FumbleResponse {

    // Enums
    public enum Status {
        SUCCESS(0x00),
        FUMBLE_OB_ERROR(0x02),
        FUMBLE_HAL_ERROR(0x03),
        FUMBLE_BAD_PARAM(0x04),
        FUMBLE_BLOCK_COMPLETE(0x05),
        FUMBLE_BAD_STATE(0x82),
        FUMBLE_SHORT_PACKETS(0x85),
        FUMBLE_BAD_FLASH(0x8b),
        FUMBLE_EXCESSIVE_PACKETS(0x8c),
        FUMBLE_BAD_CRC(0x8d);

        public final byte hexCode;

        Status(int hexCode) {
            this.hexCode = (byte) hexCode;
        }

        /**
         * Compares signed bytes on both sides, so 0x8d, stored as -115, matches FUMBLE_BAD_CRC.
         * Any code not listed throws RuntimeException, whose message shows the signed value.
         */
        public static Status fromHex(byte hexCode) {
            for (Status status : Status.values()) {
                if (hexCode == status.hexCode) {
                    return status;
                }
            }

            throw new RuntimeException("Unable to parse a Fumble Response Status for code: "
                    + hexCode);
        }

    } // Status

    // Fields
    private final ByteBuffer rawData;
    private final Status status;
    private final byte opCode;
    private final byte submodule;

    // Constructor
    FumbleResponse(byte[] rawData) {
        this.rawData = ByteBuffer.wrap(rawData);
        this.status = Status.fromHex(rawData[0]);
        this.opCode = rawData[1];
        this.submodule = rawData[2];

    }

    // Interface
    public Status getStatus() {
        return this.status;
    }

    public byte getOpCode() {
        return opCode;
    }

    public byte getSubmodule() {
        return submodule;
    }

    /**
     * Returns the array passed to the constructor, header bytes included, since ByteBuffer.wrap
     * shares its backing array.
     */
    public byte[] getData() {
        return rawData.array();
    }

}
