/*
 * Defines the Room entity for the CONNECTED_DEVICE table and the mappings between it and
 * ConnectedDevice. create builds a new row from an address, a name and manufacturer data, with a
 * null id so that Room assigns one. toRoom stamps lastModified with the current time on each
 * conversion, and the DAO's recency queries sort on that column. A missing firmware version is
 * stored as the string "unknown" and becomes null again when read back.
 */
package com.tellalin.corporation.bosesleep.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.ble.utils.Variant

/**
 * Both indices are unique on ADDRESS, so a second row with an existing address conflicts. The
 * DAO's REPLACE insert settles that conflict by removing the older row.
 */
@Entity(tableName = ConnectedDeviceRoom.Keys.TABLE_NAME, indices = [Index(value = [ConnectedDeviceRoom.Keys.ADDRESS], name = "IDX_CONNECTED_DEVICE_ADDRESS", unique = true),
        Index(value = [ConnectedDeviceRoom.Keys.ADDRESS], name = "IDX_CONNECTED_DEVICE_ADDRESS_DESC", unique = true)])
data class ConnectedDeviceRoom(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = ConnectedDeviceRoom.Keys.ID)
        var id: Long?,

        @ColumnInfo(name = Keys.ADDRESS)
        val address: String?,

        @ColumnInfo(name = Keys.NAME)
        val name: String?,

        @ColumnInfo(name = Keys.LAST_MODIFIED, defaultValue = "0")
        val lastModified: Long = getNow(),

        @ColumnInfo(name = ConnectedDeviceRoom.Keys.VARIANT, defaultValue = "'00'")
        var variant: String,

        @ColumnInfo(name = ConnectedDeviceRoom.Keys.SIBLING, defaultValue = "''")
        val sibling: String,

        @ColumnInfo(name = ConnectedDeviceRoom.Keys.COMPANY, defaultValue = "'009E'")
        val company: String,

        @ColumnInfo(name = ConnectedDeviceRoom.Keys.PRODUCT, defaultValue = "''")
        val product: String,

        @ColumnInfo(name = ConnectedDeviceRoom.Keys.VERSION, defaultValue = "'unknown'")
        val version: String = DEFAULT_VERSION
) {
        // Table and column names, kept as compile-time constants for use in Room annotations.
        object Keys {
                const val TABLE_NAME = "CONNECTED_DEVICE"
                const val ID = "_id"
                const val ADDRESS = "ADDRESS"
                const val NAME = "NAME"
                const val LAST_MODIFIED = "LAST_MODIFIED"
                const val VARIANT = "VARIANT"
                const val SIBLING = "SIBLING"
                const val COMPANY = "COMPANY"
                const val PRODUCT = "PRODUCT"
                const val VERSION = "VERSION"
        }

        /**
         * DEFAULT_VERSION matches the SQL default of the VERSION column. Rows created by either
         * path therefore compare equal to it in toConnectedDevice.
         */
        companion object {
                const val DEFAULT_VERSION = "unknown"

                /**
                 * Variant, product and version are flattened to strings here. Variant.fromString
                 * and HardwareProduct.fromString turn them back in toConnectedDevice.
                 */
                fun create(
                        address: String,
                        name: String,
                        data: ManufacturerData,
                        version: FirmwareVersion? = null
                ) = ConnectedDeviceRoom(
                        id = null,
                        address = address,
                        name = name,
                        variant = data.variant.asString,
                        sibling = data.siblingIdentifier,
                        company = data.companyIdentifier,
                        product = data.product.productIdentifier,
                        version = version?.toString() ?: DEFAULT_VERSION
                )
        }

}

/**
 * Nulls are replaced on reading: an unsaved id becomes -1, and a null address or name becomes an
 * empty string. For example, a row with version "unknown" maps to a device whose version is null.
 */
fun ConnectedDeviceRoom.toConnectedDevice() = ConnectedDevice(
        id.orMinusOne(),
        address ?: "",
        name ?: "",
        Variant.fromString(variant),
        sibling,
        company,
        HardwareProduct.fromString(product),
        if (version == ConnectedDeviceRoom.DEFAULT_VERSION) null else FirmwareVersion.fromString(version)
)

/**
 * Every conversion overwrites lastModified with now. Saving a device through this mapping
 * therefore moves it to the front of getByMostRecent.
 */
fun ConnectedDevice.toRoom() = ConnectedDeviceRoom(
        id,
        address,
        name,
        getNow(),
        variant.asString,
        siblingIdentifier,
        companyIdentifier,
        product.productIdentifier,
        version?.toString() ?: ConnectedDeviceRoom.DEFAULT_VERSION
)

/**
 * Wall-clock milliseconds, used as the recency key.
 */
internal fun getNow() = System.currentTimeMillis()

/**
 * A row not yet saved has a null id, which this maps to -1L.
 */
private fun Long?.orMinusOne() = this ?: -1L
