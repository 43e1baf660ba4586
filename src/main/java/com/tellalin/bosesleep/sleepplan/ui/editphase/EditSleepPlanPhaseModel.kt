/*
 * Holds what the screen shows for one phase: sound, duration text, effective volume and custom
 * flag.
 */
package com.tellalin.bosesleep.sleepplan.ui.editphase

import android.net.Uri
import com.tellalin.bosesleep.common.base.util.TextResource

data class EditSleepPlanPhaseModel(
  val soundName: String,
  val soundImageUri: Uri?,
  val duration: TextResource,
  val volume: Float,
  val customVolumeEnabled: Boolean,
)
