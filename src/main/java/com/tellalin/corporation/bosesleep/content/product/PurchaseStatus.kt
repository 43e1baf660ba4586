/*
 * Whether a product has been transferred; previews start as NOT_TRANSFERRED.
 */
package com.tellalin.corporation.bosesleep.content.product

enum class PurchaseStatus {
    NOT_TRANSFERRED,
    TRANSFERRED
}
