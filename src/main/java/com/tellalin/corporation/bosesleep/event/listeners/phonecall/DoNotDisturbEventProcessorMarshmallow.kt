package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase

/*************************************************************************************************************************
 * TELEPHONY Architecture change in Android Pie and later
 *
 * Marshmallow and previous operating systems call two intents for each incoming call.  The first call has the
 * caller's phone number and the second one does not.
 *
 * Starting in Pie ONLY the first phone call intent will always return a phone number if the user does not block it.
 ****************************************************************************************************************************/
class DoNotDisturbEventProcessorMarshmallow : DoNotDisturbEventProcessorBase() {

    /**
     * Always returns true. Under option B the number is cleared, so IncomingCall sees a null
     * caller and skips the last-call lookup. Other options forward the number as given.
     */
    override fun handlePhoneCallEvent(
        stateStr: String?,
        number: String?,
        callback: DoNotDisturbBase.NumberManager
    ) = true.also {
        if (DoNotDisturbBase.DoNotDisturbOption.DO_NOT_DISTURB_OPTION_B == DoNotDisturbBase.DO_NOT_DISTURB_OPTION) {
            callback.setCallersNumber(null)
        } else {
            callback.setCallersNumber(number)
        }
    }
}
