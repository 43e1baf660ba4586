/*
 * Checks that a raw BLE advertising record is split into its service UUIDs, local name and
 * manufacturer data. It also checks that the manufacturer hex string is parsed into variant,
 * sibling, company and product, and that this parsed form survives a Parcel round trip. Each
 * record is a run of length, type and payload entries, where the length counts the type byte.
 */
package com.tellalin.ble.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/** The BLE library on its own: a plain Application hosts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleScanRecordParserTest {

    /** Flags, a 16-bit service UUID, the local name, manufacturer data (sent in reversed byte order), then zero padding. */
    private static final byte[] RECORD = {
            0x02, 0x01, 0x06,
            0x03, 0x02, 0x0D, 0x18,
            0x05, 0x09, 'B', 'u', 'd', 's',
            0x09, (byte) 0xFF, (byte) 0x9E, 0x00, 0x50, 0x09, 0x01, 0x3C, 0x2B, 0x1A,
            0x00, 0x00, 0x00
    };

    @Test
    public void advertisingRecordGivesUuidNameAndManufacturerData() {
        BleAdvertisedData data = BleScanRecordParser.parseAdvertisingData(RECORD);

        // The 16-bit UUID bytes 0x0D 0x18 are read low byte first as 0x180D and placed in the
        // Bluetooth base UUID.
        assertEquals(Collections.singletonList(UUID.fromString("0000180D-0000-1000-8000-00805f9b34fb")), data.getUuids());
        assertEquals("Buds", data.getName());
        // The expected hex is the eight payload bytes after the 0xFF type, written back to front;
        // the trailing zero padding adds nothing.
        assertEquals("1A2B3C010950009E", data.getManufacturerData());

        HardwareManufacturerData manufacturer = HardwareManufacturerData.CREATOR.fromString(data.getManufacturerData());
        // Parsing that string gives its first six characters, 1A2B3C, as the sibling and its last
        // four, 009E, as the company.
        assertEquals(new HardwareManufacturerData(Variant.VARIANT_LEFT, "1A2B3C", "009E", HardwareProduct.DROWSY), manufacturer);
    }

    @Test
    public void recordListingTwoServiceUuidsGivesBothInOrderAndKeepsTheName() {
        // One type 0x02 entry of length 5 holds two UUIDs of two bytes each, and they are kept in
        // record order.
        BleAdvertisedData data = BleScanRecordParser.parseAdvertisingData(new byte[]{
                0x05, 0x02, 0x0D, 0x18, 0x0F, 0x18,
                0x05, 0x09, 'B', 'u', 'd', 's'
        });

        assertEquals(Arrays.asList(UUID.fromString("0000180D-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb")), data.getUuids());
        assertEquals("Buds", data.getName());
    }

    @Test
    public void shortManufacturerDataHasNoSiblingAndUnknownProductIdsStayUnknown() {
        HardwareManufacturerData manufacturer = HardwareManufacturerData.CREATOR.fromString("0012340099");

        assertEquals(Variant.VARIANT_RIGHT, manufacturer.getVariant());
        assertEquals(HardwareProduct.UNKNOWN_PRODUCT, manufacturer.getProduct());
        assertEquals("0099", manufacturer.getCompanyIdentifier());
        assertEquals("", manufacturer.getSiblingIdentifier());
    }

    @Test(expected = RuntimeException.class)
    public void unknownVariantIsRejected() {
        // Only some RuntimeException is required; the string differs from the valid one in the
        // first test only in its middle characters.
        HardwareManufacturerData.CREATOR.fromString("1A2B3C070953009E");
    }

    @Test
    public void recordCutShortGivesEmptyData() {
        // The name entry's length of 5 promises four name bytes, but only one follows.
        BleAdvertisedData data = BleScanRecordParser.parseAdvertisingData(new byte[]{0x05, 0x09, 'B'});

        // The cut record is padded with zeros rather than failing.
        assertEquals("B\0\0\0", data.getName());
        assertTrue(data.getUuids().isEmpty());
        assertNull(data.getManufacturerData());
    }

    @Test
    public void manufacturerDataSurvivesParcel() {
        HardwareManufacturerData manufacturer =
                new HardwareManufacturerData(Variant.VARIANT_RIGHT, "ABCDEF", "009E", HardwareProduct.KINGSLEY);
        Parcel parcel = Parcel.obtain();
        manufacturer.writeToParcel(parcel, 0);
        // The read must start where the write began, so the position is rewound before
        // createFromParcel.
        parcel.setDataPosition(0);

        assertEquals(manufacturer, HardwareManufacturerData.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
