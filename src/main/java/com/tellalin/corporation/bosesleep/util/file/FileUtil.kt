/*
 * Reads bundled raw resources either as whole text or as JSON parsed by the injected Gson into the
 * caller's reified type.
 */
package com.tellalin.corporation.bosesleep.util.file

import android.content.Context
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class FileUtil @Inject constructor(
    val context: Context,
    val gson: Gson,
) {
    fun readFromRawStringFile(resourceId: Int): String {
        return context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    }

    inline fun <reified T> readFromRawJsonFile(resourceId: Int): T {
        Timber.tag("CACHE@").d("use default data")

        val inputStream = context.resources.openRawResource(resourceId)
        // Only the raw class T::class.java reaches Gson, so nested type arguments of a generic T
        // such as List<X> are lost; the reader is closed even if parsing throws.
        return inputStream.bufferedReader().use { gson.fromJson(it, T::class.java) }
    }
}
