/*
 * Draws a DashBoardState onto the dashboard layout. It pairs the left and right pills with the
 * left and right disconnect status buttons and sets the bud image.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.view.View
import android.widget.TextView
import com.tellalin.corporation.bosesleep.ble.manager.applyParallel
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.hypno.databinding.ActivityDashboardBinding
import timber.log.Timber

class DashBoardStateRenderer (
        private val binding : ActivityDashboardBinding
) {
    private val buttons : LeftRightPair<TextView> = LeftRightPair(
            binding.contentDashBoard.disconnectStatusLeftBtn,
            binding.contentDashBoard.disconnectStatusRightBtn
    )

    fun render(state: DashBoardState) {
        Timber.d("render state $state")

        // applyParallel receives the pills, the buttons and renderFor, which updates one button
        // from one pill.
        state.pills.applyParallel(buttons, ::renderFor)
        binding.contentDashBoard.budImage.setImageResource(state.hardwareImage)
    }

    private fun renderFor(
            pill: DashBoardPillState,
            button: TextView
    ) {
        button.visibility = if (pill.isVisible) View.VISIBLE else View.GONE

        // Clearing the text when there is none keeps a reused button from showing its previous
        // label.
        if (pill.textRes == null) {
            button.text = ""
        } else {
            button.setText(pill.textRes)
        }
    }
}
