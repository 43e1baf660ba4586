/*
 * Read-only view of whether the last update was forced, wrapped in LiveEvent.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.lifecycle.LiveData
import com.tellalin.bosesleep.common.util.LiveEvent

interface FirmwareUpdatingUiModel {
    val lastUpdateWasForced: LiveData<LiveEvent<Boolean>>
}
