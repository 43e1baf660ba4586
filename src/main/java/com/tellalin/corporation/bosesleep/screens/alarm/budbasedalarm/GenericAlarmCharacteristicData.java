/*
 * Holds one alarm's settings in the form an AlarmCharacteristicData consumer reads them. The
 * constructor derives every field from an Alarm, a Clock, the caller's volume and the caller's
 * fade-in. Each getter returns the stored value, and the public setters let a caller overwrite any
 * field afterwards.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm;

import com.tellalin.corporation.bosesleep.ble.characteristic.audio.BudAudioCharacteristic;
import com.tellalin.corporation.bosesleep.database.Alarm;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.Clock;
import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class GenericAlarmCharacteristicData implements AlarmCharacteristicData {
    private long alarmId;
    private int trackId;
    private byte volume;
    private int alarmTime;
    private Duration duration;
    private Duration fadeInTime;
    private Duration fadeOutTime;

    public GenericAlarmCharacteristicData(Alarm alarm, Clock clock, byte volume, Duration fadeInTime) {
        alarmId = alarm.getId();
        // Milliseconds from the clock's current time to the alarm's next time; the result is
        // negative if that time has already passed.
        long alarmTimeoutMillis = Duration.between(ZonedDateTime.now(clock), alarm.getAlarmTime(clock)).toMillis();
        setTrackId(alarm.getTrackId());
        setVolume(volume);
        // The conversion truncates toward zero, so 90,500 ms becomes 90 seconds, and the long is
        // then narrowed to int.
        setAlarmTime((int) TimeUnit.MILLISECONDS.toSeconds(alarmTimeoutMillis));
        // The length comes from the characteristic's default rather than from the alarm record.
        setAlarmDuration(BudAudioCharacteristic.DEFAULT_ALARM_TIMEOUT);
        //use the user set value as fade in time
        setFadeIn(fadeInTime);
        //always 0
        setFadeOut(Duration.ZERO);
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setVolume(byte volume) {
        this.volume = volume;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setAlarmDuration(Duration duration) {
        this.duration = duration;
    }

    public void setAlarm(long alarmId) {
        this.alarmId = alarmId;
    }

    public void setFadeIn(Duration duration) {
        this.fadeInTime = duration;
    }

    public void setFadeOut(Duration duration) {
        this.fadeOutTime = duration;
    }

    @Override
    public long getAlarmId() {
        return alarmId;
    }

    @Override
    public short getTrackId() {
        // Narrowed to short, so a stored id above 32767 wraps to a negative value.
        return (short) trackId;
    }

    @Override
    public byte getVolume() {
        return volume;
    }

    @Override
    public int getAlarmTime() {
        return alarmTime;
    }

    @Override
    public Duration getAlarmDuration() {
        return duration;
    }

    @Override
    public Duration getFadeInTime() {
        return fadeInTime;
    }

    @Override
    public Duration getFadeOutTime() {
        return fadeOutTime;
    }
}
