/*
 * Turns the two button actions into one-shot events, each on its own stream. Each call emits Unit
 * into a private MutableLiveData. Observers see only the read-only LiveData<LiveEvent<Unit>>
 * views.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import javax.inject.Inject

class ConfirmUpdateViewModel @Inject constructor() : ViewModel() {
    /**
     * The mutable backing fields stay private, so only this model can emit.
     */
    private val _dismissDialog = MutableLiveData<LiveEvent<Unit>>()
    private val _beginUpdate = MutableLiveData<LiveEvent<Unit>>()
    val dismissDialog: LiveData<LiveEvent<Unit>> = _dismissDialog
    val beginUpdate: LiveData<LiveEvent<Unit>> = _beginUpdate

    fun onBeginUpdate() {
        _beginUpdate emit Unit
    }

    fun onUpdateLater() {
        _dismissDialog emit Unit
    }
}
