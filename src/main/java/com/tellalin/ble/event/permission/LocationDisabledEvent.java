/*
 * Stateless marker type whose class alone carries its meaning to whoever receives it.
 */
package com.tellalin.ble.event.permission;

public class LocationDisabledEvent {}
