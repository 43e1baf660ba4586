/*
 * Reads the bud's file list and builds a descriptor for each file before storing the list in the
 * cached bud state. With a sound library and at least one id, each file's properties are requested
 * one at a time. Each response produces one descriptor and triggers the next request. Otherwise
 * basic descriptors are built from the ids alone. Read and notify events go through the same
 * parser, so a result arriving either way reaches these callbacks.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.event.gatt.BleCharacteristicNotifyEvent;
import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.budfiles.filedescriptors.FileDescriptor;
import com.tellalin.corporation.bosesleep.ble.characteristic.BudFilesCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleFilePropertiesResponse;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Clock;

public class ReadFilesStep extends ConnectionStep {
    /**
     * These three fields hold progress across callbacks and start empty in each new instance,
     * including copies from deepCopy.
     */
    private ArrayList<Integer> fileIds = new ArrayList<>();
    private int currentFile = 0;
    private ArrayList<FileDescriptor> fileDescriptors = new ArrayList<>();

    private final Clock clock;

    private final BleCharacteristicParser.Callbacks parserCallbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onBudFileDataRead(String deviceAddress,
                                      BudFilesCharacteristic soundsCharacteristic,
                                      UUID transactionId) {
            fileIds.addAll(soundsCharacteristic.getFileIds());

            if (bleManager.hasSoundLibrary() && !fileIds.isEmpty()) {
                // currentFile is the index of the next id to request; it is advanced after the
                // read, so after this first request it is 1.
                bleManager.readFileProperties(fileIds.get(currentFile++));
            } else {
                // Without a sound library (or with no files) only the ids are known, so basic
                // descriptors are built and no properties are read.
                for (int fileId : soundsCharacteristic.getFileIds()) {
                    fileDescriptors.add(new FileDescriptor.Basic(fileId));
                }
                bleManager.getCachedBudState().setFileDescriptors(fileDescriptors);
                markStepCompleted();
            }
        }

        @Override
        public void onFilePropertiesResponse(String deviceAddress, TumbleFilePropertiesResponse response) {
            FileDescriptor descriptor = FileDescriptor.Companion.fromBytes(response.getBytes(), bleManager.getProduct());
            fileDescriptors.add(descriptor);

            // Trace with ids [3, 7]: the first request asks for 3 and sets currentFile to 1. Its
            // response adds a descriptor and, since 1 is not 2, asks for 7. The next response sees
            // 2 equal to the size and stores both descriptors.
            if (currentFile == fileIds.size()) {
                bleManager.getCachedBudState().setFileDescriptors(fileDescriptors);
                markStepCompleted();
            } else {
                bleManager.readFileProperties(fileIds.get(currentFile++));
            }
        }
    };

    public ReadFilesStep(HypnoBleManager bleManager, Clock clock) {
        super(bleManager);
        this.clock = clock;
    }

    @Override
    protected Completable runInternal() {
        return Completable.fromAction(bleManager::readFiles);
    }

    @Subscribe
    public void onBleCharacteristicRead(BleCharacteristicReadEvent event) {
        bleManager.parse(event, parserCallbacks);
    }

    @Subscribe
    public void onBleCharacteristicNotification(BleCharacteristicNotifyEvent event) {
        bleManager.parse(event, parserCallbacks);
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        return new ReadFilesStep(bleManager, this.clock);
    }
}
