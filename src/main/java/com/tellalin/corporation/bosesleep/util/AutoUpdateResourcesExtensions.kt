@file:JvmName("AutoUpdateResourcesKt")

package com.tellalin.corporation.bosesleep.util

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.HardwareResource
import timber.log.Timber

/**
 * Gets resource value for Hardware Resource class based on HardwareProduct.
 * If value does not exist for the HardwareProduct then KINGSLEY value is returned.
 *
 * @param product HardwareProduct product
 *
 * @return Int value of the HardwareResource
 */
fun HardwareResource.resourceForProduct(product: HardwareProduct): Int {
    // Logs at error level on every call.
    Timber.e("resource for product: $product ${this@resourceForProduct}")
    // An unknown product name falls back to the KINGSLEY entry; getValue throws if that key is
    // missing too.
    val productString = if (this.map.containsKey(product.productName)) product.productName else HardwareProduct.KINGSLEY.productName
    return map.getValue(productString).toInt()
}

/**
 * The same lookup in the two-argument form some Kotlin callers use.
 */
@JvmName("resourceForProductOf")
fun resourceForProduct(resource: HardwareResource, product: HardwareProduct): Int = resource.resourceForProduct(product)
