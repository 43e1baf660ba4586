/*
 * Maps a plan sound to an enabled phase section. JvmName fixes the Java-facing class name.
 */
@file:JvmName("SleepPlanViewModelKt")

package com.tellalin.bosesleep.sleepplan.ui.main

import android.net.Uri
import com.tellalin.bosesleep.common.base.util.orEmpty
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanSound

/**
 * A null imageUrl becomes Uri.EMPTY, and a null duration falls back through orEmpty.
 */
internal fun SleepPlanSound.toSleepPlanSections(sleepPlanPhase: SleepPlanPhase) = SleepPlanSections.EnabledPhase(
    imageUrl = imageUrl ?: Uri.EMPTY,
    phase = sleepPlanPhase,
    duration = duration?.asTextResource().orEmpty()
)
