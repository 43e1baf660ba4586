/*
 * Holds one row of the sound preview list: a group header, which has only a position and
 * groupDescription, or a sound row, which has a downloadId and information. The final fields fix
 * the row; the playing, downloading and progress fields are changed by the presenter before it
 * redraws that row.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;

public class SoundPreviewState {

    /**
     * Position of element
     */
    public final int position;

    /**
     * Id used to match download progress events
     */
    public final String downloadId;

    /**
     * Sound information: name, id, etc.
     */
    public final SoundInformation information;

    /**
     * When populating group header item
     */
    public final String groupDescription;

    /**
     * Whether or not paired to both earbuds
     */
    public final boolean onEarBuds;

    /**
     * Set once the preview bytes arrive; cleared on pause, stop or when playback finishes.
     */
    private boolean playing;

    /**
     * True while the preview is being fetched; progress events are ignored unless this is set.
     */
    private boolean downloading;

    /**
     * Whole percent computed from download progress events; reset to 0 when the preview is
     * stopped.
     */
    private int downloadProgress;

    private boolean selected;

    /**
     * The presenter builds headers with null downloadId and information, and sound rows with a
     * null groupDescription.
     */
    public SoundPreviewState(int position, @Nullable String downloadId, @Nullable SoundInformation information,
                             boolean onEarBuds, @Nullable String groupDescription) {
        this.position = position;
        this.downloadId = downloadId;
        this.information = information;
        this.onEarBuds = onEarBuds;
        this.groupDescription = groupDescription;
    }

    /**
     * Builds a sound row with onEarBuds false and no group description.
     */
    public SoundPreviewState(int position, @NonNull String downloadId, @NonNull SoundInformation information) {
        this.position = position;
        this.downloadId = downloadId;
        this.information = information;
        this.onEarBuds = false;
        this.groupDescription = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
