/*
 * Turns the cancel and get-started actions into one-shot events that OnboardingActivity collects
 * to finish the screen. Get-started first records that the sleep plan onboarding has been seen.
 */
package com.tellalin.bosesleep.sleepplan.ui.onboarding

import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@dagger.hilt.android.lifecycle.HiltViewModel
class OnboardingViewModel @Inject constructor(
    val commonPreferenceManager: CommonPreferenceManager
) : ViewModel() {

    // A buffer slot lets tryEmit deliver while a collector is subscribed
    private val _cancelOnboarding = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val cancelOnboarding: SharedFlow<Unit> = _cancelOnboarding

    private val _completeOnboarding = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val completeOnboarding: SharedFlow<Unit> = _completeOnboarding

    fun onCancel() {
        _cancelOnboarding.tryEmit(Unit)
    }

    /**
     * The preference is written before the event is emitted, so it is set whether or not a
     * collector receives the event.
     */
    fun onGetStarted() {
        commonPreferenceManager.setHasSeenSleepPlanOnBoarding(true)
        _completeOnboarding.tryEmit(Unit)
    }
}
