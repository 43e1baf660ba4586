package com.tellalin.corporation.bosesleep.screens.battery

import androidx.annotation.DrawableRes
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.util.resourceForProduct

/**
 * Battery display state for the left and right buds.
 *
 * @property product which hardware product is being shown
 * @property leftConnected is the left bud connected
 * @property rightConnected is the right bud connected
 * @property percentageLeft left battery percentage
 * @property percentageRight right battery percentage
 */
data class BatteryState(
    val product: HardwareProduct,
    val leftConnected: Boolean,
    val rightConnected: Boolean,
    val percentageLeft: Int,
    val percentageRight: Int
) {
    @DrawableRes
    val batteryLeftBudImage: Int
    @DrawableRes
    val batteryRightBudImage: Int
    val batteryLeftAlpha: Float
    val batteryRightAlpha: Float

    /**
     * These fields are derived once from the constructor values. copy() runs init again, so they
     * follow changed inputs. Being outside the primary constructor, they take no part in equals,
     * hashCode or toString.
     */
    init {
        if (leftConnected) {
            batteryLeftAlpha = 1f
            batteryLeftBudImage =
                HardwareResource.BATTERY_CONNECTED_LEFT.resourceForProduct(product)
        } else {
            // A disconnected bud is drawn at half opacity, using the product's disconnected image.
            batteryLeftAlpha = 0.5f
            batteryLeftBudImage =
                HardwareResource.BATTERY_DISCONNECTED_LEFT.resourceForProduct(product)
        }
        if (rightConnected) {
            batteryRightAlpha = 1f
            batteryRightBudImage =
                HardwareResource.BATTERY_CONNECTED_RIGHT.resourceForProduct(product)
        } else {
            batteryRightAlpha = 0.5f
            batteryRightBudImage =
                HardwareResource.BATTERY_DISCONNECTED_RIGHT.resourceForProduct(product)
        }
    }
}
