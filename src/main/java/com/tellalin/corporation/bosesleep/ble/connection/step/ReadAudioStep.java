/*
 * Reads the audio characteristic and completes once the parser yields audio data. Each read event
 * is passed to the manager's parser with this step's callbacks. The audio result is stamped with
 * the injected clock's current time and sent to the step callbacks. It is also cached in the bud
 * state and posted as an update event before the step completes.
 */
package com.tellalin.corporation.bosesleep.ble.connection.step;

import com.tellalin.ble.event.gatt.BleCharacteristicReadEvent;
import com.tellalin.corporation.bosesleep.ble.BleCharacteristicParser;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.GenericAudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.event.CurrentAudioDataUpdatedEvent;

import io.reactivex.Completable;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.threeten.bp.Clock;
import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ReadAudioStep extends ConnectionStep {
    private final Clock clock;

    /**
     * Only the audio callback is overridden here, so it is the only parse result that completes
     * the step.
     */
    private final BleCharacteristicParser.Callbacks parserCallbacks = new BleCharacteristicParser.Callbacks() {
        @Override
        public void onAudioDataRead(String deviceAddress,
                                    AudioCharacteristic audioCharacteristic,
                                    UUID transactionId) {
            GenericAudioCharacteristic characteristic =
                    new GenericAudioCharacteristic(audioCharacteristic, ZonedDateTime.now(clock));

            if (callbacks != null) {
                // The callbacks receive the timestamped wrapper, while the cache below keeps the
                // raw characteristic.
                callbacks.onAudioDataRead(deviceAddress, characteristic);
            }

            bleManager.getCachedBudState().setBudAudioCharacteristic(audioCharacteristic);

            Timber.d("Update current audio data set === %s", characteristic);
            // Posts to the default bus rather than the bus given to run, so default-bus listeners
            // see every audio read.
            EventBus.getDefault().post(new CurrentAudioDataUpdatedEvent(audioCharacteristic));

            markStepCompleted();
        }
    };

    public ReadAudioStep(HypnoBleManager bleManager, Clock clock) {
        super(bleManager);
        this.clock = clock;
    }

    @Override
    protected Completable runInternal() {
        return Completable.fromAction(bleManager::readAudioData);
    }

    @Subscribe
    public void onBleCharacteristicRead(BleCharacteristicReadEvent event) {
        bleManager.parse(event, parserCallbacks);
    }

    @Override
    public ConnectionStep deepCopy(HypnoBleManager bleManager) {
        return new ReadAudioStep(bleManager, this.clock);
    }
}
