/*
 * Creates a scanned device with no BluetoothDevice behind it, built from plain strings. Its
 * manufacturer data is made from the name, variant and product, and its rssi is fixed at 99. The
 * firmware version strings are parsed into FirmwareVersion values when the object is built, and
 * the three optional ones are parsed only when present. Its own parcel format carries the
 * constructor strings rather than the manufacturer data, and CREATOR rebuilds the object through
 * the constructor.
 */
package com.tellalin.ble.device

import android.os.Parcel
import android.os.Parcelable
import com.tellalin.ble.utils.DefaultManufacturerData
import com.tellalin.ble.utils.FirmwareVersion
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.ManufacturerData
import com.tellalin.ble.utils.Variant
import java.util.Locale
import kotlin.math.abs

class MockBoseBluetoothDevice(private val myAddress: String,
                              private val myName: String,
                              private val myVariant: Variant,
                              val myProduct: HardwareProduct,
                              private val budFirmwareVersionString: String,
                              private val systemVersionString: String? = null,
                              private val caseVersionString: String? = null,
                              private val radioVersionString: String? = null
) : ScannedBoseBluetoothDevice(null, myAddress, myName, getManufacturerData(myName, myVariant, myProduct), 99), Parcelable {
    val budFirmwareVersion = FirmwareVersion.fromString(budFirmwareVersionString)
    val systemFirmwareVersion = systemVersionString?.let { FirmwareVersion.fromString(it) }
    val caseFirmwareVersion = caseVersionString?.let { FirmwareVersion.fromString(it) }
    val radioFirmwareVersion = radioVersionString?.let { FirmwareVersion.fromString(it) }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly the constructor arguments, with the enums by name. manufacturerData is left
     * out because the constructor derives it again from name, variant and product. String.hashCode
     * is deterministic, so the sibling id comes out the same.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(myAddress)
        parcel.writeString(myName)
        parcel.writeString(myVariant.name)
        parcel.writeString(myProduct.name)
        parcel.writeString(budFirmwareVersionString)
        parcel.writeString(systemVersionString)
        parcel.writeString(caseVersionString)
        parcel.writeString(radioVersionString)
    }

    companion object {
        private fun getManufacturerData(name: String, variant: Variant, product: HardwareProduct) : ManufacturerData {
            // Cuts the name hash to its last six decimal digits and zero-pads them. A hash of
            // -1234567 gives "234567" and a hash of 42 gives "000042", so devices with equal names
            // get equal sibling ids.
            val siblingId = String.format(Locale.ENGLISH, "%06d", abs(name.hashCode()) % 1000000)
            return DefaultManufacturerData(variant, siblingId, "009E", product)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MockBoseBluetoothDevice> = object : Parcelable.Creator<MockBoseBluetoothDevice> {

            override fun createFromParcel(parcel: Parcel): MockBoseBluetoothDevice {
                // Reads in write order. The first five strings must be present for the non-null
                // assertions to pass, and the variant and product names must match enum constants
                // for valueOf to succeed.
                return MockBoseBluetoothDevice(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        Variant.valueOf(parcel.readString()!!),
                        HardwareProduct.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                        )
            }

            override fun newArray(size: Int): Array<MockBoseBluetoothDevice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
