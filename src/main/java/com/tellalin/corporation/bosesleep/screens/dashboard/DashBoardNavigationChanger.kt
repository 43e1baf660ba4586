/*
 * Turns a chosen dashboard tab into view changes on the activity, the bottom navigation bar and a
 * shared SoundViewSwitcherFragment, and also selects tabs on the bar from code. show sends each
 * tab to one private switch routine. Every routine sets the fragment's visibility, the bar's
 * background colour and the activity's sleep plan state, so the last routine run decides all
 * three. navTo only changes the bar's selected item and leaves the view changes to whatever reacts
 * to that selection.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import android.view.View
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.dashboard.DashboardNavigationViewModel.NavigationTab
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import timber.log.Timber

object DashBoardNavigationChanger {
    @JvmStatic
    fun show(
        activity: DashBoardActivity,
        view: BottomNavigationView,
        navigationFragment: SoundViewSwitcherFragment,
        tab: NavigationTab
    ) {
        Timber.d("show $tab")
        when {
            tab == NavigationTab.DashBoard -> switchToDashboard(activity, view, navigationFragment)
            tab == NavigationTab.Player -> switchToPlayerFragment(activity, view, navigationFragment)
            tab == NavigationTab.SoundLibrary -> switchToLibraryFragment(activity, view, navigationFragment)
            tab == NavigationTab.SleepPlan -> switchToSleepPlanFragment(activity, view, navigationFragment)
        }
    }

    @JvmStatic
    fun updateTabsVisibility(view: BottomNavigationView, tabs: Map<Int, Boolean>) {
        tabs.entries.forEach { (tab, show) ->
            view.menu.findItem(tab).isVisible = show
        }
    }

    @JvmStatic
    fun navTo(navigationView: BottomNavigationView, tab: NavigationTab) {
        Timber.d("nav to $tab")
        // SleepPlan and Player both select the player item, so navTo(SleepPlan) leaves the bar
        // showing the player entry.
        val tabId = when (tab) {
            NavigationTab.DashBoard -> R.id.dashboardFragment
            NavigationTab.SleepPlan, NavigationTab.Player -> R.id.playerFragment
            NavigationTab.SoundLibrary-> R.id.soundLibraryFragment
        }

        // Assigning selectedItemId makes the bar run its selection listener for that item, as a
        // tap would.
        navigationView.selectedItemId = tabId
    }

    private fun switchToDashboard(dashBoardActivity: DashBoardActivity, view: BottomNavigationView, playerFragment: SoundViewSwitcherFragment) {
        // view is null until the fragment's view exists; in that case the visibility step is
        // skipped, but afterHide still runs.
        playerFragment.view?.visibility = View.GONE
        playerFragment.afterHide()
        view.setBackgroundColor(dashBoardActivity.getColor(android.R.color.transparent))
        dashBoardActivity.hideSleepPlan()
    }

    private fun switchToSleepPlanFragment(
        dashBoardActivity: DashBoardActivity,
        view: BottomNavigationView,
        fragment: SoundViewSwitcherFragment
    ) {
        // Unlike the dashboard path, this hides the fragment without calling afterHide.
        fragment.view?.visibility = View.GONE
        view.setBackgroundColor(dashBoardActivity.getColor(R.color.black))
        dashBoardActivity.showSleepPlan()
    }

    /**
     * The player and library routines share showPlayerFragment and differ only in the background
     * colour and in which position the fragment is sent to.
     */
    private fun switchToPlayerFragment(dashBoardActivity: DashBoardActivity, view: BottomNavigationView, playerFragment: SoundViewSwitcherFragment) {
        showPlayerFragment(playerFragment)
        dashBoardActivity.hideSleepPlan()
        view.setBackgroundColor(dashBoardActivity.getColor(android.R.color.transparent))
        playerFragment.setPositionToMySounds()
    }

    private fun switchToLibraryFragment(dashBoardActivity: DashBoardActivity, view: BottomNavigationView, playerFragment: SoundViewSwitcherFragment) {
        showPlayerFragment(playerFragment)
        dashBoardActivity.hideSleepPlan()
        view.setBackgroundColor(dashBoardActivity.getColor(R.color.black))
        playerFragment.navigateToSoundLibrary()
    }

    private fun showPlayerFragment(playerFragment: SoundViewSwitcherFragment) {
        playerFragment.view?.visibility = View.VISIBLE
    }
}
