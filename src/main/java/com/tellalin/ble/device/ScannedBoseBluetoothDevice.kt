/*
 * Extends the base device with the manufacturer data and signal strength seen in a scan, and
 * exposes the variant, product and sibling id taken from that data. A settable temporaryProduct
 * takes precedence over the advertised product, both in product and in isSiblingOf. Devices order
 * by rssi, then by name, and are parcelled with their manufacturer data and rssi, which CREATOR
 * reads back in the same order.
 */
package com.tellalin.ble.device

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.ble.utils.Variant
import java.util.Locale

/**
 * Represents a Bose Device that has been scanned for.
 */
open class ScannedBoseBluetoothDevice(open override val device: BluetoothDevice?,
                                 open override val address: String,
                                 open override var name: String,
                                 val manufacturerData: ManufacturerData,
                                 val rssi: Int): BoseBluetoothDevice(device, address, name), Parcelable, Comparable<ScannedBoseBluetoothDevice> {

    /**
     * Fixed at construction; any variant other than VARIANT_LEFT counts as not left.
     */
    val isLeft: Boolean = manufacturerData.variant == Variant.VARIANT_LEFT

    val product: HardwareProduct
        get() = temporaryProduct ?: manufacturerData.product

    val siblingId: String
        get() = manufacturerData.siblingIdentifier

    var temporaryProduct: HardwareProduct? = null

    override fun compareTo(other: ScannedBoseBluetoothDevice) : Int {

        // In line with the address-based equals, one address always compares as equal whatever its
        // rssi or name.
        if (address == other.address)
            return 0

        // RSSI should be a negative number and the more negative the value the
        // further away the device is.
        // sort by name for equal dBm values.
        val rssiResult = rssi - other.rssi

        // Ascending order puts weaker signals first. Comparing rssi -70 against -40 gives -30, so
        // the device at -70 sorts before the one at -40; equal rssi values fall back to name
        // order.
        return if (rssiResult == 0) {
            name.compareTo(other.name)
        } else {
            rssiResult
        }

    }

    /**
     * Variant and product come straight from manufacturerData, so any temporaryProduct does not
     * appear here.
     */
    override fun toString(): String {
        return String.format(Locale.US,
                "Device: { Name: %s, Address: %s, ManuData: %s, Variant: %s, Product: %s }",
                name,
                address,
                manufacturerData,
                manufacturerData.variant,
                manufacturerData.product)
    }

    /**
     * temporaryProduct and serialNumber are not written, so a copy read back has neither.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.device, flags)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeParcelable(manufacturerData, flags)
        parcel.writeInt(rssi)
    }

    fun isSiblingOf(other: ScannedBoseBluetoothDevice): Boolean {
        // Siblings share the sibling identifier and report the same product, with temporaryProduct
        // applied on each side.
        return manufacturerData.siblingIdentifier == other.manufacturerData.siblingIdentifier &&
                product == other.product
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ScannedBoseBluetoothDevice> = object : Parcelable.Creator<ScannedBoseBluetoothDevice> {

            override fun createFromParcel(parcel: Parcel): ScannedBoseBluetoothDevice =
                    ScannedBoseBluetoothDevice(
                            parcel.readParcelable<BluetoothDevice>(ScannedBoseBluetoothDevice::class.java
                                    .classLoader),
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readParcelable<ManufacturerData>(ScannedBoseBluetoothDevice::class.java
                                    .classLoader)!!,
                            parcel.readInt())

            override fun newArray(size: Int): Array<ScannedBoseBluetoothDevice?> {
                return arrayOfNulls(size)
            }
        }
    }

}
