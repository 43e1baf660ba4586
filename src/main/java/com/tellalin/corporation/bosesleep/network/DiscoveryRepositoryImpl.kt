/*
 * Decides whether the user is in China by probing discovery URLs, then saves the answer through
 * PreferenceManager. The non-China URL is tried first, and a 200 response there means not China.
 * Any other response, or an error, falls back to the China URL. There, a non-200 response, an
 * error, or a CDN country header equal to the configured China value means China.
 */
package com.tellalin.corporation.bosesleep.network

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class DiscoveryRepositoryImpl(
    private val discoveryService: DiscoveryService,
    private val urlProvider: UrlProvider,
    private val preferenceManager: PreferenceManager,
    private val resources: AutoUpdateResources
) : DiscoveryRepository {

    override fun isUserInChina(): Single<Boolean> {
        // The answer is saved only when the chain emits a value.
        return isUserInChinaByUsDiscovery().doOnSuccess {
            Timber.d("Saving region detection result: [IsChina %s]", it)
            preferenceManager.setIsUserInChina(it)
        }
    }

    private fun isUserInChinaByUsDiscovery(): Single<Boolean> = discoveryService
        .getDiscovery(urlProvider.discoveryUrl(false))
        .subscribeOn(Schedulers.io())
        .flatMap { result ->
            val httpCode = result.response()?.code()
            // A missing response gives a null code, which is handled like any non-200 code.
            return@flatMap when (httpCode == 200) {
                false -> isUserInChinaByChinaDiscovery()
                true -> Single.just(false)
            }
        }
        .onErrorResumeNext(isUserInChinaByChinaDiscovery())

    private fun isUserInChinaByChinaDiscovery() = discoveryService
        .getDiscovery(urlProvider.discoveryUrl(true))
        .subscribeOn(Schedulers.io())
        .map { result ->
            val cdnHeader = result
                .response()?.headers()?.get(resources.getString(R.string.x_cdn_country_header_key))

            val httpCode = result.response()?.code()

            // Any non-200 code counts as the China region
            return@map when (httpCode == 200) {
                false -> true
                // On a 200 response, a missing header gives null, which does not match, so the
                // answer is false.
                true -> cdnHeader == resources.getString(R.string.x_cdn_country_header_value_CN)
            }
        }
        .onErrorReturnItem(true) // if both requests fail, default to China url
}
