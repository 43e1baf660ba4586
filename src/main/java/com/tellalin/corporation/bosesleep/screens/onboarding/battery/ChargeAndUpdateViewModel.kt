/*
 * Handles the got-it action for the charge-and-update screen: it logs onboarding as completed,
 * then emits a finish event that the activity observes. Battery state comes straight from the
 * shared helper.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.battery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import javax.inject.Inject
import timber.log.Timber

class ChargeAndUpdateViewModel @Inject constructor(
    private val helper: BatteryViewModelHelper
) : ViewModel() {
    /**
     * Created as MutableLiveData but exposed as read-only LiveData. The emit call in onGotItClick
     * is the only writer here.
     */
    val finishEvent: LiveData<LiveEvent<Boolean>> = MutableLiveData()
    val state: LiveData<BatteryViewState> = helper.state

    fun onGotItClick() {
        Timber.d("clicked finishOnboarding from one more tip")
        logOnboardingEnded(true)
        finishEvent.emit(true)
    }

    fun logOnboardingEnded(completed: Boolean) = helper.logOnboardingEnded(SCREEN_NAME, completed)

    companion object {
        private const val SCREEN_NAME = "chargeAndUpdate"
    }
}
