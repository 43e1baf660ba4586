/*
 * Reports, as one asynchronous result, whether the user is in China.
 */
package com.tellalin.corporation.bosesleep.network

import io.reactivex.Single

interface DiscoveryRepository {

    fun isUserInChina(): Single<Boolean>
}
