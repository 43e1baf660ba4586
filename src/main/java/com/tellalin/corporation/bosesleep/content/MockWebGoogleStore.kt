package com.tellalin.corporation.bosesleep.content

import com.tellalin.corporation.bosesleep.network.MockStoreWebService

import io.reactivex.Single

class MockWebGoogleStore(val service : MockStoreWebService) : GoogleStore {
    override fun getProducts(): Single<List<ProductPriceListing>> {
        return service.listRepos()
    }
}
