/*
 * Turns the current sleep plan and volume into the list of sections the sleep plan screen shows,
 * and passes user actions to the volume, playback, alarm and edit collaborators. The section flow
 * uses combine, so any emission from either the plan state or the volume rebuilds the whole list.
 * A rebuild also draws new random image URIs and alarm flags. Actions that suspend are launched in
 * viewModelScope, so they return at once and are cancelled when the ViewModel is cleared.
 */
package com.tellalin.bosesleep.sleepplan.ui.main

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tellalin.bosesleep.audio.playbackstate.PlayPauseController
import com.tellalin.bosesleep.audio.volume.VolumeController
import com.tellalin.bosesleep.audio.volume.VolumeRepository
import com.tellalin.bosesleep.common.DashboardBridge
import com.tellalin.bosesleep.common.base.preference.CommonPreferenceManager
import com.tellalin.bosesleep.sleepplan.R
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlan
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class SleepPlanViewModel @Inject constructor(
    private val commonPreferenceManager: CommonPreferenceManager,
    private val dashboardBridge: DashboardBridge,
    private val playPauseController: PlayPauseController,
    private val sleepPlanRepository: SleepPlanRepository,
    private val volumeController: VolumeController,
    volumeRepository: VolumeRepository
) : ViewModel() {

    /**
     * Read from preferences on every access and not cached, so it turns false once the onboarding
     * flag is stored.
     */
    val shouldShowOnBoardingOnStart: Boolean
        get() = !commonPreferenceManager.hasSeenSleepPlanOnBoarding

    /**
     * Nothing is emitted until both flows have produced a value. After that, each new plan or
     * volume is paired with the latest value of the other.
     */
    val sleepPlanSections: Flow<List<SleepPlanSections>> = sleepPlanRepository.currentSleepPlanState.combine(
        volumeRepository.currentVolume
    ) { plan, volume ->
        createSections(plan, volume)
    }

    fun setVolumeProgress(volume: Float) {
        viewModelScope.launch { volumeController.updateVolume(volume) }
    }

    /**
     * The order is fixed: header, alarm row, volume, then a title and a phase entry for relax and
     * then for sleep. That is always seven items.
     */
    private fun createSections(
        sleepPlanData: SleepPlan,
        volume: Float
    ): List<SleepPlanSections> =
        buildList {
            // Random.nextInt in the query string differs on each call, so every rebuild, even one
            // caused only by a volume change, yields new image URIs.
            val image = Uri.parse("https://picsum.photos/500/500/?random=${Random.nextInt()}")
            val blurredImage = Uri.parse("https://picsum.photos/500/500/?blur&random=${Random.nextInt()}")
            add(
                SleepPlanSections.TopHeader(
                    image,
                    blurredImage,
                    title = sleepPlanData.name
                )
            )
            // Placeholder alarm values
            val alarmStatus = AlarmStatus.ON
            // These flags are redrawn on every rebuild, so they can flip whenever the plan or the
            // volume emits.
            val repeats = Random.nextBoolean()
            val rememberDismissAlarms = Random.nextBoolean()
            add(
                SleepPlanSections.PlayAndAlarm(
                    "6:45AM",
                    alarmStatus,
                    repeats,
                    rememberDismissAlarms
                )
            )
            add(SleepPlanSections.Volume(volume))
            add(SleepPlanSections.SectionTitle(R.string.relax))
            // A phase missing from the map becomes DisabledPhase instead of being dropped, which
            // keeps the list length and positions stable.
            add(
                sleepPlanData.sleepPlanData[SleepPlanPhase.RELAX]?.toSleepPlanSections(SleepPlanPhase.RELAX)
                    ?: SleepPlanSections.DisabledPhase(SleepPlanPhase.RELAX)
            )

            add(SleepPlanSections.SectionTitle(R.string.sleep))
            add(
                sleepPlanData.sleepPlanData[SleepPlanPhase.SLEEP]?.toSleepPlanSections(SleepPlanPhase.SLEEP)
                    ?: SleepPlanSections.DisabledPhase(SleepPlanPhase.SLEEP)
            )
        }.toList()

    /**
     * Emitting inside a coroutine lets a suspending emit wait without blocking the caller.
     */
    fun openAlarmsScreen() {
        viewModelScope.launch { dashboardBridge.openAlarm.emit(Unit) }
    }

    /**
     * Called synchronously, unlike the launched actions.
     */
    fun startEditingSleepPlan() {
        sleepPlanRepository.startEdit()
    }

    fun togglePlayPause() {
        viewModelScope.launch { playPauseController.togglePlayPause() }
    }
}
