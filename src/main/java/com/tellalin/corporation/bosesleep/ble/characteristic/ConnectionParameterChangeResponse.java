/*
 * Reads the device's reply to a connection parameter change. The connection interval, slave
 * latency and supervision timeout are read as unsigned shorts at fixed offsets 3, 5 and 7, after
 * the code byte and the op code. The result code separates a real change (SUCCESS) from a request
 * the device already met (PARAMS_ALREADY_MET).
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import androidx.core.os.LocaleListCompat;

import com.tellalin.corporation.bosesleep.util.BufferUtils;

public class ConnectionParameterChangeResponse extends ControlPointResponse {

    private final static byte INTERVAL_START = 3;
    private final static byte TIMEOUT_START = 7;
    private final static byte LATENCY_START = 5;

    public ConnectionParameterChangeResponse(byte[] rawGattData, CpcOpCode.Parser parser) {
        super(rawGattData, parser);
    }

    /**
     * Reads through BufferUtils at an absolute offset on the base class's buffer, so the result
     * does not depend on the buffer position.
     */
    public int getConnectionInterval() {
        return BufferUtils.getUnsignedShort(dataBuffer, INTERVAL_START);
    }

    public int getSlaveLatency() {
        return BufferUtils.getUnsignedShort(dataBuffer, LATENCY_START);
    }

    public int getTimeout() {
        return BufferUtils.getUnsignedShort(dataBuffer, TIMEOUT_START);
    }

    @Override
    public boolean isSuccessful() {
        return getCode() == Code.SUCCESS;
    }

    /**
     * A reply with PARAMS_ALREADY_MET is reported as unchanged and also as not successful, so
     * callers that check only isSuccessful treat it as a failure.
     */
    public boolean isUnchanged() {
        return getCode() == Code.PARAMS_ALREADY_MET;
    }

    @Override
    public String toString() {
        return String.format(
                LocaleListCompat.getAdjustedDefault().get(0),
                "ControlPointResponse Hex %s, connection interval %s, getSlaveLatency %d, timeOut %d, isSuccess %b",
                super.toString(), getConnectionInterval(), getSlaveLatency(), getTimeout(), isSuccessful());
    }
}
