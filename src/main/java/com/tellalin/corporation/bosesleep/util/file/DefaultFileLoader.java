package com.tellalin.corporation.bosesleep.util.file;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.RawRes;

import io.reactivex.Single;

import java.io.InputStream;

public class DefaultFileLoader implements FileLoader {
    private final Context context;

    @SuppressWarnings("ConstantConditions")
    @Override
    public Single<byte[]> loadFile(@RawRes int id) {
        // Nothing is read until subscription. I/O errors arrive through the Single's onError.
        return Single.fromCallable(() -> loadFileSync(id));
    }

    private byte[] loadFileSync(@RawRes int rawFileResId) throws Exception {
        Resources res = context.getResources();
        InputStream in = res.openRawResource(rawFileResId);
        // The buffer length comes from available(), and a single read() call fills it.
        byte[] byteArray = new byte[in.available()];
        in.read(byteArray);
        in.close();
        return byteArray;
    }

    public DefaultFileLoader(Context context) {
        this.context = context;
    }
}
