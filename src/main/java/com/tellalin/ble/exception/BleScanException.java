/*
 * Unchecked BleException that must be built with a cause, since no no-argument constructor exists.
 */
package com.tellalin.ble.exception;

public class BleScanException extends BleException {

    public BleScanException(Throwable throwable) {
        super(throwable);
    }
}
