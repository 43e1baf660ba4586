/*
 * Declares one operation that merges product details, taking and returning nothing.
 */
package com.tellalin.corporation.bosesleep.content

interface StoreSyncManager {
    fun mergeProductDetails()
}
