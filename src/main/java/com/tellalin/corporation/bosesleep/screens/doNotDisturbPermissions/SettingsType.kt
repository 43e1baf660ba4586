/*
 * Names the two kinds of settings used as keys in the permission state map.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

enum class SettingsType {
    Dnd, Phone
}
