/*
 * Models a known Bluetooth device keyed by its address, with a changeable name, an optional serial
 * number and the moment the object was built. Instances compare and hash by address alone. They go
 * into a Parcel as device, address and name, and CREATOR reads them back in that order.
 */
package com.tellalin.ble.device

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.tellalin.ble.utils.DeviceNameUtils
import org.threeten.bp.ZonedDateTime

/**
 * Represents a Bose Device that we know about.
 */
open class BoseBluetoothDevice(open val device: BluetoothDevice?,
                               open val address: String,
                               open var name: String): Parcelable {

    /** SerialNumber for BT connected devices. */
    var serialNumber: String? = null

    /**
     * [ZonedDateTime] that the device was discovered on.
     */
    val discoveryTime: ZonedDateTime = ZonedDateTime.now()

    /**
     * Recomputed on every read, so it follows any later change to the mutable name.
     */
    val strippedName: String
        get() = DeviceNameUtils.stripDeviceNameSuffix(name)

    /**
     * Only the address counts: objects with different names or device handles but the same address
     * are equal, and hashCode agrees with this.
     */
    override fun equals(other: Any?) =
            other is BoseBluetoothDevice && address == other.address

    override fun hashCode() =
            address.hashCode()

    override fun describeContents(): Int { return 0 }

    /**
     * serialNumber and discoveryTime are not written, so a copy read back has a null serialNumber
     * and a discoveryTime taken when that copy was created.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(this.device, flags)
        parcel.writeString(address)
        parcel.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BoseBluetoothDevice> = object : Parcelable.Creator<BoseBluetoothDevice> {

            override fun createFromParcel(parcel: Parcel): BoseBluetoothDevice =
                    BoseBluetoothDevice(
                            parcel.readParcelable<BluetoothDevice>(BoseBluetoothDevice::class.java
                                    .classLoader),
                            parcel.readString()!!,
                            parcel.readString()!!)

            override fun newArray(size: Int): Array<BoseBluetoothDevice?> {
                return arrayOfNulls(size)
            }
        }
    }


}
