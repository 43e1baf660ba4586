/*
 * Backs the client model with a PublishProcessor: each onNext reaches only current subscribers,
 * with no replay for later ones.
 */
package com.tellalin.corporation.bosesleep.productupdate.controller

import io.reactivex.processors.PublishProcessor

class MutableUpdateControllerClientModel : UpdateControllerClientModel {
    override val startFumbleSignal: PublishProcessor<Unit> = PublishProcessor.create()
}
