/*
 * Defines the contract between the alert-sounds screen and its presenter: the presenter takes
 * track ids and pushes display names back, and the view opens the two sound pickers.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext

import com.tellalin.corporation.bosesleep.base.BaseMvp

class AlertsPhoneTextMVP {
    interface View : BaseMvp.View {
        fun gotoAlertsPhoneSoundsPage()
        fun gotoAlertsTextSoundsPage()
        fun setAlertPhoneSoundTitle(alarmSoundTitle: String)
        fun setAlertTextSoundTitle(alarmSoundTitle: String)
    }

    interface Presenter : BaseMvp.Presenter {
        /**
         * The view must be set before the set calls below; names that load while no view is set
         * are dropped.
         */
        fun setView(view: View)
        fun setAlertPhoneSound(trackId: Int)
        fun setAlertTextSound(trackId: Int)
    }
}
