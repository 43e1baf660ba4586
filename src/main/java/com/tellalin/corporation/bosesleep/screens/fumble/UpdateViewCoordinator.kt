package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.fragment.app.FragmentManager

/**
 * Starts the firmware update UI flow.
 */
interface UpdateViewCoordinator {

    /**
     * Shows the update confirmation; calls may be ignored when they come too soon after the last
     * one.
     */
    fun startUpdate(fragmentManager: FragmentManager)
}
