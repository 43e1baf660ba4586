/*
 * Lets a bottom navigation view follow tab changes: used as a plain function, each invocation
 * passes the view and the chosen tab to DashBoardNavigationChanger.navTo.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import com.google.android.material.bottomnavigation.BottomNavigationView

internal class DashBoardNavigationTabListener(private val view: BottomNavigationView) :
    Function1<DashboardNavigationViewModel.NavigationTab, Unit> {
    override operator fun invoke(navigationTab: DashboardNavigationViewModel.NavigationTab) {
        DashBoardNavigationChanger.navTo(view, navigationTab)
    }
}
