/*
 * Holds the contract between the alerts screen and its presenter. The activity calls setView,
 * onCreate, onResume and onDestroy in that order, and forwards user input to the presenter. The
 * presenter drives the screen back through View to set switches, the volume bar, the connection
 * panel and navigation.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import android.content.Context

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.util.donotdisturb.permissions.DoNotDisturbPermissionChecker

class AlertsAppMVP {
    interface View : BaseMvp.View {
        fun setViewConfig(budMode: AlertsAppActivity.SettingsBudMode)

        fun gotoAlarmSoundsPage()

        fun setVolumeBar(volume: Byte)

        fun resetPhoneControls()

        fun resetTextControls()

        /**
         * Returns layout ids that are hidden when text message alerts are not offered;
         * AlertsAppActivity returns the text row and its divider.
         */
        fun getViewsToHideHidingTextView(): Collection<Int>

        fun getViewsToHideShowingTextView(): Collection<Int>
    }

    interface Presenter {
        fun onResume(context: Context)

        fun enableAlerts(type: DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType)

        fun disableAlerts(type: DoNotDisturbPermissionChecker.DoNotDisturbPermissionsType)

        fun resetControls()

        fun onAlertButtonClick()

        fun setVolume(context: Context, volume: Byte)

        fun playOriginalSound()

        /**
         * Must come before onCreate, because resetControls reads the flag to decide whether to
         * reset the text switch.
         */
        fun setView(view: View, shouldHideTextMessageControls: Boolean)

        fun getViewsToHide(): Collection<Int>

        fun onCreate()

        fun setAlertTone(productId: Int)

        fun onDestroy()
    }
}
