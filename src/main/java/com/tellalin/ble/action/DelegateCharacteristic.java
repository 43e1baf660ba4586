/*
 * Presents a GATT characteristic whose reported value is fixed to the bytes given at construction,
 * while every other read and write goes to the wrapped characteristic. The constructor copies the
 * wrapped object's identity, takes its descriptor list and pushes the bytes into it through
 * setValue. Afterwards getValue ignores the wrapped value except to log a length mismatch.
 * BleWriter builds one per write, so the bytes it reports stay those of that write.
 */
package com.tellalin.ble.action;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Parcel;

import com.tellalin.ble.utils.ByteArrayUtils;

import java.util.List;
import java.util.UUID;

import timber.log.Timber;

/**
 * This class wraps a {@link BluetoothGattCharacteristic} and keeps the data it was created with,
 * which is always returned by {@link BluetoothGattCharacteristic#getValue()}.
 * <p>
 * All functionality of {@link BluetoothGattCharacteristic} is delegated to an internal object, except
 * for {@link BluetoothGattCharacteristic#getValue()}
 */
public class DelegateCharacteristic extends BluetoothGattCharacteristic {

    /**
     * The shared characteristic obtained from the GATT service; every delegated setter changes it.
     */
    private final BluetoothGattCharacteristic internalCharacteristic;

    /**
     * Stored by reference, not copied, so later changes to the caller's array show up in getValue.
     */
    private final byte[] data;

    DelegateCharacteristic(BluetoothGattCharacteristic delegateCharacteristic, byte[] data) {
        // The superclass gets the same UUID, properties and permissions, though the getters below
        // read them from the wrapped object anyway.
        super(delegateCharacteristic.getUuid(), delegateCharacteristic.getProperties(), delegateCharacteristic.getPermissions());
        this.internalCharacteristic = delegateCharacteristic;
        this.data = data;

        // Take over the descriptors of the wrapped characteristic.
        mDescriptors = delegateCharacteristic.getDescriptors();

        // Calls the overriding setValue, so this stores data in the wrapped characteristic;
        // internalCharacteristic must be assigned above before this call.
        setValue(data);
    }

    @Override
    public byte[] getValue() {
        byte[] actualData = internalCharacteristic.getValue();

        // Is internal data array different from what we know should be in it?
        if (actualData != null && data.length != actualData.length) {
            Timber.d("Mismatched characteristic data for %s: %s vs. %s",
                    getUuid().toString(),
                    ByteArrayUtils.byteArrayToHexString(data),
                    ByteArrayUtils.byteArrayToHexString(actualData));
        }
        // Always returns data, even when the wrapped value differs; only a length difference is
        // logged, so equal-length arrays with different bytes pass silently. Example: 3 bytes held
        // here against a 5-byte wrapped value logs both in hex.
        return data;
    }

    @Override
    public boolean addDescriptor(BluetoothGattDescriptor descriptor) {
        // Descriptors added here land on the wrapped characteristic.
        return internalCharacteristic.addDescriptor(descriptor);
    }


    @Override
    public Integer getIntValue(int formatType, int offset) {
        // Typed reads decode the wrapped value, not data, so they can disagree with getValue.
        return internalCharacteristic.getIntValue(formatType, offset);
    }

    @Override
    public Float getFloatValue(int formatType, int offset) {
        return internalCharacteristic.getFloatValue(formatType, offset);
    }

    @Override
    public String getStringValue(int offset) {
        return internalCharacteristic.getStringValue(offset);
    }

    @Override
    public boolean setValue(byte[] data) {
        // Changes only the wrapped characteristic's value; data, and so getValue, stay as
        // constructed.
        return internalCharacteristic.setValue(data);
    }

    @Override
    public boolean setValue(int value, int formatType, int offset) {
        return internalCharacteristic.setValue(value, formatType, offset);
    }

    @Override
    public boolean setValue(int mantissa, int exponent, int formatType, int offset) {
        return internalCharacteristic.setValue(mantissa, exponent, formatType, offset);
    }

    @Override
    public boolean setValue(String value) {
        return internalCharacteristic.setValue(value);
    }

    @Override
    public BluetoothGattService getService() {
        return internalCharacteristic.getService();
    }

    @Override
    public UUID getUuid() {
        return internalCharacteristic.getUuid();
    }

    @Override
    public int getInstanceId() {
        return internalCharacteristic.getInstanceId();
    }

    @Override
    public int getProperties() {
        return internalCharacteristic.getProperties();
    }

    @Override
    public int getPermissions() {
        return internalCharacteristic.getPermissions();
    }

    @Override
    public int getWriteType() {
        return internalCharacteristic.getWriteType();
    }

    @Override
    public void setWriteType(int writeType) {
        internalCharacteristic.setWriteType(writeType);
    }

    @Override
    public List<BluetoothGattDescriptor> getDescriptors() {
        return internalCharacteristic.getDescriptors();
    }

    @Override
    public BluetoothGattDescriptor getDescriptor(UUID uuid) {
        return internalCharacteristic.getDescriptor(uuid);
    }

    @Override
    public int describeContents() {
        return internalCharacteristic.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parceling is done entirely by the wrapped characteristic.
        internalCharacteristic.writeToParcel(dest, flags);
    }
}
