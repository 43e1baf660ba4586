package com.tellalin.corporation.bosesleep.screens.sound;

import io.reactivex.Single;

import java.nio.ByteBuffer;

/**
 * Results are either posted as events or returned as a Single; Event and ErrorEvent are matched to
 * requests by address.
 */
public interface SoundDownloader {

    /**
     *
     * @param id of the sound information object to get
     */
    void getSoundForId(int id);

    /**
     * Posted by getSoundForId when a sound is found.
     */
    class SoundEvent {

        public final SoundInformation soundInformation;

        public SoundEvent(SoundInformation soundInformation) {
            this.soundInformation = soundInformation;
        }
    }

    /**
     * @param fileUrl URL of the file to get
     */
    void getFileForAddress(String fileUrl);
    /**
     * Returns the bytes instead of posting an event; name is passed on to the progress-reporting
     * download.
     */
    Single<byte[]> getFileForAddressObservable(String fileUrl, String name);
    /**
     * POJO to convey the file address with the raw byte data
     */
    class Event {

        public final String address;
        public final ByteBuffer data;

        public Event(String address, ByteBuffer data) {
            this.address = address;
            this.data = data;
        }

    }

    /**
     * This is raised if there's an exception in the download.
     */
    class ErrorEvent {

        public final String address;

        public ErrorEvent(String address) {
            this.address = address;
        }
    }

}
