/*
 * Unchecked BleException subtype with no extra state; only the implicit no-argument constructor
 * exists.
 */
package com.tellalin.ble.exception;

public class BleCannotConnectException extends BleException {}
