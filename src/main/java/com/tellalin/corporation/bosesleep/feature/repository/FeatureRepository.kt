package com.tellalin.corporation.bosesleep.feature.repository

import com.tellalin.corporation.bosesleep.debug.DebugRepository

import timber.log.Timber

/**
 * A collection of simple status flags used to enable/disable features.
 *
 * --> Flags in this repository are NOT saved across app runs <--
 * --> Use [persisted] for flags saved across app runs <--
 */
object FeatureRepository {

    /**
     * If true, tumbles are run with the concurrent tumble runner.
     */
    var useConcurrentTumbleRunner: Boolean = true
        set(value) {
            field = value
            Timber.d("useConcurrentTumbleRunner feature flag set to $value")
        }

    /**
     * As a compile-time constant, this cannot be changed at run time the way the var flags can.
     */
    const val validateFumble = true

    /**
     * If the Sleep Plan tab should be visible. The tab is also shown when
     * [DebugRepository.persisted.showSleepPlanTab] is set.
     */
    private var sleepPlanNavigationTabEnabledFlag = false
    /**
     * The debug setting can only force the tab on. Setting this false does not hide it while that
     * setting is on.
     */
    var sleepPlanNavigationTabEnabled
        get() = sleepPlanNavigationTabEnabledFlag || DebugRepository.persisted.showSleepPlanTab
        set(value) {
            sleepPlanNavigationTabEnabledFlag = value
        }

    /**
     * If the My Sounds tab should be visible. The tab is hidden when
     * [DebugRepository.persisted.hideMySoundsTab] is set.
     */
    private var mySoundsNavigationTabEnabledFlag = true
    /**
     * The debug setting can only force the tab off. Setting this true does not show it while that
     * setting is on.
     */
    var mySoundsNavigationTabEnabled
        get() = mySoundsNavigationTabEnabledFlag && DebugRepository.persisted.hideMySoundsTab.not()
        set(value) {
            mySoundsNavigationTabEnabledFlag = value
        }
    /**
     * Feature flags and settings persisted across app runs.
     */
    var persisted = FeatureRepositoryPersisted()
}
