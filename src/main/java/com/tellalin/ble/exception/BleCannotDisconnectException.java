/*
 * Unchecked BleException subtype that adds no state and takes no constructor arguments.
 */
package com.tellalin.ble.exception;

public class BleCannotDisconnectException extends BleException {}
