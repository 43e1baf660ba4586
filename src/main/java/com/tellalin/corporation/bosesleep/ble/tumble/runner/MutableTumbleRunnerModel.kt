/*
 * Backs TumbleRunnerModel with a writable shared flow created by MutableDropOldestSharedFlow,
 * letting producers emit runner states to collectors.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow

import kotlinx.coroutines.flow.MutableSharedFlow

class MutableTumbleRunnerModel : TumbleRunnerModel {
    override val state: MutableSharedFlow<TumbleRunnerModel.State> = MutableDropOldestSharedFlow()
}
