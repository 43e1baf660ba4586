/*
 * Two-valued status of a purchase history item: purchased or cancelled.
 */
package com.tellalin.corporation.bosesleep.content

enum class PurchaseStatus {
    PURCHASED,
    CANCELLED
}
