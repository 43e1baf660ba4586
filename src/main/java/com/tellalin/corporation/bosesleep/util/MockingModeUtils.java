/*
 * Supplies a fixed list of fake paired devices for a mock mode, so carousel screens can run
 * without real hardware. Each call builds a new resizable list of five pairs: three with both a
 * left and a right device under one shared name, one with only a left device, and one with only a
 * right device. Every fake device has the same hardware product and passes the same mock firmware
 * string for both version arguments.
 */
package com.tellalin.corporation.bosesleep.util;

import com.tellalin.ble.device.BoseBluetoothDevice;
import com.tellalin.ble.device.MockBoseBluetoothDevice;
import com.tellalin.ble.utils.HardwareProduct;
import com.tellalin.ble.utils.Variant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.tellalin.ble.action.MockBleScannerKt.DROWSY_MOCK_FIRMWARE_VERSION_STRING;

public class MockingModeUtils {
    /**
     * Display names shared by the left and right devices of each full pair.
     */
    private static final String BULBASAUR = "Bulbasaur";
    private static final String CHARMANDER = "Charmander";
    private static final String SQUIRTLE = "Squirtle";

    /**
     * Wrapping the fixed-size Arrays.asList result in an ArrayList lets callers add or remove
     * pairs, and building a fresh list on each call keeps one caller's changes out of another's
     * list.
     */
    public static List<LeftRightPair<? extends BoseBluetoothDevice>> getMockCarouselList() {
        // The last two pairs hold null on one side, which covers a device whose partner is
        // missing.
        return new ArrayList<>(
                Arrays.asList(
                        new LeftRightPair<>(
                                new MockBoseBluetoothDevice("12:34:56:78", BULBASAUR, Variant.VARIANT_LEFT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null),
                                new MockBoseBluetoothDevice("87:65:43:21", BULBASAUR, Variant.VARIANT_RIGHT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null)),
                        new LeftRightPair<>(
                                new MockBoseBluetoothDevice("34:56:78:9A", CHARMANDER, Variant.VARIANT_LEFT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null),
                                new MockBoseBluetoothDevice("A9:87:65:43", CHARMANDER, Variant.VARIANT_RIGHT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null)),
                        new LeftRightPair<>(
                                new MockBoseBluetoothDevice("56:78:9A:BC", SQUIRTLE, Variant.VARIANT_LEFT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null),
                                new MockBoseBluetoothDevice("CB:A9:87:65", SQUIRTLE, Variant.VARIANT_RIGHT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null)),
                        new LeftRightPair<>(
                                new MockBoseBluetoothDevice("00:00:00:00", "Lefty", Variant.VARIANT_LEFT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null),
                                null),
                        new LeftRightPair<>(
                                null,
                                new MockBoseBluetoothDevice("99:99:99:99", "Righty", Variant.VARIANT_RIGHT, HardwareProduct.DROWSY, DROWSY_MOCK_FIRMWARE_VERSION_STRING, DROWSY_MOCK_FIRMWARE_VERSION_STRING, null, null)))
                );
    }
}
