/*
 * A Retrofit GET to a caller-given URL with the body ignored. Result carries responses and network
 * errors as values.
 */
package com.tellalin.corporation.bosesleep.network

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Url

interface DiscoveryService {

    @GET
    fun getDiscovery(@Url url: String): Single<Result<Void>>
}
