/*
 * Shows the launch splash screen and leaves the routing decisions to an injected presenter.
 * onCreate binds the layout, attaches itself to the presenter and records the app launch. It then
 * stops if the presenter asks to bypass, or else runs the startup sequence. While the screen is
 * resumed, the logo alpha pulses and the animator's start, end and cancel events are forwarded to
 * the presenter. The presenter answers through the View methods: it opens the search screen, the
 * dashboard or a takeover screen, starts the BLE service, or exits.
 */
package com.tellalin.corporation.bosesleep.screens.search.splash

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker
import com.tellalin.corporation.bosesleep.analytics.TrackerManager
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import com.tellalin.corporation.bosesleep.takeover.TakeoverLaunchable
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager
import com.tellalin.corporation.hypno.databinding.ActivitySplashBinding
import com.tellalin.shortcuts.ShortcutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashMVP.View {

    @Inject
    internal lateinit var presenter: SplashMVP.Presenter

    @Inject
    internal lateinit var preferenceManager: PreferenceManager

    @Inject
    internal lateinit var trackerManager: TrackerManager

    @Inject
    internal lateinit var crashDataTracker: CrashDataTracker

    @Inject
    internal lateinit var downloadManager: DownloadManager

    @Inject
    internal lateinit var permissionManager: PermissionManager

    /**
     * Holds one manager per side; start() clears the cached bud state on both before the presenter
     * initializes.
     */
    @Inject
    internal lateinit var bleManagers: LeftRightPair<HypnoBleManager>

    /**
     * Assigned in onCreate and read by pulseAnimatorSet, so the animator must not be built before
     * onCreate has run.
     */
    private lateinit var binding: ActivitySplashBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills the injected fields during super.onCreate, so none of them may be read before
        // this call.
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view is attached first so that bypass, initialize and the later callbacks can reach
        // this activity.
        presenter.setView(this)
        // This runs before the bypass check, so the open counter is incremented on every creation,
        // including bypassed ones.
        analyticsManager.trackAppLaunched(
            preferenceManager.incrementTimesOpened(),
            ZonedDateTime.now(clock)
        )
        // A bypass skips the BLE cache clear, background services and presenter initialization,
        // but onResume still starts the pulse animation.
        if (presenter.bypass()) {
            return
        }
        start()
    }

    /**
     * Start the Activity.
     */
    private fun start() {
        bleManagers.applyToBoth {
            it.clearCachedBudState()
        }

        hideBoseSleepIcon()
        presenter.initialize()
        startBackgroundServices()
        permissionManager.resetDozeCheck()
        presenter.onCheckRingingAlarms()
    }

    /**
     * Passes fixed zeros and null for the remaining dashboard arguments and keeps the shortcut
     * flag from the launching intent. finishAffinity then closes this activity and those below it
     * in the task.
     */
    override fun launchDashboardWithReconnect(leftConnected: Boolean, rightConnected: Boolean, batteryLevel: Int) {
        Timber.d("re-launch dashboard left connected=%b right connected = %b", leftConnected, rightConnected)
        startActivity(
            DashBoardActivity.newIntentAfterAppModeChanged(
                this,
                batteryLevel,
                leftConnected,
                rightConnected,
                0,
                0,
                ShortcutManager.isFromShortcut(intent),
                null
            )
        )
        // Zero animation resources suppress the transition between the splash screen and the
        // dashboard.
        overridePendingTransition(0, 0)
        finishAffinity()
    }

    /**
     * Always false for this screen.
     */
    override fun screenShouldShowPermissions(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        startPulseAnimation()
    }

    /**
     * Built once on first use and reused across resume and pause cycles. One run waits 100 ms,
     * fades alpha from 1 to 0.5 over 1250 ms, then back to 1 over 1250 ms, 2600 ms in all.
     */
    private val pulseAnimatorSet by lazy {
        AnimatorSet().also {
            val logo = binding.splashLogo

            // PULSE DOWN
            val downFade = ObjectAnimator.ofFloat(logo, View.ALPHA, PULSE_ALPHA_FULL, PULSE_ALPHA_DIM)
            downFade.duration = PULSE_FADE_DURATION
            downFade.startDelay = PULSE_START_DELAY

            // PULSE UP
            val upFade = ObjectAnimator.ofFloat(logo, View.ALPHA, PULSE_ALPHA_DIM, PULSE_ALPHA_FULL)
            upFade.duration = PULSE_FADE_DURATION

            it.playSequentially(downFade, upFade)
            // Cancelling a running set sends onAnimationCancel followed by onAnimationEnd, so a
            // pause mid-pulse reaches the presenter as both a cancel and an end.
            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) = Unit
                override fun onAnimationEnd(animator: Animator) = presenter.onPulseAnimationEnd()
                override fun onAnimationCancel(animator: Animator) = presenter.onPulseAnimationCancel()
                override fun onAnimationStart(animator: Animator) = presenter.onPulseAnimationStart()
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the pulse while the screen is hidden; onResume starts it again from the beginning
        // of the sequence.
        pulseAnimatorSet.cancel()
    }

    override fun startPulseAnimation() = pulseAnimatorSet.start()

    /**
     * Unlike the dashboard path, only this activity is finished here.
     */
    override fun startSearchScreenActivity() {
        SearchingActivity.start(this, ShortcutManager.isFromShortcut(intent))
        overridePendingTransition(0, 0)
        finish()
    }

    override fun launch(launchable: TakeoverLaunchable) {
        launchable.launch(this)
    }

    override fun exit() {
        finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result, whatever its request code, is passed on unchanged for the presenter to
        // interpret.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    private fun startBackgroundServices() {
        Timber.d("startBackgroundServices()")
        // Runs on every non-bypassed launch; the BLE service, by contrast, starts only when the
        // presenter calls startBluetoothLeService.
        startService(Intent(this, BatteryService::class.java))
    }

    override fun getPresenter(): BaseMvp.Presenter = presenter

    override fun startBluetoothLeService() {
        Timber.d("startBluetoothLeService")
        startService(Intent(this, BluetoothLeService::class.java))
    }

    /**
     * The durations are in milliseconds and the alpha values range from 0 to 1.
     */
    companion object {
        private const val PULSE_START_DELAY = 100L
        private const val PULSE_FADE_DURATION = 1250L
        private const val PULSE_ALPHA_DIM = 0.5f
        private const val PULSE_ALPHA_FULL = 1f
    }
}
