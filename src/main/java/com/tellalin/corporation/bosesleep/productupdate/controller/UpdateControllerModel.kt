package com.tellalin.corporation.bosesleep.productupdate.controller

import io.reactivex.Flowable

/**
 * Exposes only a Flowable, so consumers can read state but cannot push it.
 */
interface UpdateControllerModel {

    /**
     * The current state of the update.
     */
    val updateState: Flowable<UpdateController.State>
}
