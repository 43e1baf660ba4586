/*
 * Retrofit GET calls take the full URL per call through @Url; the products call adds a lang query
 * of comma-joined language codes.
 */
package com.tellalin.corporation.bosesleep.content

import com.tellalin.corporation.bosesleep.content.product.Products
import com.tellalin.corporation.bosesleep.screens.sound.Sounds

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface SoundCatalogService {

    @GET
    fun getSoundProducts(@Url url : String, @Query("lang") lang: String) : Single<Products>

    @GET
    fun getSoundFiles(@Url url : String) : Single<Sounds>

}
