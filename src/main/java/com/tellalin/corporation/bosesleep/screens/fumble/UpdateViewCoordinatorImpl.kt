/*
 * Shows ConfirmUpdateFragment but drops any start that comes within 700 ms of the last accepted
 * one, timed with elapsedRealtime.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import android.os.SystemClock
import androidx.fragment.app.FragmentManager

class UpdateViewCoordinatorImpl : UpdateViewCoordinator {

    private var lastUpdateStartTime: Long = 0L

    override fun startUpdate(fragmentManager: FragmentManager) {
        val timeSinceFumbleStartMs = SystemClock.elapsedRealtime() - lastUpdateStartTime
        // Example: the last start was at 10,000 ms. A call at 10,500 gives 500, which is at most
        // 700, so it is ignored. A call at 10,701 shows the fragment.
        if (timeSinceFumbleStartMs <= FUMBLE_THROTTLE_DELAY_MILLIS) {
            // ignore starts that follow the previous one too closely
            return
        }
        // The time is updated only for accepted starts, so the window counts from the last shown
        // fragment.
        lastUpdateStartTime = SystemClock.elapsedRealtime()
        val fragment = ConfirmUpdateFragment()
        fragment.show(fragmentManager, fragment.javaClass.name)
    }

    companion object {
        private const val FUMBLE_THROTTLE_DELAY_MILLIS = 700L
    }
}
