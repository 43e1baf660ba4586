package com.tellalin.corporation.boselegal

/**
 * Interfaces for data that an activity can be launched with
 */
internal interface ResourceContainer {
    /**
     * Sent as the "EulaKey" extra; it can be a string or raw resource id.
     */
    val resId: Int
}
