/*
 * Backs TumbleRunnerListenerModel with a writable shared flow created by
 * MutableDropOldestSharedFlow, so producers can emit signals that collectors observe.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner

import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow

import kotlinx.coroutines.flow.MutableSharedFlow

class MutableTumbleRunnerListenerModel : TumbleRunnerListenerModel {
    override val signal: MutableSharedFlow<TumbleRunnerListenerModel.Signal> = MutableDropOldestSharedFlow()
}
