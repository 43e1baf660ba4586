/*
 * Unchecked base exception, built either with no cause or wrapping one.
 */
package com.tellalin.ble.exception;

public class BleException extends RuntimeException {
    public BleException() {
        super();
    }

    public BleException(Throwable throwable) {
        super(throwable);
    }
}
