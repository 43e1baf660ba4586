package com.tellalin.corporation.bosesleep.productupdate.controller

import io.reactivex.Flowable

/**
 * A model that acts as input to the [UpdateController].
 */
interface UpdateControllerClientModel {
    /**
     * A fumble start signal, emitted when the controller is allowed to start fumbling.
     */
    val startFumbleSignal: Flowable<Unit>
}
