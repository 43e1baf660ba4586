/*
 * Control point response that also records which device address it came from; toString appends
 * that address to the base description.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import androidx.core.os.LocaleListCompat;

public class AudioControlPointResponse extends ControlPointResponse {
    private String address;

    public AudioControlPointResponse(byte[] rawGattData, CpcOpCode.Parser parser, String address) {
        super(rawGattData, parser);
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Formats with the first locale from the adjusted default list rather than
        // Locale.getDefault().
        return String.format(LocaleListCompat.getAdjustedDefault().get(0),
                "%s, address %s", super.toString(), getAddress());
    }
}
