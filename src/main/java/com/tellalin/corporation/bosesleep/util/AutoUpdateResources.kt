/*
 * Defines resource lookups for strings, plurals, colors, integers and raw text that callers can
 * use without holding a Context. DefaultAutoUpdateResources implements it on top of a Context that
 * can be replaced.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.res.Resources

interface AutoUpdateResources {
    fun getQuantityString(id: Int, quantity: Int): String
    fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String
    @Throws(Resources.NotFoundException::class)
    fun getString(id: Int, vararg formatArgs: Any): String
    @Throws(Resources.NotFoundException::class)
    fun getString(id: Int): String
    fun getColor(id: Int): Int
    /**
     * Returns the whole content of a raw resource as a single String.
     */
    fun getRawResourceAsString(id: Int): String
    @Throws(Resources.NotFoundException::class)
    fun getInteger(id: Int): Int
}
