/*
 * Holds the dashboard's tab state for the UI: which tabs are visible, which tab is showing, and
 * single-use events for navigation and dialogs. updateTabs builds the visibility map at creation
 * and can be called again to rebuild it from the FeatureRepository flags. Choosing the sound
 * library first records a connectivity-check time and tests the network. It then either marks the
 * library as showing or emits a no-internet dialog event. Every change of the showing tab is
 * reported to analytics under the tab's screen name.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

class DashboardNavigationViewModel @Inject constructor(

    private val preferenceManager: PreferenceManager,
    private val deviceUtil: DeviceUtil,
    private val analyticsManager: AnalyticsManager

) : ViewModel() {

    /**
     * screenName is the name passed to analytics when the tab is shown.
     */
    sealed class NavigationTab(val screenName: String) {
        object DashBoard : NavigationTab("Home")
        object Player : NavigationTab("Sound-Carousel")
        object SoundLibrary : NavigationTab("Sound-Library")
        object SleepPlan : NavigationTab("Sleep-Plan")
    }

    val tabsVisible = MutableLiveData<Map<Int, Boolean>>()
    /**
     * These are declared as read-only LiveData; navTo and showLibraryOrEnableInternet push
     * LiveEvent values into them through the emit extension.
     */
    val navigateTo: LiveData<LiveEvent<NavigationTab>> = MutableLiveData()
    val showDialog: LiveData<LiveEvent<DialogConfig>> = MutableLiveData()

    private val mutableTabShowing = MutableLiveData<NavigationTab>()
    val tabShowing = mutableTabShowing as LiveData<NavigationTab>

    init {
        updateTabs()
    }

    fun navToPlayer() {
        navTo(NavigationTab.Player)
    }

    /**
     * Returns true only when the network is available; on false the dialog event has already been
     * emitted.
     */
    fun showLibraryOrEnableInternet(): Boolean {
        val canShowSoundLibrary = getCanShowSoundLibrary()
        if (canShowSoundLibrary) {
            Timber.d("show lib")
            updateShowing(NavigationTab.SoundLibrary)
            return true
        } else {
            showDialog.emit(DialogConfig.NoInternetForSoundLibrary)
            return false
        }
    }

    private fun navTo(tab: NavigationTab) {
        Timber.d("nav to $tab")
        navigateTo.emit(tab)
    }

    fun updateShowing(tab: NavigationTab) {
        Timber.d("updateShowing to $tab")
        mutableTabShowing.value = tab
        analyticsManager.trackScreenPresented(tab.screenName)
    }

    private fun getCanShowSoundLibrary(): Boolean {
        // The check date is written before the network is tested, so it is recorded on both
        // outcomes.
        setInternetCheckDate()
        return deviceUtil.isNetworkAvailable
    }

    private fun setInternetCheckDate() {
        preferenceManager.setInternetCheckDate(ZonedDateTime.now())
    }

    fun updateTabs() {
        // The map is keyed by navigation destination id. Home and sound library are always
        // visible, and the other two follow feature flags read at the time of the call.
        tabsVisible.value = mapOf(
            R.id.dashboardFragment to true,
            R.id.sleepPlan to FeatureRepository.sleepPlanNavigationTabEnabled,
            R.id.playerFragment to FeatureRepository.mySoundsNavigationTabEnabled,
            R.id.soundLibraryFragment to true
        )
    }
}
