/*
 * Reads the bud settings and reports them through the step callbacks once parsed. The parser
 * callback stores the address and characteristic in fields, then marks the step completed. The
 * overriding markStepCompleted unregisters the step and passes the stored values on. A timeout
 * reports nothing.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.settings.BudSettingsCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;

import io.reactivex.Completable;

import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;

public class ReadSettingsStep extends ConnectionStep {
    private String deviceAddress;
    private BudSettingsCharacteristic characteristic;

    private final BleCharacteristicParser.Callbacks parserCallbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onSettingsRead(String deviceAddress,
                                   BudSettingsCharacteristic characteristic,
                                   UUID transactionId) {
            // The fields are set before completing because the markStepCompleted override reads
            // them, not the callback arguments.
            ReadSettingsStep.this.deviceAddress = deviceAddress;
            ReadSettingsStep.this.characteristic = characteristic;
            markStepCompleted();
        }
    };

    public ReadSettingsStep(HypnoBleManager bleManager) {
        super(bleManager);
    }

    @Override
    protected Completable runInternal() {
        return Completable.fromAction(bleManager::readSettings);
    }

    @Override
    protected void markStepCompleted() {
        super.markStepCompleted();

        // Runs after super, so the step is already unregistered from the bus when the settings are
        // reported.
        if (callbacks != null) {
            callbacks.onSettingsRead(deviceAddress, characteristic);
        }
    }

    @Subscribe
    public void onBleCharacteristicRead(BleCharacteristicReadEvent event) {
        bleManager.parse(event, parserCallbacks);
    }

    @Override
    public ReadSettingsStep deepCopy(HypnoBleManager bleManager) {
        // Returns a fresh step with no stored settings.
        return new ReadSettingsStep(bleManager);
    }
}
