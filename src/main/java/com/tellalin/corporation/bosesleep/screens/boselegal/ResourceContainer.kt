/*
 * Raw resource ID that launchers pass along as the "EulaKey" extra.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal

internal interface ResourceContainer {
    val resId: Int
}
