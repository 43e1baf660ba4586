/*
 * An empty class with no fields or methods, usable as a marker type.
 */
package com.tellalin.corporation.bosesleep.ble

class SerialNumberSetEvent
