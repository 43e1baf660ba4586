/*
 * Holds update state in a BehaviorProcessor: new subscribers get the latest pushed state, or
 * nothing before the first push.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import io.reactivex.processors.BehaviorProcessor

class MutableUpdateControllerModel : UpdateControllerModel {

    override val updateState: BehaviorProcessor<UpdateController.State> = BehaviorProcessor.create()
}
