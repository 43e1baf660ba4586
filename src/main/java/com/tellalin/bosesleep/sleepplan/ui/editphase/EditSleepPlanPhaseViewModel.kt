/*
 * Turns the edited sleep plan and the current volume into a display model for one phase, and
 * passes volume edits on to the plan repository.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase

import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.audio.volume.VolumeRepository
import com.tellalin.bosesleep.common.base.util.orEmpty
import com.tellalin.bosesleep.sleepplan.repository.SleepPlanRepository
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

@dagger.hilt.android.lifecycle.HiltViewModel
class EditSleepPlanPhaseViewModel @Inject constructor(
  private val sleepPlanRepository: SleepPlanRepository,
  private val volumeRepository: VolumeRepository,
) : ViewModel() {
  /**
   * A new model is built whenever either source flow emits. If the phase has no entry in
   * sleepPlanData, filterNotNull drops the result, so the flow can go without emitting.
   */
  fun sleepPlanData(sleepPlanPhase: SleepPlanPhase): Flow<EditSleepPlanPhaseModel> =
    sleepPlanRepository.editedSleepPlanState
    .combine(volumeRepository.currentVolume) { sleepPlan, volume ->
      // Phases without a sound emit nothing
      val currentAudioData = sleepPlan.sleepPlanData[sleepPlanPhase] ?: return@combine null

      return@combine EditSleepPlanPhaseModel(
        soundName = currentAudioData.title,
        soundImageUri = currentAudioData.imageUrl,
        duration = currentAudioData.duration?.asTextResource().orEmpty(),
        volume = currentAudioData.volume ?: volume,
        customVolumeEnabled = currentAudioData.volume != null,
      )
    }
    .filterNotNull()

  /**
   * Null is passed on unchanged. A phase whose stored volume is null is shown with the current
   * volume by sleepPlanData.
   */
  fun updateVolume(sleepPlanPhase: SleepPlanPhase, volume: Float?) {
    sleepPlanRepository.updateVolume(sleepPlanPhase, volume)
  }
}
