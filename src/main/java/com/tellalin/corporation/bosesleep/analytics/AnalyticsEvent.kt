/*
 * Builds a named analytics event through chained calls that each return the same instance; every
 * typed addProperty overload funnels into one private setter that writes into the properties map.
 */
package com.tellalin.corporation.bosesleep.analytics

class AnalyticsEvent(val title: String) {
    val properties: MutableMap<String, Any> = mutableMapOf()
    @JvmField
    var shouldExpedite: Boolean = false

    fun addProperty(property: String, value: Int): AnalyticsEvent =
        addProperty(property, value as Any)

    fun addProperty(property: String, value: String): AnalyticsEvent =
        addProperty(property, value as Any)

    fun addProperty(property: String, value: Boolean): AnalyticsEvent =
        addProperty(property, value as Any)

    /**
     * A Short is widened to Int before it is stored.
     */
    fun addProperty(property: String, value: Short): AnalyticsEvent =
        addProperty(property, value.toInt() as Any)

    fun addProperty(property: String, value: Long): AnalyticsEvent =
        addProperty(property, value.toInt() as Any)

    fun addProperty(property: String, value: List<String>): AnalyticsEvent =
        addProperty(property, value as Any)

    /**
     * Adding a key that already exists replaces its value.
     */
    private fun addProperty(property: String, value: Any): AnalyticsEvent =
            this.apply { properties[property] = value }

    fun expedite(): AnalyticsEvent = this.apply { shouldExpedite = true }

    /**
     * Example: title "Sleep" with property a=1 gives "Sleep: a=1, ", trailing separator included.
     */
    override fun toString(): String = title + ": " + properties.entries.fold("") { acc, next -> "$acc${next.key}=${next.value}, " }
}
