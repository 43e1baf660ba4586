/*
 * Forwards a dashboard alarm-button click straight to the activity's presenter.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard

@Suppress("NOTHING_TO_INLINE")
internal inline fun DashBoardActivity.runAlarmButtonClick() {
    presenter.onAlarmButtonClick()
}
