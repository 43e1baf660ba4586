package com.tellalin.corporation.bosesleep.fumble.controller

import io.reactivex.Flowable

interface FumbleControllerModel {
    /**
     * Read-only view of progress as Float; no range is enforced here.
     */
    val updateProgress: Flowable<Float>
}
