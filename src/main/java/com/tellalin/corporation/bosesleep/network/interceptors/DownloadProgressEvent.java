/*
 * Immutable snapshot of one download's progress; progress is bytesRead divided by contentLength,
 * so 250 of 1000 bytes gives 0.25.
 */
package com.tellalin.corporation.bosesleep.network.interceptors;

public class DownloadProgressEvent {
    public final String downloadIdentifier;
    public final long bytesRead;
    public final long contentLength;
    public final double progress;
    public final long timeElapsed;

    DownloadProgressEvent(String identifier, long contentLength, long bytesRead, long timeElapsed) {
        this.contentLength = contentLength;
        this.timeElapsed = timeElapsed;
        // The division is done in double, so a contentLength of zero yields Infinity or NaN rather
        // than throwing.
        this.progress = (double) bytesRead / (double) contentLength;
        this.downloadIdentifier = identifier;
        this.bytesRead = bytesRead;
    }
}
