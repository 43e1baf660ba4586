/*
 * Holds an immutable progress snapshot for one download, keyed by its identifier, with progress
 * derived as the fraction bytesRead / contentLength.
 */
package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

/**
 * This class is used to send update progress on download.
 */

public class DownloadProgressEvent {
    public final double progress;
    public final long contentLength;
    public final long timeElapsed;
    public final String downloadIdentifier;
    public final long bytesRead;

    DownloadProgressEvent(String downloadIdentifier, long contentLength, long bytesRead, long timeElapsed) {
        this.contentLength = contentLength;
        this.timeElapsed = timeElapsed;
        // This is floating-point division: 512 of 2048 bytes gives 0.25, and a contentLength of 0
        // gives NaN or infinity instead of throwing.
        this.progress = (double) bytesRead / contentLength;
        this.downloadIdentifier = downloadIdentifier;
        this.bytesRead = bytesRead;
    }
}
