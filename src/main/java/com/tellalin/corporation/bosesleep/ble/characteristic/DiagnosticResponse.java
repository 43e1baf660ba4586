/*
 * Control point reply for reading the diagnostic log. The device signals that the log is complete
 * by sending the PARAMS_ALREADY_MET code. Unlike the base class, its hex output dumps the raw
 * stored bytes directly instead of rebuilding them.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import androidx.core.os.LocaleListCompat;

import com.tellalin.ble.utils.ByteArrayUtils;

public class DiagnosticResponse extends ControlPointResponse {
    public DiagnosticResponse(byte[] rawGattData, CpcOpCode.Parser parser) {
        super(rawGattData, parser);
    }

    @Override
    public String toString() {
        return String.format(
                LocaleListCompat.getAdjustedDefault().get(0),
                "DiagnosticResponse Hex %s, isFinishedReading %b",
                ByteArrayUtils.byteArrayToHexString(dataBuffer.array(), false), isFinishedReading());
    }

    /**
     * Hides the private base toHexString and prints the copied raw array as received, without
     * rebuilding it.
     */
    public String toHexString() {
        return ByteArrayUtils.byteArrayToHexString(dataBuffer.array(), false);
    }

    /**
     * The end of the log is marked by the PARAMS_ALREADY_MET code (0x08) rather than by SUCCESS.
     */
    public boolean isFinishedReading(){
        return getCode() == Code.PARAMS_ALREADY_MET;
    }
}
