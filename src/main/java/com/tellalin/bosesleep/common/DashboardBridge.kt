/*
 * Singleton sharing openAlarm, a MutableSharedFlow with no replay, so each emission reaches only
 * the collectors active at that moment.
 */
package com.tellalin.bosesleep.common

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class DashboardBridge @Inject constructor() {

    val openAlarm = MutableSharedFlow<Unit>()
}
