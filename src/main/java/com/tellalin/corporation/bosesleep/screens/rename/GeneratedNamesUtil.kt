/*
 * Keeps only names whose UTF-8 encoding is at most maxNameBytes bytes long.
 */
package com.tellalin.corporation.bosesleep.screens.rename

object GeneratedNamesUtil {
    fun filterOutLongNames(allNames: List<String>, maxNameBytes: Int = 18) =
        allNames.filter { it.toByteArray().size <= maxNameBytes }
}
