/*
 * Writable implementation of ProductTumbleControllerModel. Holders of this class can publish into
 * the same processors that the interface exposes as read-only flows.
 */
package com.tellalin.corporation.bosesleep.tumble.controller

import com.tellalin.corporation.bosesleep.util.rx.PublishProcessorWithValue

class MutableProductTumbleControllerModel : ProductTumbleControllerModel {

    override val state = PublishProcessorWithValue<ProductTumbleControllerModel.State>()

    override val soundDeleted = PublishProcessorWithValue<String>()
}
