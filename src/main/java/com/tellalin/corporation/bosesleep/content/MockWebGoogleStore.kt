/*
 * Serves store price listings by delegating products, on every read, to the web service's
 * listRepos call.
 */
package com.tellalin.corporation.bosesleep.content

import com.tellalin.corporation.bosesleep.network.MockStoreWebService

import io.reactivex.Single

class MockWebGoogleStore(val service : MockStoreWebService) : GoogleStore {
    override val products: Single<List<ProductPriceListing>> get() {
        return service.listRepos()
    }
}
