/*
 * Screen size and dp/pixel conversion functions, implemented on Android by DefaultDisplayUtil.
 */
package com.tellalin.corporation.bosesleep.util

import android.util.Size

interface DisplayUtil {
    fun getScreenPixelSize(): Size
    fun getPixelFromDp(dp: Int): Int
    fun getPixelFromRes(dp: Int): Int
    fun getDpFromPixel(pixel: Int): Int
}
