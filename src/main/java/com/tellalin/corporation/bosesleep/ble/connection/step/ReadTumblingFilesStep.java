/*
 * Finds the tumbling files through an attribute-filtered list request, reads each one's properties
 * and puts their descriptors ahead of those already cached. The listing response supplies the ids.
 * Properties are then requested one at a time, each response adding a descriptor and requesting
 * the next, until the index reaches the number of ids. Managers that cannot list by attribute
 * complete the step at once without a request.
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

import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Clock;

import timber.log.Timber;

public class ReadTumblingFilesStep extends ConnectionStep {
    // Attribute mask used to list the tumbling files on the bud
    private final Byte IS_TUMBLING_MASK = (byte) 104;

    private ArrayList<Integer> fileIds = new ArrayList<>();
    private int currentFile = 0;
    private ArrayList<FileDescriptor> fileDescriptors = new ArrayList<>();

    private final Clock clock;

    private final BleCharacteristicParser.Callbacks parserCallbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onFilePropertiesResponse(String deviceAddress, TumbleFilePropertiesResponse response) {
            FileDescriptor descriptor = FileDescriptor.Companion.fromBytes(response.getBytes(), bleManager.getProduct());
            fileDescriptors.add(descriptor);

            // Completing here appends the already cached descriptors after the new ones and writes
            // the combined list back, so earlier cached entries are kept.
            if (currentFile == fileIds.size()) {
                fileDescriptors.addAll(bleManager.getCachedBudState().getFileDescriptors());
                bleManager.getCachedBudState().setFileDescriptors(fileDescriptors);
                markStepCompleted();
            } else {
                bleManager.readFileProperties(fileIds.get(currentFile++));
            }
        }

        @Override
        public void onListFilesByAttributesResponse(String deviceAddress, BudFilesCharacteristic response) {
            Timber.d("onListFilesByAttributesResponse() address: %s ids: %s", deviceAddress, response.getFileIds());

            fileIds.addAll(response.getFileIds());

            // An empty listing gives 0 equal to 0 and completes at once with the same cached
            // contents. With ids [5], it requests 5 and sets currentFile to 1, and the properties
            // response then finds 1 equal to 1 and completes.
            if (currentFile == fileIds.size()) {
                fileDescriptors.addAll(bleManager.getCachedBudState().getFileDescriptors());
                bleManager.getCachedBudState().setFileDescriptors(fileDescriptors);
                markStepCompleted();
            } else {
                bleManager.readFileProperties(fileIds.get(currentFile++));
            }
        }
    };

    public ReadTumblingFilesStep(HypnoBleManager bleManager, Clock clock) {
        super(bleManager);
        this.clock = clock;
    }

    @Override
    protected Completable runInternal() {
        if (bleManager.canListFilesByAttributes()) {
            return Completable.fromAction(() -> bleManager.listFilesByAttributes(IS_TUMBLING_MASK));
        } else {
            // Called inside run after the step has registered, so the step unregisters right away.
            // The timeout poll sees success on its first tick, about 500 ms later.
            markStepCompleted();
            return Completable.complete();
        }
    }

    @Subscribe
    public void onBleCharacteristicRead(BleCharacteristicReadEvent event) {
        // Read and notify events share one parser, so a listing or properties response arriving
        // either way reaches the callbacks above.
        bleManager.parse(event, parserCallbacks);
    }

    @Subscribe
    public void onBleCharacteristicNotification(BleCharacteristicNotifyEvent event) {
        bleManager.parse(event, parserCallbacks);
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        return new ReadTumblingFilesStep(bleManager, this.clock);
    }
}
