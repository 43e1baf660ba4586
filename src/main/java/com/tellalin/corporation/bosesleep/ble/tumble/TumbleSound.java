/*
 * Describes one sound queued for transfer to a bud: its transfer config, sound metadata,
 * destination address and the sound ids to delete first. From these it derives the sound id and
 * the size in clusters once, at construction.
 */
package com.tellalin.corporation.bosesleep.ble.tumble;

import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;

import java.util.Collection;

public class TumbleSound {

    public final TumbleConfig config;
    public final SoundInformation soundInformation;
    public final int soundId;
    public final String soundAddress;
    /**
     * Kept only to compute fileSizeClusters. An empty file gives 0 clusters when the cluster size
     * is positive.
     */
    private final int fileSizeBytes;
    public final int fileSizeClusters;
    public final Collection<Integer> soundsToDelete;


    public TumbleSound(TumbleConfig config, String soundAddress, SoundInformation soundInformation, Collection<Integer> soundsToDelete) {
        this.config = config;
        this.soundInformation = soundInformation;
        this.soundId = soundInformation.getId();
        this.soundAddress = soundAddress;
        this.fileSizeBytes = soundInformation.getFileSizeBytes();

        // Rounded up so a partial cluster still counts. For example, 40000 bytes at 32768
        // bytes/cluster gives about 1.2, which becomes 2.
        this.fileSizeClusters = (int) Math.ceil((double) fileSizeBytes / config.getBytesPerClusterOnBuds());
        this.soundsToDelete = soundsToDelete;
    }

    /**
     * Returns a new object instead of mutating this one. It keeps the address, metadata and delete
     * list and swaps in the updated config. Because the constructor runs again, fileSizeClusters
     * is recomputed: 40000 bytes goes from 2 clusters at 32768 bytes per cluster to 3 at 16384.
     */
    public TumbleSound update(int bytesPerCluster, int packetsPerBlock) {
        TumbleConfig newConfig = config.update(bytesPerCluster, packetsPerBlock);
        return new TumbleSound(
                newConfig,
                soundAddress,
                soundInformation,
                soundsToDelete
        );
    }

}
