/*
 * Declares loading operations for files, sounds, firmware data and playlists. The nested Event,
 * ErrorEvent and SoundEvent classes are the payloads posted to listeners, and address lets a
 * listener match a result or failure to its request.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import io.reactivex.Single;

import java.nio.ByteBuffer;

public interface FileDownloader {
    class Event{
        public final String address;
        public final ByteBuffer data;

        public Event(String address, ByteBuffer data) {
            this.address = address;
            this.data = data;
        }
    }

    class ErrorEvent{
        public final String address;

        public ErrorEvent(String address) {
            this.address = address;
        }
    }

    class SoundEvent {
        public final SoundInformation soundInformation;

        public SoundEvent(SoundInformation soundInformation) {
            this.soundInformation = soundInformation;
        }
    }

    /**
     * The only operation that returns its result to the caller instead of posting it.
     */
    Single<byte[]> getFileForAddressObservable(String address, String title);

    void getFileForAddress(String address);

    void getSoundForFileId(int fileId);

    void getFirmwareFileDataForId(int fileId);

    void getFirmwareFileInformationForId(int fileId);

    void getPlaylist(int id);
}
