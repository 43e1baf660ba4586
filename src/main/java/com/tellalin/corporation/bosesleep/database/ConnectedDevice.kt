package com.tellalin.corporation.bosesleep.database

import com.tellalin.ble.utils.DefaultManufacturerData
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.ble.utils.Variant

/**
 * A bud the app has connected to, as kept in the CONNECTED_DEVICE table (see ConnectedDeviceRoom).
 * A null version means the firmware version is not known.
 */
data class ConnectedDevice(
    val id: Long,
    val address: String,
    val name: String,
    val variant: Variant,
    val siblingIdentifier: String,
    val companyIdentifier: String,
    val product: HardwareProduct,
    val version: FirmwareVersion?
) {
    val isLeft: Boolean
        get() = variant == Variant.VARIANT_LEFT

    val manufacturerData: ManufacturerData
        get() = DefaultManufacturerData(variant, siblingIdentifier, companyIdentifier, product)
}
