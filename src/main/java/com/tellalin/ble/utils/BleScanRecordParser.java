/*
 * Splits raw advertisement bytes into length-type-data structures, keyed in a map by AD type, and
 * builds a BleAdvertisedData from the incomplete 16-bit UUID list, the complete local name and the
 * manufacturer entry. Names are decoded as UTF-8; every other type is stored as uppercase hex with
 * its bytes reversed. Any exception gives a result whose fields are all null.
 */
package com.tellalin.ble.utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleScanRecordParser {

    public static BleAdvertisedData parseAdvertisingData(byte[] advertisedData) {
        try {
            List<UUID> uuids = new ArrayList<>();
            Map<Integer, String> advData = parseRecord(advertisedData);

            // Only the incomplete 16-bit list (type 2) is turned into UUIDs here.
            if (advData.get(EBLE_16BitUUIDInc) != null) {
                String uuidList = advData.get(EBLE_16BitUUIDInc);
                // The list hex is byte-reversed as a whole, so the first UUID is the last 4 digits.
                for (int k = uuidList.length() - 4; k >= 0; k -= 4) {
                    // Example: payload bytes 0F 18 0A 18 are stored as "180A180F"; k=4 yields
                    // "180F" and k=0 yields "180A", which matches the order in the record.
                    uuids.add(uuidFromShortCode16(uuidList.substring(k, k + 4)));
                }
            }

            // The name comes only from type 9; a short name (type 8) is parsed into the map but
            // not returned.
            return new BleAdvertisedData(uuids, advData.get(EBLE_LOCALNAME), advData.get(EBLE_MANDATA));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a null array or on a record that runs past its end, for example a type byte
        // read beyond the last index.
        return new BleAdvertisedData(null, null, null);
    }

    private static Map<Integer, String> parseRecord(byte[] advertisedData) {

        Map<Integer, String> advData = new HashMap<>();

        // record each iteration
        // |Lengthint8 ... |adType int8 ... |AdvData byte[length-1]...
        byte advDataLength = 0;
        byte adType = 0;
        int i = 0;
        // A zero length or a zero type ends parsing, which treats trailing zero bytes as padding.
        while (i < advertisedData.length) {
            advDataLength = advertisedData[i];
            if(advDataLength == 0 ){
                break;
            }

            i++;
            adType = advertisedData[i];
            if(adType == 0 ){
                break;
            }

            // Takes advDataLength-1 bytes after the type byte; if the length runs past the array
            // end, copyOfRange pads the missing bytes with zeros.
            byte[] advData1 = Arrays.copyOfRange(advertisedData, i + 1, advDataLength + i);

            // the length byte covers the type byte and the data
            i = i + advDataLength;

            // Structures with a length of 1 have no data and are not stored.
            if (advData1.length > 0) {
                if (EBLE_SHORTNAME == adType || EBLE_LOCALNAME == adType) {
                    try {
                        String hexStr = new String(advData1, "UTF-8");

                        // A later structure of the same type overwrites an earlier one.
                        advData.put((int) adType, hexStr);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        advData.put((int) adType, " ");
                    }
                } else {
                    StringBuilder sb = new StringBuilder(2 * advData1.length);
                    // Reversed so that little-endian fields read as numbers, for example bytes 34
                    // 12 become "1234".
                    for (int j = advData1.length - 1; j >= 0; --j) {
                        String tmp = String.format("%02X", advData1[j]);
                        sb.append(tmp);
                    }
                    advData.put((int) adType, sb.toString());
                }
            }
        }
        return advData;
    }


    /**
     * Tail of the Bluetooth base UUID that short codes are placed in front of.
     */
    private static final String baseBluetoothUuidPostfix = "0000-1000-8000-00805f9b34fb";
    /**
     * Of these type codes, this class reads only 2, 8, 9 and -1.
     */
    private static final int EBLE_16BitUUIDInc = 2;//16-bit UUID, more available
    private static final int EBLE_16BitUUIDCom = 3;  // 16-bit UUID, all listed
    private static final int EBLE_32BitUUIDInc = 4;
    private static final int EBLE_32BitUUIDCom = 5;
    private static final int EBLE_128BitUUIDInc = 6;
    private static final int EBLE_128BitUUIDCom = 7;
    private static final int EBLE_SHORTNAME = 8;
    private static final int EBLE_LOCALNAME = 9;
    private static final int EBLE_TXPOWERLEVEL = 10;
    private static final int EBLE_DEVICECLASS = 13;
    private static final int EBLE_SIMPLEPAIRHASH = 14;
    private static final int EBLE_SIMPLEPAIRRAND = 15;
    private static final int EBLE_DEVICEID = 16;
    private static final int EBLE_SECURITYMANAGER = 17;
    private static final int EBLE_SLAVEINTERVALRA = 18;
    private static final int EBLE_16BitSSUUID = 20;//Service Solicitation UUID
    private static final int EBLE_128BitSSUUID = 21;
    private static final int EBLE_SERVICEDATA = 22;
    private static final int EBLE_PTADDRESS = 23;
    private static final int EBLE_RTADDRESS = 24;
    private static final int EBLE_APPEARANCE = 25;
    private static final int EBLE_DEVADDRESS = 27;
    private static final int EBLE_LEROLE = 28;
    private static final int EBLE_PAIRINGHASH = 29;
    private static final int EBLE_PAIRINGRAND = 30;
    private static final int EBLE_32BitSSUUID = 31;
    private static final int EBLE_32BitSERDATA = 32;
    private static final int EBLE_128BitSERDATA = 33;
    private static final int EBLE_SECCONCONF = 34;
    private static final int EBLE_SECCONRAND = 35;
    private static final int EBLE_3DINFDATA = 61;
    /**
     * Manufacturer-specific type 0xFF; it is -1 because adType is a signed byte and the map keys
     * use its int value.
     */
    private static final int EBLE_MANDATA = -1;

    /**
     * Example: "180F" gives 0000180F-0000-1000-8000-00805f9b34fb.
     */
    public static UUID uuidFromShortCode16(String shortCode){
        return UUID.fromString("0000"+shortCode+"-"+baseBluetoothUuidPostfix);
    }

    /**
     * The 8 hex digits form the first group, for example "0000180F" gives the same UUID as the
     * 16-bit code "180F".
     */
    public static UUID uuidFromShortCode32(String shortCode){
        return UUID.fromString(shortCode+"-"+baseBluetoothUuidPostfix);
    }

}
