package com.tellalin.ble.action

import com.tellalin.ble.device.MockBoseBluetoothDevice
import com.tellalin.ble.device.ScannedBoseBluetoothDevice
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.ble.utils.Variant

/**
 * Kingsley mocks report four version strings (bud, system, case, radio). Drowsy mocks pass the
 * single firmware string twice.
 */
private const val KINGSLEY_MOCK_BUD_VERSION_STRING = "11.15.0"
private const val KINGSLEY_MOCK_SYSTEM_VERSION_STRING = "11.14.0"
private const val KINGSLEY_MOCK_CASE_VERSION_STRING = "7.13.0"
private const val KINGSLEY_MOCK_RADIO_VERSION_STRING = "0.3.0"
const val DROWSY_MOCK_FIRMWARE_VERSION_STRING = "7.0.2"

/**
 * These names are public, so they may be used outside this file. The Righty/Lefty names below are
 * private.
 */
const val BULBASAUR = "Bulbasaur"
const val CHARMANDER = "Charmander"
const val SQUIRTLE = "Squirtle"
const val KINGLER = "Kingler"

private const val RIGHTY = "Righty"
private const val LEFTY = "Lefty"
private const val RIGHTY_K = "Righty-K"
private const val LEFTY_K = "Lefty-K"

/**
 * Stands in for a real scan with a fixed set of devices. There is no radio, timing or filtering by
 * UUID.
 */
class MockBleScanner(forcedProduct: HardwareProduct? = null): DrowsyBleScanner {

    /**
     * Built once at construction and mutable afterwards. Reassigning it changes what every later
     * start() call emits.
     */
    var productList: List<ScannedBoseBluetoothDevice> =
        getMockCarouselList(forcedProduct)

    /**
     * Every device is reported synchronously on the caller's thread before start() returns, and
     * again on each call.
     */
    override fun start(resultListener: DrowsyBleScanner.ResultListener) {
        productList.forEach { resultListener.onBluetoothDeviceFound(it) }
    }

    /**
     * Nothing runs in the background, so there is nothing to stop.
     */
    override fun stop() {}

    private fun getMockCarouselList(forcedType: HardwareProduct?): List<ScannedBoseBluetoothDevice> {
        val variantLeft = Variant.VARIANT_LEFT
        val variantRight = Variant.VARIANT_RIGHT
        val drowsy = HardwareProduct.DROWSY
        val kingsley = HardwareProduct.KINGSLEY

        // With no forced product, all twelve devices are returned. Forcing KINGSLEY leaves four
        // (both Kingler buds, Righty-K and Lefty-K). Forcing DROWSY leaves the other eight.
        return listOf(
            MockBoseBluetoothDevice("12:34:56:78", BULBASAUR, variantLeft, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("87:65:43:21", BULBASAUR, variantRight, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("34:56:78:9A", CHARMANDER, variantLeft, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("A9:87:65:43", CHARMANDER, variantRight, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("56:78:9A:BC", SQUIRTLE, variantLeft, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("CB:A9:87:65", SQUIRTLE, variantRight, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("19:8D:20:B0", KINGLER, variantLeft, kingsley, KINGSLEY_MOCK_BUD_VERSION_STRING, KINGSLEY_MOCK_SYSTEM_VERSION_STRING, KINGSLEY_MOCK_CASE_VERSION_STRING, KINGSLEY_MOCK_RADIO_VERSION_STRING),
            MockBoseBluetoothDevice("7C:41:BA:82", KINGLER, variantRight, kingsley, KINGSLEY_MOCK_BUD_VERSION_STRING, KINGSLEY_MOCK_SYSTEM_VERSION_STRING, KINGSLEY_MOCK_CASE_VERSION_STRING, KINGSLEY_MOCK_RADIO_VERSION_STRING),
            MockBoseBluetoothDevice("99:99:99:99", RIGHTY, variantRight, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("00:00:00:00", LEFTY, variantLeft, drowsy, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING),
            MockBoseBluetoothDevice("31:18:FA:29", RIGHTY_K, variantRight, kingsley, KINGSLEY_MOCK_BUD_VERSION_STRING, KINGSLEY_MOCK_SYSTEM_VERSION_STRING, KINGSLEY_MOCK_CASE_VERSION_STRING, KINGSLEY_MOCK_RADIO_VERSION_STRING),
            MockBoseBluetoothDevice("54:2A:33:19", LEFTY_K, variantLeft, kingsley, KINGSLEY_MOCK_BUD_VERSION_STRING, KINGSLEY_MOCK_SYSTEM_VERSION_STRING, KINGSLEY_MOCK_CASE_VERSION_STRING, KINGSLEY_MOCK_RADIO_VERSION_STRING)
        ).filter { forcedType == null || it.product == forcedType }
    }
}
