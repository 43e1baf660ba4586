/*
 * Shows the settings screen's firmware status either as a line of text or as an update banner.
 * Callers switch it between three states: preparing (progress clickable), ready to install (button
 * clickable) and up to date (text only). Each state sets the text, the click callback, the
 * visibility of the pieces it shows, and isEnabled. The progress property forwards each value to
 * the banner's progress view.
 */
package com.tellalin.corporation.bosesleep.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.hypno.databinding.ContentSettingsStatusLayoutBinding

class SettingsStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as the parent attaches the inflated layout to this view.
     */
    private val binding = ContentSettingsStatusLayoutBinding.inflate(LayoutInflater.from(context), this)

    var textView: TextView = binding.settingsStatusText

    var progress = FIRMWARE_PROGRESS_RANGE.first
        set(value) {
            // The progress view receives each value before the backing field is stored.
            binding.updateBanner.firmwareUpdateBannerProgress.coerceProgress(value)
            field = value
        }

    /* TODO: Lots of overlap for the following methods, better way to do this? Maybe replace
        view with fragment to organize the updating code into that instead? */

    fun setPreparingUpdate(onClickListener: () -> Unit) {
        binding.updateBanner.firmwareUpdateBannerText.text = context.getText(R.string.system_update_preparing_update)
        // In this state the progress view, not the button, takes the tap.
        binding.updateBanner.firmwareUpdateBannerProgress.setOnClickListener { onClickListener() }
        with (binding) {
            settingsStatusText.isVisible = false
            updateBanner.firmwareUpdateBannerProgressBackground.isVisible = true
            updateBanner.firmwareUpdateBannerProgress.isVisible = true
            // isInvisible keeps the button's layout space, so the banner keeps its size while the
            // progress shows.
            updateBanner.firmwareUpdateBannerUpdateButton.isInvisible = true
            updateBanner.root.isVisible = true
        }
        isEnabled = true
    }

    fun setUpdateReady(isBatterySufficient: Boolean, onClickListener: () -> Unit) {
        with(binding.updateBanner) {
            // Low battery changes only the label; the button and its callback are still wired.
            if (isBatterySufficient) {
                firmwareUpdateBannerText.text = context.getText(R.string.install_update)
            } else {
                firmwareUpdateBannerText.text = context.getText(R.string.install_update_low_battery_warning)
            }
            firmwareUpdateBannerUpdateButton.setOnClickListener { onClickListener() }
        }
        with (binding) {
            settingsStatusText.isVisible = false
            // Hidden with isInvisible rather than gone, so the banner layout does not shift when
            // the button appears.
            updateBanner.firmwareUpdateBannerProgressBackground.isInvisible = true
            updateBanner.firmwareUpdateBannerProgress.isInvisible = true
            updateBanner.firmwareUpdateBannerUpdateButton.isVisible = true

            updateBanner.root.isVisible = true
        }
        isEnabled = true
    }

    fun setUpToDate() {
        binding.settingsStatusText.setText(R.string.product_up_to_date)
        with (binding.settingsStatusText) {
            isVisible = true
            // Clearing the button listener keeps a callback set by setUpdateReady from firing
            // after the banner is hidden.
            binding.updateBanner.root.isInvisible = true
            binding.updateBanner.firmwareUpdateBannerUpdateButton.setOnClickListener(null)
        }
        // Disabled only in the up-to-date state; both banner states re-enable it.
        isEnabled = false
    }

}
