/*
 * Wraps a characteristic id and a payload byte array as a BleCharacteristic. The service and
 * characteristic UUIDs come from the id's enum entry, and two flags are passed through to whatever
 * queues the write.
 */
package com.tellalin.corporation.bosesleep.ble.characteristic;

import com.tellalin.ble.utils.BleCharacteristic;

import java.util.UUID;

public class HypnoCharacteristic implements BleCharacteristic {
    private final HypnoCharacteristicId id;
    /**
     * Protected so subclasses can fill the payload after using the id-only constructor; getData
     * hands out this same array.
     */
    protected byte[] data;
    private boolean shouldRemovePrevious;
    private boolean allowDuplicates;


    /**
     * Both flags default to false.
     */
    public HypnoCharacteristic(HypnoCharacteristicId id, byte[] data) {
        this(id, data, false, false);
    }

    public HypnoCharacteristic(HypnoCharacteristicId id, byte[] data, boolean shouldRemovePrevious) {
        this(id, data, shouldRemovePrevious, false);
    }

    public HypnoCharacteristic(HypnoCharacteristicId id, byte[] data, boolean shouldRemovePrevious, boolean allowDuplicates) {
        this.id = id;
        this.data = data;
        this.shouldRemovePrevious = shouldRemovePrevious;
        this.allowDuplicates = allowDuplicates;
    }

    /**
     * Subclass constructor that starts with an empty payload; both flags keep their default false.
     */
    protected HypnoCharacteristic(HypnoCharacteristicId id) {
        this.id = id;
        this.data = new byte[0];
    }

    @Override
    public boolean shouldRemovePrevious() {
        return shouldRemovePrevious;
    }

    @Override
    public UUID getServiceUUID() {
        return id.getServiceUUID();
    }

    @Override
    public UUID getCharacteristicUUID() {
        return id.getCharacteristicUUID();
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public boolean allowDuplicates() {
        return allowDuplicates;
    }

}
