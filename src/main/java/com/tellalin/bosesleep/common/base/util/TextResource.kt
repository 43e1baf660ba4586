package com.tellalin.bosesleep.common.base.util

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Text that is resolved against resources only when it is shown.
 */
sealed class TextResource {

    abstract fun asString(resources: Resources): String

    private data class Text(val text: String) : TextResource() {
        override fun asString(resources: Resources) = text
    }

    private data class StringId(@StringRes val id: Int) : TextResource() {
        override fun asString(resources: Resources) = resources.getString(id)
    }

    private class PluralParam(@PluralsRes val id: Int, val quantity: Int, val args: List<Any>) : TextResource() {
        override fun asString(resources: Resources) =
            resources.getQuantityString(id, quantity, *args.toTypedArray())

        override fun equals(other: Any?) =
            other is PluralParam && other.id == id && other.quantity == quantity && other.args == args

        override fun hashCode() = (id * 31 + quantity) * 31 + args.hashCode()
    }

    companion object {
        val EMPTY: TextResource = Text("")

        fun fromStringId(@StringRes id: Int): TextResource = StringId(id)

        fun fromPluralParam(@PluralsRes id: Int, quantity: Int, vararg args: Any): TextResource =
            PluralParam(id, quantity, args.toList())
    }
}

fun TextResource?.orEmpty(): TextResource = this ?: TextResource.EMPTY
