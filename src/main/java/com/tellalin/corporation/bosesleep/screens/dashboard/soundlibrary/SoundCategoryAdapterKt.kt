/*
 * Throttle windows in milliseconds and the adapter's two view type ids.
 */
@file:JvmName("SoundCategoryAdapterKt")

package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

internal const val SHORT_DEBOUNCE_TIMEOUT_MILLIS = 400L
internal const val LONG_DEBOUNCE_TIMEOUT_MILLIS = 1000L
internal const val PRODUCT_PREVIEW_ITEM = 0
internal const val CONTENT_TYPE = 1
