/*
 * Extends HypnoInterfaceV6_1_4Impl by switching audio data and bud based alarm writes to their V2
 * layouts, and it reports audio fades. Audio data is rebuilt as BudAudioCharacteristicV2 and sent
 * through writeAudioCharacteristic. Alarms are rebuilt as BudBasedAlarmCharacteristicV2 and sent
 * to CONTROL_POINT_V3.
 */
package com.tellalin.corporation.bosesleep.ble.manager;

import com.tellalin.ble.utils.ByteArrayUtils;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristicV2;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.AlarmCharacteristicData;
import com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.BudBasedAlarmCharacteristicV2;

import java.util.UUID;

import org.threeten.bp.Clock;

import timber.log.Timber;

public class HypnoInterfaceV7Impl extends HypnoInterfaceV6_1_4Impl {
    public HypnoInterfaceV7Impl(BleManagerWrapper bleManager, Clock clock) {
        super(bleManager, clock);
    }

    /**
     * Uses the V2 audio data structure for writing to the audio data characteristic
     */
    @Override
    public UUID writeAudioData(AudioCharacteristic characteristic, boolean shouldRemovePrevious) {
        // Whatever AudioCharacteristic is passed in is converted first, so callers keep building
        // the common type and only the bytes sent change.
        BudAudioCharacteristicV2 charV2 = new BudAudioCharacteristicV2(characteristic);
        HypnoCharacteristic c = new HypnoCharacteristic(HypnoCharacteristicId.AUDIO_DATA, charV2.getAudioData(), shouldRemovePrevious, false);
        return getBleManager().writeAudioCharacteristic(c);
    }

    @Override
    public void writeDefaultAudio() {
        // Default audio is built from this interface's clock. shouldRemovePrevious is true, so a
        // pending audio write is dropped in favour of this one.
        writeAudioData(BudAudioCharacteristicV2.getDefault(getClock()), true);
    }

    /**
     * Uses V2 of the budbasedalarm
     * Look at {@link com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm.BudBasedAlarmCharacteristicV2}
     * for format definition
     */
    @Override
    public UUID writeBudBasedAlarm(AlarmCharacteristicData alarmCharacteristic) {
        BudBasedAlarmCharacteristicV2 charV2 = new BudBasedAlarmCharacteristicV2(alarmCharacteristic);
        // Opcodes are set before getData() is read for the log and for the write, so both use the
        // bytes as they are after this call.
        charV2.setWriteAlarmOpcodes();
        Timber.d("Write Bud Based Alarm %s", ByteArrayUtils.byteArrayToHexString(charV2.getData()));
        return getBleManager().writeCharacteristic(new HypnoCharacteristic(HypnoCharacteristicId.CONTROL_POINT_V3, charV2.getData()));
    }

    @Override
    public boolean hasAudioFades() {
        return true;
    }
}
