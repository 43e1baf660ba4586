/*
 * Loads a raw resource's bytes asynchronously as a single RxJava result.
 */
package com.tellalin.corporation.bosesleep.util.file;

import androidx.annotation.RawRes;

import io.reactivex.Single;

public interface FileLoader {
    Single<byte[]> loadFile(@RawRes int rawResId);
}
