/*
 * Callback for raw download counts; bytesRead comes before contentLength here.
 */
package com.tellalin.corporation.bosesleep.network.interceptors;

public interface DownloadProgressListener {

    void update(String identifier, long bytesRead, long contentLength, long timeElapsed);
}
