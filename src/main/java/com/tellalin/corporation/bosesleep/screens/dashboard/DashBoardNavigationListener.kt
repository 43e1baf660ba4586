/*
 * Translates taps on the bottom navigation bar into tab changes on DashboardNavigationViewModel.
 * Returning true lets the bar mark the tapped item as selected, while false leaves the selection
 * unchanged.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.view.MenuItem
import com.tellalin.corporation.bosesleep.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

class DashBoardNavigationListener(private val viewModel: DashboardNavigationViewModel) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.dashboardFragment -> {
                Timber.d("show dash")
                viewModel.updateShowing(DashboardNavigationViewModel.NavigationTab.DashBoard)
                true
            }
            R.id.playerFragment -> {
                Timber.d("show player")
                viewModel.updateShowing(DashboardNavigationViewModel.NavigationTab.Player)
                true
            }
            // The sleep plan item has its own id, separate from the player id that navTo uses for
            // SleepPlan.
            R.id.sleepPlan -> {
                Timber.d("show sleepPlan")
                viewModel.updateShowing(DashboardNavigationViewModel.NavigationTab.SleepPlan)
                true
            }
            // The library tab gets no direct tab update here; the Boolean result from the view
            // model decides whether the bar selects the item.
            R.id.soundLibraryFragment -> {
                viewModel.showLibraryOrEnableInternet()
            }
            else -> false
        }
    }
}
