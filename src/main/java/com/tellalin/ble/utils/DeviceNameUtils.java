/*
 * Strips a trailing side suffix from a device name for display.
 */
package com.tellalin.ble.utils;

public class DeviceNameUtils {

    private static final String SPACE_DELIMITER = " ";
    private static final String EMPTY_STRING = "";

    /**
     * Removes the device suffix from the device name for display purposes
     */
    public static String stripDeviceNameSuffix(String deviceName) {
        if (deviceName == null) return null;

        // Example: "Alpha Beta L" splits into three words, the last matches a suffix and is
        // blanked, and the rejoined "Alpha Beta " trims to "Alpha Beta". "left" in lower case is
        // kept.
        String[] deviceComponents = deviceName.split(SPACE_DELIMITER);
        int lastComponent = deviceComponents.length - 1;
        String deviceSuffix = deviceComponents[lastComponent];
        if (PeripheralConstants.DEVICE_SUFFIXES.contains(deviceSuffix))
            deviceComponents[deviceComponents.length - 1] = EMPTY_STRING;

        StringBuilder displayName = new StringBuilder();
        for (String deviceComponent : deviceComponents) {
            displayName.append(deviceComponent).append(SPACE_DELIMITER);
        }
        return displayName.toString().trim();
    }

}
