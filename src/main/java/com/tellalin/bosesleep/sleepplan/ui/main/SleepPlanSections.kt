/*
 * Models each row of the sleep plan screen as one of a closed set of immutable holders, so a
 * `when` over them can cover every case without an else branch; a phase appears either disabled or
 * enabled, and only enabled carries image, duration and playing flag.
 */
package com.tellalin.bosesleep.sleepplan.ui.main

import android.net.Uri

import com.tellalin.bosesleep.common.base.util.TextResource
import com.tellalin.bosesleep.sleepplan.repository.models.SleepPlanPhase

/** Defines the sections of the sleep plan screen */
sealed class SleepPlanSections : SleepPlanSectionsMarker {
    data class TopHeader(val mainImageUrl: Uri, val cmsImageUrl: Uri, val title: String) : SleepPlanSections()
    /**
     * Same shape as ScreenTitle; the two differ only by class, so equality never matches across
     * them.
     */
    data class SectionTitle(val titleResId: Int) : SleepPlanSections()
    data class ScreenTitle(val titleResId: Int) : SleepPlanSections()
    data class DisabledPhase(val phase: SleepPlanPhase) : SleepPlanSections()
    data class EnabledPhase(
        val imageUrl: Uri,
        val phase: SleepPlanPhase,
        val duration: TextResource,
        val isPlaying: Boolean = false
    ) : SleepPlanSections()
    data class Volume(val volumePosition: Float) : SleepPlanSections()
    data class PlayAndAlarm(val alarmTime: String, val alarmStatus: AlarmStatus, val isPlayEnabled: Boolean, val isPlaying: Boolean) : SleepPlanSections()
    /**
     * Holds no data, so one shared instance stands for every bottom margin.
     */
    object BottomMargin : SleepPlanSections()
}
