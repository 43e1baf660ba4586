/*
 * Contract for the permission screen: the presenter tells the view either which permissions to
 * request or to skip, each time identified by an alert switch's resource id.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType

interface DoNotDisturbPermissionsMVP {
    interface View {
        fun processPermissions(resId: Int, requiredPermissions: Array<String>)
        fun skipPermissions(resId: Int)
    }

    interface Presenter {
        fun setView(view: View)
        fun onGrantPermissionsClick(dndPermissionsType: DoNotDisturbPermissionsType)
        fun onSkipPermissionsClick()
    }
}
