/*
 * Presenter for the permission screen. A grant click asks the checker for the type's missing
 * permissions and forwards them, with the type's resId, to the view; a skip click reports the
 * phone switch's id.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions

import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType
import com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions.DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType.PHONE_PERMISSIONS

class DoNotDisturbPermissionsPresenter constructor(private val doNotDisturbPermissionChecker: DoNotDisturbPermissionChecker) :
    DoNotDisturbPermissionsMVP.Presenter {
    /**
     * Stays null until setView is called, and the safe calls below do nothing until then.
     */
    private var view: DoNotDisturbPermissionsMVP.View? = null
    override fun setView(view: DoNotDisturbPermissionsMVP.View) {
        this.view = view
    }

    override fun onGrantPermissionsClick(dndPermissionsType: DoNotDisturbPermissionsType) {
        val neededPermissions: Array<String> = doNotDisturbPermissionChecker.checkPermissions(dndPermissionsType)
        view?.processPermissions(dndPermissionsType.resId, neededPermissions)
    }

    override fun onSkipPermissionsClick() {
        view?.skipPermissions(PHONE_PERMISSIONS.resId)
    }

}
