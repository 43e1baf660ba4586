/*
 * Shows a firmware-update button whose text, icon, progress bar and click handlers are all chosen
 * by the current Mode. Assigning a mode rewrites every one of these views and both listeners from
 * the mode's values in one pass. Progress is passed to the bound progress view through
 * coerceProgress. It is reset to the start of FIRMWARE_PROGRESS_RANGE whenever a mode hides the
 * bar. Because the Mode variants are data classes, assigning a mode equal to the current one does
 * nothing.
 */
package com.tellalin.corporation.bosesleep.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.View.OnLongClickListener
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.widget.FIRMWARE_PROGRESS_RANGE
import com.tellalin.corporation.bosesleep.widget.coerceProgress
import com.tellalin.corporation.hypno.databinding.ContentFirmwareUpdateIndicatorBinding

class FirmwareUpdateIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var binding = ContentFirmwareUpdateIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The field keeps the raw value given, while the progress view receives whatever
     * coerceProgress does with it.
     */
    var progress: Int = FIRMWARE_PROGRESS_RANGE.first
        set(value) {
            binding.updateButtonProgress.coerceProgress(value)
            field = value
        }

    /**
     * The initial value does not run this setter. Assigning UpdateAvailable() with no listener is
     * equal to it, returns early and leaves the views as inflated.
     */
    var mode: Mode = Mode.UpdateAvailable()
        set(value) {
            if (field == value) return
            with(binding) {
                updateButtonText.setText(value.textRes)
                val icon = value.iconRes
                updateButtonIcon.visibility = if (icon != null) VISIBLE else GONE
                if (icon != null) {
                    updateButtonIcon.setImageResource(icon)
                }
                val showProgressBar = value.showProgressBar
                updateButtonProgress.visibility = if (showProgressBar) VISIBLE else GONE
                // The background becomes INVISIBLE rather than GONE, so it keeps its place in the
                // layout while hidden.
                updateButtonProgressBackground.visibility = if (!showProgressBar) INVISIBLE else VISIBLE
                if (!showProgressBar) {
                    progress = FIRMWARE_PROGRESS_RANGE.first
                }
                // A mode with a null listener clears any handler left by the previous mode. Only
                // PreparingUpdate can carry a long-click handler.
                setOnClickListener(value.onClickListener)
                setOnLongClickListener(value.onLongClickListener)
            }
            field = value
        }

    /**
     * Base holding each state's display settings. Subclasses override the listener properties so
     * equality and click behaviour depend on the listeners passed in. Only PreparingUpdate shows a
     * progress bar, and it has no icon.
     */
    sealed class Mode(
        @StringRes val textRes: Int,
        @DrawableRes val iconRes: Int? = null,
        val showProgressBar: Boolean = false,
        open val onClickListener: OnClickListener? = null,
        open val onLongClickListener: OnLongClickListener? = null,
    ) {
        data class UpdateAvailable(override val onClickListener: OnClickListener? = null) :
            Mode(R.string.update_ready, R.drawable.ic_update_home)

        data class ChargeWarning(override val onClickListener: OnClickListener? = null) :
            Mode(R.string.update_charge_warning, R.drawable.ic_update_home)

        data class PreparingUpdate(
            override val onClickListener: OnClickListener? = null,
            override val onLongClickListener: OnLongClickListener? = null,
        ) :
            Mode(R.string.system_update_preparing_update, showProgressBar = true)

        data class FinishUpdate(override val onClickListener: OnClickListener? = null) :
            Mode(R.string.finish_update, R.drawable.ic_update_info)
    }

}
