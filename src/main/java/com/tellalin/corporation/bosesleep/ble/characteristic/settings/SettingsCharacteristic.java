/*
 * Read-only settings value: flag getters, battery level, raw bytes and their hex form, plus a copy
 * that changes phone-free mode.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic.settings;

public interface SettingsCharacteristic {
    byte[] getSettingsData();
    boolean isPhoneFreeModeEnabled();
    boolean isBudInCase();
    boolean hasNewLogs();
    boolean hasBeenRenamed();
    boolean isOutOfBox();
    int getBatteryLevel();
    String toHexString();

    SettingsCharacteristic withPhoneFreeMode(boolean phoneFreeModeEnabled);
}
