package com.tellalin.corporation.bosesleep.ble.characteristic;

public interface CpcOpCode {
    /**
     * Receives the full raw response, including the code byte at index 0.
     */
    interface Parser { //Interface to parse byte[] response into an op code
        CpcOpCode fromBytes(byte[] rawGattData);
    }

    byte[] asBytes();
}
