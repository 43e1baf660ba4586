/*
 * Implements AutoUpdateResources by passing each lookup to the resources of a Context it holds.
 * That Context starts as the application context. refreshContext can replace it, after which all
 * later lookups use the new context's resources and configuration.
 */
package com.tellalin.corporation.bosesleep.util

import android.content.Context
import androidx.core.content.ContextCompat

class DefaultAutoUpdateResources constructor(context: Context) : AutoUpdateResources {
    @Suppress("Detekt.LateinitUsage")
    private var context = context.applicationContext

    override fun getQuantityString(id: Int, quantity: Int): String = context.resources.getQuantityString(id, quantity)

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)

    override fun getString(id: Int, vararg formatArgs: Any): String =
        context.resources.getString(id, *formatArgs)

    override fun getString(id: Int): String =
        context.resources.getString(id)

    override fun getColor(id: Int): Int =
        ContextCompat.getColor(context, id)

    /**
     * Reads the whole stream into memory, closes it through use, and decodes the bytes as UTF-8.
     */
    override fun getRawResourceAsString(id: Int): String =
        context.resources.openRawResource(id).use { it.readBytes() }.toString(Charsets.UTF_8)

    override fun getInteger(id: Int): Int =
        context.resources.getInteger(id)

    /**
     * Stores the context exactly as given, not its application context. If an Activity is passed,
     * it stays referenced until the next refresh.
     */
    fun refreshContext(context: Context) {
        this.context = context
    }
}
