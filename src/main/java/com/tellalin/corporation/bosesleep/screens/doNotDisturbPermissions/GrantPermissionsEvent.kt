/*
 * Pairs a string resource with the permission names that are requested together.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import androidx.annotation.StringRes

data class GrantPermissionsEvent(
    @StringRes val resId: Int,
    val requiredPermissions: Array<String>
)
