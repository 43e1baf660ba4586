/*
 * Wraps a control point reply as a result code, an op code and the raw bytes. The constructor
 * copies the raw array into a little-endian buffer, takes the code from byte 0, and lets a
 * version-specific parser pick the op code from the whole array. Subclasses read their own fields
 * from dataBuffer at fixed offsets. asBytes rebuilds the reply from the code, the op code and
 * bytes 3 onward.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import androidx.core.os.LocaleListCompat;

import com.tellalin.ble.utils.ByteArrayUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ControlPointResponse {
    private static final byte CODE_START = 0;

    protected final ByteBuffer dataBuffer;

    protected final Code code;
    protected final CpcOpCode opCode;
    protected final int size;

    public ControlPointResponse(byte[] rawGattData, CpcOpCode.Parser parser) {
        // Cloning means later changes to the caller's array cannot alter this response.
        dataBuffer = ByteBuffer.wrap(rawGattData.clone());
        size = rawGattData.length;
        dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // An empty array throws ArrayIndexOutOfBoundsException, and an unknown code byte throws
        // from fromHex, so no response is built for either.
        code = Code.fromHex(rawGattData[CODE_START]);
        opCode = parser.fromBytes(rawGattData);
    }

    public enum Code {
        SUCCESS(0x00),
        NOT_SUPPORTED(0x02),
        INVALID_PARAM(0x03),
        PARAM_UPDATE_FAIL(0x04),
        REQUEST_REJECTED(0x05),
        TIMEOUT(0x06),
        ALREADY_BONDED(0x07),
        PARAMS_ALREADY_MET(0x08),
        TIMING_ERROR(0x09),
        RESPONSE_BUSY(0x0C),
        GENERALIZE_FAILURE(0xFF);

        private final byte hexCode;

        Code(int hexCode) {
            this.hexCode = (byte) hexCode;
        }

        /**
         * Linear search over the values; 0x08 maps to PARAMS_ALREADY_MET, and 0xFF matches
         * GENERALIZE_FAILURE because both sides were cast to the byte -1.
         */
        public static Code fromHex(byte hexCode) {
            for (Code c : values()) {
                if (hexCode == c.hexCode) return c;
            }
            throw new RuntimeException("Unable to parse Control Point Response for code: " + hexCode);
        }
    }

    @Override
    public String toString() {
        final byte[] codeInBytes = {code.hexCode};
        return String.format(
                LocaleListCompat.getAdjustedDefault().get(0),
                "ControlPointResponse Hex %s, code name %s, code hex %s, opCode %s",
                toHexString(), code.name(), ByteArrayUtils.byteArrayToHexString(codeInBytes, false), ByteArrayUtils.byteArrayToHexString(opCode.asBytes(), false));
    }

    private String toHexString() {
        return ByteArrayUtils.byteArrayToHexString(asBytes(), false);
    }

    public Code getCode() {
        return code;
    }

    public boolean isSuccessful() {
        return code == Code.SUCCESS;
    }

    /**
     * Assumes the op code fills bytes 1 and 2, so the copy resumes at byte 3; the total length
     * stays equal to the original size.
     */
    public byte[] asBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(size);
        ((Buffer) dataBuffer).position(3);
        // put(dataBuffer) moves dataBuffer's position to its limit, so the reset below returns it
        // to 0 for later reads and calls.
        buffer.put(code.hexCode)
                .put(opCode.asBytes())
                .put(dataBuffer);
        ((Buffer) dataBuffer).position(0);
        return buffer.array();
    }
}
