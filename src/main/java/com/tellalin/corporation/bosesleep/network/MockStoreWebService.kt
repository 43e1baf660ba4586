/*
 * A Retrofit GET of a JSON list of product price listings, with the relative path resolved against
 * the base URL.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.content.ProductPriceListing

import io.reactivex.Single

import retrofit2.http.GET

interface MockStoreWebService {

    @GET("googleProductPriceListings.json")
    fun listRepos(): Single<List<ProductPriceListing>>
}
