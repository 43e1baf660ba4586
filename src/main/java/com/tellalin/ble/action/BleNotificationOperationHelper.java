/*
 * Declares an empty helper class with no fields or methods.
 */
package com.tellalin.ble.action;

public class BleNotificationOperationHelper {
}
