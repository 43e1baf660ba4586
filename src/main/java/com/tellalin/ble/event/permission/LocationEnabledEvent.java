/*
 * Empty class with no state, so listeners can tell it apart only by its type.
 */
package com.tellalin.ble.event.permission;

public class LocationEnabledEvent {}
