package com.tellalin.corporation.bosesleep.content

import io.reactivex.Single

/** Represents Google products */
interface GoogleStore {

    /**Query full product info */
    val products: Single<List<ProductPriceListing>>
}
