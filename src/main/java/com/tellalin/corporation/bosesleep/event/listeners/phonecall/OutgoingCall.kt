/*
 * Call handler that only logs: startOfCall and missedCall log errors because they are unexpected
 * for an outgoing call, and endCall logs that the call ended.
 */
package com.tellalin.corporation.bosesleep.event.listeners.phonecall

import timber.log.Timber

class OutgoingCall : PhoneCallPresenter.CallInterface {

    init {
        Timber.d("DnD Start of outgoing call")
    }

    override fun startOfCall() {
        Timber.e("DnD startOfCall(). This method should not be called")
    }

    override fun missedCall() {
        Timber.e("DnD missedCall(). This method should not be called")
    }

    override fun endCall() {
        Timber.d("DnD End of outgoing call")
    }
}
