/*
 * Reports download progress for requests tagged with the identifier header. intercept reads the
 * header, lets the request proceed and wraps the response body in ProgressResponseBody. That body
 * wraps its source in a counting ForwardingSource whose reads call update here, and update posts
 * an event on the EventBus. Progress is reported only as the caller actually reads the body, on
 * the thread doing the reading.
 */
package com.tellalin.corporation.bosesleep.network.interceptors;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a DownloadProgressEvent on the bus as the body of a request that carries the
 * download-identifier header is read. Other requests pass through untouched.
 */
public class DownloadProgressInterceptor implements Interceptor, DownloadProgressListener {

    public static final String DOWNLOAD_IDENTIFIER_HEADER = "download-identifier";

    private final EventBus eventBus;

    public DownloadProgressInterceptor(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String identifier = request.header(DOWNLOAD_IDENTIFIER_HEADER);
        Response response = chain.proceed(request);
        if (identifier == null || response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(identifier, response.body(), this))
                .build();
    }

    @Override
    public void update(String identifier, long bytesRead, long contentLength, long timeElapsed) {
        // The event takes contentLength before bytesRead, the reverse of this method's parameter
        // order.
        eventBus.post(new DownloadProgressEvent(identifier, contentLength, bytesRead, timeElapsed));
    }

    /**
     * Counts the bytes as they are read and reports the total after each read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final String identifier;
        private final ResponseBody body;
        private final DownloadProgressListener listener;
        /**
         * Set when the body wrapper is built, right after the response arrives, so timeElapsed
         * counts from then rather than from when the request started.
         */
        private final long startTime = SystemClock.elapsedRealtime();
        private BufferedSource bufferedSource;

        ProgressResponseBody(String identifier, ResponseBody body, DownloadProgressListener listener) {
            this.identifier = identifier;
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @NonNull
        @Override
        public BufferedSource source() {
            // Built once and reused so repeated source calls share one counter; a new wrapper on
            // each call would restart totalBytesRead at zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(counting(body.source()));
            }
            return bufferedSource;
        }

        private Source counting(Source source) {
            return new ForwardingSource(source) {
                private long totalBytesRead = 0L;

                @Override
                public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    // -1 marks end of stream and is neither counted nor reported. Example: reads
                    // of 8192 then 1808 bytes on a 10000-byte body report 8192 and then 10000.
                    if (bytesRead != -1) {
                        totalBytesRead += bytesRead;
                        // contentLength is -1 when the length is unknown, so listeners must not
                        // divide by it unchecked.
                        listener.update(identifier, totalBytesRead, body.contentLength(),
                                SystemClock.elapsedRealtime() - startTime);
                    }
                    return bytesRead;
                }
            };
        }
    }
}
