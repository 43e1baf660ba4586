package com.tellalin.corporation.bosesleep.fumble.controller

import io.reactivex.processors.BehaviorProcessor

class MutableFumbleControllerModel : FumbleControllerModel {
    /**
     * BehaviorProcessor replays the latest progress value to each new subscriber.
     */
    override val updateProgress = BehaviorProcessor.create<Float>()
}
