package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import com.tellalin.corporation.bosesleep.util.donotdisturb.DoNotDisturbBase

class DoNotDisturbEventProcessorPie : DoNotDisturbEventProcessorBase() {

    private var numberProcessed = false
    private var lastState: String? = HypnoTelephonyConstants.EXTRA_STATE_IDLE

    /**
     * Under option A, each state is acted on only when it arrives the second time. Example:
     * RINGING with a number stores it and returns false; RINGING again without one keeps it and
     * returns true. A number missing on the first arrival is taken from the second. Other options
     * act on every event.
     */
    override fun handlePhoneCallEvent(stateStr: String?, number: String?, callback: DoNotDisturbBase.NumberManager): Boolean {
        return if (DoNotDisturbBase.DoNotDisturbOption.DO_NOT_DISTURB_OPTION_A == DoNotDisturbBase.DO_NOT_DISTURB_OPTION) {
            if (stateStr != lastState) {
                // note phone can send same state twice for one incoming call
                numberProcessed = false
                if (number != null) {
                    callback.setCallersNumber(number)
                    numberProcessed = true
                }
                lastState = stateStr
                // wait for the same state to arrive again before continuing
                false
            } else {
                // we have receive the same phone state call twice
                if (!numberProcessed) {
                    // set the phone number if we haven't already
                    callback.setCallersNumber(number)
                }
                lastState = stateStr
                true
            }
        } else {
            callback.setCallersNumber(number)
            lastState = stateStr
            true
        }
    }
}
