/*
 * Declares the contract between the product settings presenter and its view, grouped under one
 * class. The presenter gets its view together with a TumbleManager through setView, then handles
 * user actions such as rename, forget, audibility and phone-free mode. The view shows name, timer,
 * update and connection state and performs the navigation. ViewConfig supplies the Int collections
 * that a mode disables, enables, hides and shows.
 */
package com.tellalin.corporation.bosesleep.screens.setting

import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog

/**
 * Holds no state and only groups the nested interfaces.
 */
class ProductSettingsMVP {

    /**
     * The views a bud mode disables, enables, hides and shows (see ProductSettingsActivity.SettingsBudMode).
     */
    interface ViewConfig {
        fun getViewsToDisable(): Collection<Int>
        fun getViewsToEnable(): Collection<Int>
        fun getViewsToHide(): Collection<Int>
        fun getViewsToShow(): Collection<Int>
    }

    interface Presenter : BaseMvp.Presenter {

        fun setView(view: View, tumbleManager: TumbleManager)

        fun onProductTutorialsButtonClick()

        fun onForgetBudsClicked()

        fun onRenameReturn(newName: String)

        fun onAudibilityButtonClick()

        fun tryToDisablePhoneFreeMode()

        fun onConfirmDisablePhoneFreeMode()

        fun disablePhoneFreeMode()

    }

    interface View : BaseMvp.View {

        fun setDisconnected(both: Boolean)

        fun forceDisconnect()

        fun setDeviceName(deviceName: String)

        fun setPhoneFreeMode()

        /**
         * The listener type comes from PhoneFreeModeDisableDialog, so the caller supplies the
         * callback that the dialog uses.
         */
        fun goToDisablePhoneFreeModeActivity(listener: PhoneFreeModeDisableDialog.PhoneFreeDisableListener)

        fun setSleepTimerSetting(sleepTimerSetting: String)

        fun setViewConfig(budMode: ViewConfig)

        fun hidePhoneFreeModeButton()

        fun hideAlertButton()

        fun hideSoundLibraryButton()

        fun showUpdateButton(isBatterySufficient: Boolean)

        fun setPreparingUpdate()

        fun setPreparingProgress(percentage: Int)

        fun noUpdate()

        fun goToPlaceBudsInCaseActivity()

        fun goToProductTutorialsActivity()

        fun goToSafetyWarningScreen()

        fun restartAfterAppModeChanged()
    }
}
