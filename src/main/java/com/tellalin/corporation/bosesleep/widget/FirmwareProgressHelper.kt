/*
 * Clamps firmware progress into 5..100 before it reaches a progress view.
 */
package com.tellalin.corporation.bosesleep.widget

import android.widget.ProgressBar

import com.tellalin.corporation.bosesleep.widget.circleprogress.RoundProgressView

import kotlin.ranges.IntRange

val FIRMWARE_PROGRESS_RANGE = 5..100

fun ProgressBar.coerceProgress(progress: Int, range: IntRange = FIRMWARE_PROGRESS_RANGE) {
    this.progress = progress.coerceIn(range)
}

fun RoundProgressView.coerceProgress(progress: Float) {
    // Takes a fraction: 0.02 becomes 2, is raised to 5 and is stored as 0.05.
    this.progress = (progress * 100).toInt().coerceIn(FIRMWARE_PROGRESS_RANGE) / 100f
}
