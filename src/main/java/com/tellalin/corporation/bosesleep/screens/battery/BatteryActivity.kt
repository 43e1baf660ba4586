/*
 * Shows the left and right earbud battery levels and a low-battery alert switch. The activity
 * binds to BatteryService in onCreate and unbinds in onDestroy. The switch stays disabled until
 * the connection callback supplies the service, and toggling it forwards the new value to that
 * service. Each battery state emitted by the view model first asks the bound service to check
 * status, then redraws both sides through one shared helper, passing that side's image, alpha and
 * percentage.
 */
package com.tellalin.corporation.bosesleep.screens.battery

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.IBinder
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.util.BudBatteryUtil
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityBatteryBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

private const val SCREEN_NAME = "Battery"

@AndroidEntryPoint
class BatteryActivity : Hilt_BatteryActivity() {

    override fun shouldTrackTouch(): Boolean = true

    override fun getToolbarParams(): ToolbarParams {
        // Only the first ToolbarParams argument depends on this extra; the title, color and second
        // argument are the same in both branches.
        val startedFromDashboard = intent.getBooleanExtra("startedFromDashboard", false)
        @ColorRes val color = R.color.main_background
        @StringRes val title = R.string.settings_battery
        return if (startedFromDashboard) {
            ToolbarParams(false, true, title, color)
        } else {
            ToolbarParams(true, true, title, color)
        }
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda runs only on first access, which happens after super.onCreate, once Hilt
     * has injected viewModelFactory.
     */
    private val viewModel: BatteryViewModel by viewModels(factoryProducer = { viewModelFactory })

    private lateinit var binding: ActivityBatteryBinding

    /**
     * Null before the connection callback and after disconnect; every use goes through a safe
     * call, so actions taken while unbound are silently dropped.
     */
    private var batteryService: BatteryService? = null
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            val binder = service as BatteryService.LocalBinder
            batteryService = binder.service
            // On connect, the service's own stored alert setting is applied back to it before the
            // switch becomes usable.
            batteryService?.enableLowerBatteryAlert(batteryService?.isLowBatteryAlertEnabled() ?: false)
            binding.lowBatteryAlertSwitch.isEnabled = true
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            binding.lowBatteryAlertSwitch.isEnabled = false
            batteryService = null
        }
    }

    @Inject lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBatteryBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        binding.lowBatteryAlertSwitch.apply {
            // The initial checked value comes from the view model, not the service. It is assigned
            // before the listener is attached, so it does not trigger a call to the service.
            isChecked = viewModel.getLowBatteryAlertState()
            isEnabled = false
            setOnCheckedChangeListener { _, isChecked ->
                batteryService?.enableLowerBatteryAlert(isChecked)
            }
        }

        // The status check is a no-op while the service is unbound; the redraw still happens.
        viewModel.batteryState.observe(this) { batteryState ->
            batteryService?.checkBatteryStatus()
            setSingleSideBatteryState(
                binding.batteryLeftBud,
                binding.batteryPercentLeft,
                binding.settingsLeftText,
                binding.progressBarLeft,
                batteryState.batteryLeftBudImage,
                batteryState.batteryLeftAlpha,
                batteryState.percentageLeft
            )
            setSingleSideBatteryState(
                binding.batteryRightBud,
                binding.batteryPercentRight,
                binding.settingsRightText,
                binding.progressBarRight,
                batteryState.batteryRightBudImage,
                batteryState.batteryRightAlpha,
                batteryState.percentageRight
            )
        }

        val intent = Intent(this, BatteryService::class.java)
        // BIND_AUTO_CREATE starts the service if needed. This binding must be matched by the
        // unbindService call in onDestroy.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackScreenPresented(SCREEN_NAME)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(serviceConnection)
    }

    private fun setSingleSideBatteryState(
        imageView: ImageView,
        percentTextView: TextView,
        sideLabelTextView: TextView,
        progressBar: ProgressBar,
        @DrawableRes imageSrc: Int,
        contentAlpha: Float,
        @IntRange(from = 0, to = 100) batteryPercent: Int
    ) {
        imageView.setImageResource(imageSrc)
        // The alpha fades the text, label and progress bar but not the bud image, which changes
        // only through imageSrc.
        arrayOf(percentTextView, progressBar, sideLabelTextView).forEach {
            it.alpha = contentAlpha
        }

        progressBar.progress = batteryPercent
        // SRC_IN recolors the progress drawable with the level color for this percentage.
        progressBar.progressDrawable.setColorFilter(
            BudBatteryUtil.getBatteryLevelColor(autoUpdateResources, batteryPercent),
            PorterDuff.Mode.SRC_IN
        )

        // A value of 0 or below shows "?" instead of a percentage, while the progress bar above
        // still shows that value. For example, 0 shows "?" and 42 formats as the percentage string
        // with 42.
        percentTextView.text = if (batteryPercent <= 0) {
            "?"
        } else {
            getString(R.string.percentage_string, batteryPercent)
        }
    }
}
