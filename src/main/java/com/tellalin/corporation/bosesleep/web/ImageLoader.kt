/*
 * Loads a remote image into a view or prefetches it. Only view and url are required, and a null
 * drawable resource leaves that state unset.
 */
package com.tellalin.corporation.bosesleep.web

import android.content.Context
import android.view.View

import androidx.annotation.DrawableRes

interface ImageLoader {
    fun load(
        view: View,
        url: String,
        @DrawableRes placeholderRes: Int? = null,
        @DrawableRes errorRes: Int? = null,
        @DrawableRes fallbackRes: Int? = null,
        makeCircular: Boolean = false,
        crossFadeTransition: Boolean = true
    )

    fun preload(context: Context, url: String)
}
