/*
 * Reads a raw resource fully into a byte array and wraps the work in an RxJava Single. The read
 * runs only when the Single is subscribed, on the subscriber's thread or scheduler. Any read error
 * reaches the subscriber as an error.
 */
package com.tellalin.corporation.bosesleep.util.file;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RawRes;

import io.reactivex.Single;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class DefaultFileLoader implements FileLoader {
    private final Context context;

    @SuppressWarnings("ConstantConditions")
    @Override
    public Single<byte[]> loadFile(@RawRes int id) {
        // fromCallable delays the read until subscription and repeats it for each subscriber.
        return Single.fromCallable(() -> loadFileSync(id));
    }

    private byte[] loadFileSync(@RawRes int rawFileResId) throws Exception {
        Resources res = context.getResources();
        InputStream in = res.openRawResource(rawFileResId);
        // The stream is read to its end, and each chunk is appended to a growing buffer.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Fixed 8192-byte scratch buffer. read returns how many bytes it filled, or -1 only at the
        // end of the stream, and just those bytes are copied out.
        byte[] byteArray = new byte[8192];
        int n;
        while ((n = in.read(byteArray)) != -1) {
            out.write(byteArray, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    public DefaultFileLoader(Context context) {
        this.context = context;
    }
}
