/*
 * Stands in for the settings characteristic by keeping each flag and the battery level in plain
 * fields. getSettingsData packs them into a four-byte array: byte 0 carries flag bits, byte 1 the
 * battery level, and the last two bytes are zero. withPhoneFreeMode returns a new instance with
 * only the phone-free state replaced.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.SettingsCharacteristic;

public class MockSettingsCharacteristic implements SettingsCharacteristic {

    private boolean phoneFreeEnabled;
    private boolean budInCase;
    private boolean hasNewLogs;
    private boolean hasBeenRenamed;
    /**
     * Not packed into getSettingsData; it is exposed only through its getter and carried over by
     * withPhoneFreeMode.
     */
    private boolean outOfBox;
    private byte batteryLevel;

    @Override
    public byte[] getSettingsData() {
        // Bit 0x01 is phone-free, 0x02 renamed, 0x10 in case and 0x20 new logs. With phone-free
        // and in-case set, byte 0 is 0x11.
        byte settings = phoneFreeEnabled ? (byte) 0x01 : 0;
        settings |= hasBeenRenamed ? (byte) 0x02 : 0;
        settings |= budInCase ? (byte) 0x10 : 0;
        settings |= hasNewLogs ? (byte) 0x20 : 0;

        return new byte[]{settings, batteryLevel, 0, 0};
    }

    @Override
    public boolean isPhoneFreeModeEnabled() {
        return phoneFreeEnabled;
    }

    @Override
    public boolean isBudInCase() {
        return budInCase;
    }

    @Override
    public boolean hasNewLogs() {
        return hasNewLogs;
    }

    @Override
    public boolean hasBeenRenamed() {
        return hasBeenRenamed;
    }

    @Override
    public boolean isOutOfBox() {
        return outOfBox;
    }

    @Override
    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setPhoneFreeEnabled(boolean phoneFreeEnabled) {
        this.phoneFreeEnabled = phoneFreeEnabled;
    }

    public void setBudInCase(boolean budInCase) {
        this.budInCase = budInCase;
    }

    public void setHasNewLogs(boolean hasNewLogs) {
        this.hasNewLogs = hasNewLogs;
    }

    public void setHasBeenRenamed(boolean hasBeenRenamed) {
        this.hasBeenRenamed = hasBeenRenamed;
    }

    public void setOutOfBox(boolean outOfBox) {
        this.outOfBox = outOfBox;
    }

    public void setBatteryLevel(byte batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    @Override
    public String toHexString() {
        return ByteArrayUtils.byteArrayToHexString(getSettingsData());
    }

    @Override
    public SettingsCharacteristic withPhoneFreeMode(boolean phoneFreeModeEnabled) {
        MockSettingsCharacteristic settingsCharacteristic = new MockSettingsCharacteristic();
        byte[] settingsArray = getSettingsData();

        // The bit is set or cleared in a packed copy and then read back, so the new object's
        // phone-free state equals the argument. The other fields are copied from this instance,
        // which stays unchanged.
        if (phoneFreeModeEnabled) {
            settingsArray[0] |= 0x01;
        } else {
            settingsArray[0] &= ~0x01;
        }

        settingsCharacteristic.setPhoneFreeEnabled((settingsArray[0] & 0x01) != 0);
        settingsCharacteristic.setHasBeenRenamed(hasBeenRenamed);
        settingsCharacteristic.setBudInCase(budInCase);
        settingsCharacteristic.setHasNewLogs(hasNewLogs);
        settingsCharacteristic.setOutOfBox(outOfBox);
        settingsCharacteristic.setBatteryLevel(batteryLevel);
        return settingsCharacteristic;
    }
}
