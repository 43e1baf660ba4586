/*
 * Declares the contract between the product information screen and its presenter. The presenter
 * pushes firmware versions, serials, divider state and update status into View, and it receives
 * the view together with a TumbleManager.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

class ProductInfoMVP {

    interface View : BaseMvp.View {
        fun showSystemFirmwareView(show: Boolean)
        fun showBudFirmwareView(show: Boolean)
        fun showDivider(show: Boolean)
        fun setBudFirmwareVersion(version: FirmwareVersion)
        fun setSystemFirmwareVersion(version: FirmwareVersion)
        fun setCaseFirmwareVersion(version: FirmwareVersion)
        fun setRadioFirmwareVersion(version: FirmwareVersion)
        fun setBudSerialText(serials: LeftRightPair<String>)
        fun showStatusView(isBatterySufficient: Boolean)
        fun hideStatusView()
        fun setPreparingUpdate()
        fun setPreparingProgress(percentage: Int)
    }

    interface Presenter : BaseMvp.Presenter {
        /**
         * The activity calls this once the Bluetooth service binds, so until then the presenter
         * has no view to update.
         */
        fun setView(view: View, tumbleManager: TumbleManager)
    }
}
