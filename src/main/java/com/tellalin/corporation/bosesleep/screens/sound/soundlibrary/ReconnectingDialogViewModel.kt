/*
 * Backs the reconnecting dialog with two signals. It listens on the default EventBus from
 * construction until onCleared, and emits bothConnectedSignal on each bud-reconnected event that
 * finds both managers connected. start() launches a coroutine that emits showGotItButtonSignal
 * once the timeout has passed. The activity observes both signals and must call start() itself;
 * onCleared cancels the timer and unregisters from the bus.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.manager.bothConnected
import com.tellalin.corporation.bosesleep.event.BudReconnectedEvent
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.safeRegister
import com.tellalin.corporation.bosesleep.util.safeUnregister
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Logic for [ReconnectingDialogActivity].
 */
class ReconnectingDialogViewModel @Inject constructor(
    private val bleManagerPair: LeftRightPair<HypnoBleManager>
) : ViewModel() {

    private val eventBus: EventBus = EventBus.getDefault()
    val bothConnectedSignal: LiveData<LiveEvent<Unit>> = MutableLiveData()
    val showGotItButtonSignal: LiveData<LiveEvent<Unit>> = MutableLiveData()

    private var timerJob: Job? = null
    companion object {
        /**
         * At 0, delay returns at once, so the button signal is emitted straight after start() with
         * no wait.
         */
        private const val SHOW_BUTTON_TIMEOUT_MS = 0L
    }

    init {
        // Registering here, rather than in start(), means reconnect events are handled from the
        // moment the view model exists.
        eventBus.safeRegister(this)
    }

    fun start() {
        startButtonTimer()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending timer so that no signal is emitted after the view model is cleared.
        timerJob?.cancel()
        eventBus.safeUnregister(this)
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBudReconnectedEvent(event: BudReconnectedEvent) {
        // If one bud reconnects while the other is still down, nothing is emitted; the check
        // repeats on every later event.
        if (bleManagerPair.bothConnected) {
            bothConnectedSignal.emit(Unit)
        }
    }

    private fun startButtonTimer() {
        timerJob = viewModelScope.launch {
            Timber.d("Waiting $SHOW_BUTTON_TIMEOUT_MS ms before showing \"got it\" button")
            delay(SHOW_BUTTON_TIMEOUT_MS)
            Timber.d("Showing \"got it\" button")
            showGotItButtonSignal.emit(Unit)
        }
    }
}
