package com.tellalin.corporation.bosesleep.screens.fumble.downloader;

/**
 * This interface is implemented for us to be able to handle progress updates from our OkHttp
 * requests.
 */
public interface DownloadProgressListener {
    /**
     * The arguments are in the same order as the DownloadProgressEvent constructor.
     */
    void update(String downloadIdentifier, long contentLength, long bytesRead, long timeElapsed);
}
