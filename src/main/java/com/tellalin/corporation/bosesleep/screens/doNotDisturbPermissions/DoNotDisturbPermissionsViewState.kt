/*
 * Holds each settings type's permission state, and whether all are granted, which is also true for
 * an empty map.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

data class DoNotDisturbPermissionsViewState(
    val states: Map<SettingsType, PermissionState>
) {
    val allSatisfied = states.values.all { it == PermissionState.Granted }
}
