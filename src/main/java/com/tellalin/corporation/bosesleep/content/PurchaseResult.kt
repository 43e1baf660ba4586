/*
 * Two-valued outcome of a purchase attempt: success or failure.
 */
package com.tellalin.corporation.bosesleep.content

enum class PurchaseResult {
    SUCCESS,
    FAILURE
}
