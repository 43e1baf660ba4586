package com.tellalin.corporation.bosesleep.screens.search.splash

import android.content.Intent
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.takeover.TakeoverLaunchable

/**
 * This only groups the View and Presenter contracts for the splash screen. It holds no state and
 * is never instantiated here. The activity calls setView before any other presenter method, and it
 * calls initialize only when bypass returns false.
 */
class SplashMVP {
    /**
     * Interactions with the [SplashActivity].
     */
    interface View : BaseMvp.View {

        /**
         * Launch the takeover activity passed in.
         */
        fun launch(launchable: TakeoverLaunchable)

        /**
         * Kick off the pulse animation for the logo.
         */
        fun startPulseAnimation()

        /**
         * The [SearchingActivity] should be started.
         */
        fun startSearchScreenActivity()

        /**
         * The dashboard screen should start up, and then reconnect to the device.
         */
        fun launchDashboardWithReconnect(leftConnected: Boolean, rightConnected: Boolean, batteryLevel: Int)

        /**
         * The [BluetoothLeService] should be started.
         */
        fun startBluetoothLeService()

        /**
         * Exit the app.
         */
        fun exit()
    }

    /**
     * Interactions with the [SplashActivity] and back-end logic.
     */
    interface Presenter : BaseMvp.Presenter {

        /**
         * Set the view for the presenter to use.
         */
        fun setView(view: View)

        /**
         * The activity has been launched from a notification.
         *
         * @param isTaskRoot True if the activity is the root of the launched task.
         */
        fun onActivityStartFromNotification(isTaskRoot: Boolean): Boolean

        /**
         * Check for ringing alarms on startup.
         */
        fun onCheckRingingAlarms()

        /**
         * The splash activity has completed a pulse.
         */
        fun onPulseAnimationEnd()

        /**
         * The splash activity pulse animation has been cancelled.
         */
        fun onPulseAnimationCancel()

        /**
         * The splash activity pulse animation has started.
         */
        fun onPulseAnimationStart()

        /**
         * The result from a previously launched activity.
         *
         * @param requestCode Request code provided to the new activity.
         * @param resultCode The result of the activity.
         * @param intent Result data from the activity.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)

        /**
         * Initialize the presenter on startup.
         */
        fun initialize()

        /**
         * True if the regular startup should be skipped.
         */
        fun bypass(): Boolean
    }
}
