/*
 * Keeps the reconnecting dialog open until the buds are back. It exits with a neutral result when
 * the view model reports both buds connected. It shows the "got it" button when the view model's
 * timer fires, or at once if the firmware UI model says the last update was forced. The back
 * button is ignored.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.tellalin.bosesleep.common.extensions.handleEvent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingUiModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * A dialog shown while the buds reconnect; it closes once both buds are connected.
 */
@AndroidEntryPoint
class ReconnectingDialogActivity : Hilt_ReconnectingDialogActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy, so viewModelFactory is first read inside onCreate, after
     * super.onCreate has done Hilt injection; touching viewModel earlier would hit the
     * uninitialised lateinit.
     */
    private val viewModel by viewModels<ReconnectingDialogViewModel> { viewModelFactory }

    @Inject
    lateinit var firmwareUpdatingUiModel: FirmwareUpdatingUiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.bothConnectedSignal.handleEvent(this) {
            setResultNeutralAndExit(config)
        }
        viewModel.showGotItButtonSignal.handleEvent(this) {
            showGotItButton()
        }
        // Only a true value shows the button; false leaves it to the view model's timer.
        firmwareUpdatingUiModel.lastUpdateWasForced.handleEvent(this) { wasForced ->
            if (wasForced) {
                Timber.d("Last update was forced, so showing \"got it\" button immediately")
                showGotItButton()
            }
        }
        // The timer is started only after the observers are attached, so its signal has a
        // listener.
        viewModel.start()
    }

    private fun showGotItButton() {
        setOkButtonText(R.string.battery_got_it)
        displayOkButton(true)
    }

    /**
     * This dialog cannot be dismissed with the back button.
     */
    override fun onBackPressed() {
        // Do nothing.
    }
}
