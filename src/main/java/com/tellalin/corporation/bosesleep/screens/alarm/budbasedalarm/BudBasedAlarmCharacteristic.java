/*
 * Packs one alarm into a 9-byte little-endian payload for the CONTROL_POINT_V3 characteristic and
 * lets it move between Android components as a Parcelable. Setters and getters read and write
 * fixed offsets through alarmDataBuffer, which wraps a byte array, so the bytes hold the track,
 * volume, time and duration. The alarm id is kept outside the payload in its own field and travels
 * only through the parcel. Building from AlarmCharacteristicData sets every payload field except
 * the op code bytes, which stay zero until setWriteAlarmOpcodes stamps them.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.budbasedalarm;

import android.os.Parcel;
import android.os.Parcelable;

import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristic;
import com.tellalin.corporation.bosesleep.ble.characteristic.HypnoCharacteristicId;
import com.tellalin.corporation.bosesleep.ble.characteristic.v4.CpcOpCodeV4;
import com.tellalin.corporation.bosesleep.util.DateUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import org.threeten.bp.Duration;
import org.threeten.bp.ZonedDateTime;

public class BudBasedAlarmCharacteristic extends HypnoCharacteristic implements Parcelable {

    /**
     * Payload layout: byte 0 is the op code, byte 1 the submodule code, bytes 2-3 the track id,
     * byte 4 the volume, bytes 5-6 the alarm time and bytes 7-8 the duration in seconds;
     * multi-byte fields are little-endian.
     */
    private static final int OP_CODE = 0x00;
    private static final int SUBMODULE_CODE = 0x01;
    private static final int TRACK_ID_INDEX = 0x02;
    private static final int VOLUME_INDEX = 0x04;
    private static final int ALARM_TIME_INDEX = 0x05;
    private static final int ALARM_DURATION_INDEX = 0x07;

    /**
     * The last field starts at 7 and spans two bytes, so 7 + 2 = 9.
     */
    private static final int ALARM_DATA_SIZE = 0x09;

    public static final Duration DEFAULT_ALARM_FADE_IN_SECONDS = Duration.ofSeconds(30);

    /**
     * Absolute get and put at fixed indices never move the buffer position, so the accessors can
     * run in any order.
     */
    final ByteBuffer alarmDataBuffer;
    /**
     * Only the id lives here; setAlarm does not touch the payload bytes.
     */
    private long alarmId;

    /**
     * Rebuilds instances through the Parcel constructor, which expects the array-then-long order
     * that writeToParcel produces.
     */
    public static final Parcelable.Creator<BudBasedAlarmCharacteristic> CREATOR = new Parcelable.Creator<BudBasedAlarmCharacteristic>() {
        @Override
        public BudBasedAlarmCharacteristic createFromParcel(Parcel source) {
            return new BudBasedAlarmCharacteristic(source);
        }

        @Override
        public BudBasedAlarmCharacteristic[] newArray(int size) {
            return new BudBasedAlarmCharacteristic[size];
        }
    };

    @SuppressWarnings("WeakerAccess")
    public BudBasedAlarmCharacteristic() {
        // Starts from nine zero bytes, so unset fields and the op codes read as zero.
        super(HypnoCharacteristicId.CONTROL_POINT_V3, new byte[ALARM_DATA_SIZE]);
        alarmDataBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * The given array is wrapped without a copy or a length check: setters write into the caller's
     * array, and an array shorter than nine bytes makes access to the later fields throw
     * IndexOutOfBoundsException.
     */
    @SuppressWarnings("WeakerAccess")
    public BudBasedAlarmCharacteristic(byte[] data) {
        super(HypnoCharacteristicId.CONTROL_POINT_V3, data);
        alarmDataBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    @SuppressWarnings("WeakerAccess")
    public BudBasedAlarmCharacteristic(AlarmCharacteristicData alarmCharacteristicData) {
        // The no-argument constructor must run first because the setters below need the buffer.
        this();
        setAlarm(alarmCharacteristicData.getAlarmId());
        setTrackId(alarmCharacteristicData.getTrackId());
        setVolume(alarmCharacteristicData.getVolume());
        setAlarmTime(alarmCharacteristicData.getAlarmTime());
        setAlarmDuration(alarmCharacteristicData.getAlarmDuration());
    }

    /**
     * Only the low 16 bits are stored, and getTrackId reads them back as a signed short, so 40000
     * returns -25536.
     */
    @SuppressWarnings("WeakerAccess")
    public void setTrackId(int trackId) {
        alarmDataBuffer.putShort(TRACK_ID_INDEX, (short) trackId);
    }

    @SuppressWarnings("WeakerAccess")
    public void setVolume(byte volume) {
        alarmDataBuffer.put(VOLUME_INDEX, volume);
    }

    /**
     * The cast to char keeps the low 16 bits unsigned, so 70000 is stored as 4464 and getAlarmTime
     * returns 4464.
     */
    @SuppressWarnings("WeakerAccess")
    public void setAlarmTime(int alarmTime) {
        alarmDataBuffer.putChar(ALARM_TIME_INDEX, (char) alarmTime);
    }

    /**
     * Whole seconds are stored and any fraction is dropped, as a signed 16-bit value: 30 s becomes
     * 0x1E 0x00 at offsets 7 and 8, and anything above 32767 s reads back negative.
     */
    @SuppressWarnings("WeakerAccess")
    public void setAlarmDuration(Duration duration) {
        alarmDataBuffer.putShort(ALARM_DURATION_INDEX, (short) duration.getSeconds());
    }

    @SuppressWarnings("WeakerAccess")
    public void setWriteAlarmOpcodes() {
        setOpcodes(CpcOpCodeV4.WRITE_BBA_ALARM);
    }

    /**
     * Copies the first two bytes of the op code's byte form into offsets 0 and 1, so asBytes must
     * return at least two bytes.
     */
    private void setOpcodes(CpcOpCodeV4 opCodesV4) {
        byte[] bs = opCodesV4.asBytes();
        alarmDataBuffer.put(OP_CODE, bs[0]);
        alarmDataBuffer.put(SUBMODULE_CODE, bs[1]);
    }

    public void setAlarm(long alarmId) {
        this.alarmId = alarmId;
    }

    public long getAlarmId() {
        return alarmId;
    }

    @SuppressWarnings("WeakerAccess")
    public short getTrackId() {
        return alarmDataBuffer.getShort(TRACK_ID_INDEX);
    }

    @SuppressWarnings("WeakerAccess")
    public byte getVolume() {
        return alarmDataBuffer.get(VOLUME_INDEX);
    }

    /**
     * getChar reads the value unsigned, so the result ranges from 0 to 65535, unlike the signed
     * track id and duration.
     */
    @SuppressWarnings("WeakerAccess")
    public int getAlarmTime() {
        return alarmDataBuffer.getChar(ALARM_TIME_INDEX);
    }

    /**
     * Reads the signed short back, so the bytes FF FF give a duration of -1 second.
     */
    @SuppressWarnings("WeakerAccess")
    public Duration getAlarmDuration() {
        return Duration.ofSeconds(alarmDataBuffer.getShort(ALARM_DURATION_INDEX));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the nine payload bytes and then the id; the Parcel constructor must read them back in
     * the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.data);
        dest.writeLong(this.alarmId);
    }

    /**
     * Reads into a fresh nine-byte array, so the parcelled array must have that length, as
     * writeToParcel produces; the buffer is wrapped only after the array is filled.
     */
    protected BudBasedAlarmCharacteristic(Parcel in) {
        super(HypnoCharacteristicId.CONTROL_POINT_V3, new byte[ALARM_DATA_SIZE]);
        in.readByteArray(this.data);
        this.alarmId = in.readLong();
        this.alarmDataBuffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * Treats the alarm time as seconds from now: with 3600, the last value is the wall-clock time
     * one hour ahead in the system default zone, formatted by DateUtils.HOURS_MINS_24_FORMAT.
     */
    @Override
    public String toString() {
        return String.format(Locale.US,
                "BBA: { alarmId = %d, timeToAlarm = %d, alarm time = %s }",
                alarmId,
                getAlarmTime(),
                ZonedDateTime
                        .now()
                        .plusSeconds(getAlarmTime())
                        .format(DateUtils.HOURS_MINS_24_FORMAT));
    }
}
