/*
 * Tracker contract for recording traits and events, plus a firmware-analytics flag.
 */
package com.tellalin.corporation.bosesleep.analytics

interface AnalyticsTracker : Tracker {
    fun recordTrait(trait: AnalyticsTrait)
    fun recordEvent(event: AnalyticsEvent)
    fun sendsFirmwareAnalytics(): Boolean
}
