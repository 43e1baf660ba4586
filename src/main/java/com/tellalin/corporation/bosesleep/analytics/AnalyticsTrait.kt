/*
 * Immutable title and value pair passed to AnalyticsTracker.recordTrait.
 */
package com.tellalin.corporation.bosesleep.analytics

data class AnalyticsTrait(val title: String, val trait: String)
