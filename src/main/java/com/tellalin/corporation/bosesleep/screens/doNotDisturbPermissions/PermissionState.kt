/*
 * Lists a permission's possible states: still askable, permanently denied, or granted.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

enum class PermissionState {
    OkToAsk,
    DeniedPermanently,
    Granted
}
