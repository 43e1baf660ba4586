/*
 * Backs the read-only property with a MutableLiveData, but its declared type hides the setter from
 * callers.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellalin.bosesleep.common.util.LiveEvent

class MutableFirmwareUpdatingUiModel : FirmwareUpdatingUiModel {
    override val lastUpdateWasForced: LiveData<LiveEvent<Boolean>> = MutableLiveData<LiveEvent<Boolean>>()
}
