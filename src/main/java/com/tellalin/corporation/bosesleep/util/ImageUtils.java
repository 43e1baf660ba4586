/*
 * Turns a Glide image load into an RxJava Single. The load is started only when the Single is
 * subscribed to, and it ends either with the loaded drawable or with an IOException that names the
 * URI.
 */
package com.tellalin.corporation.bosesleep.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;

import java.io.IOException;

public class ImageUtils {

  private ImageUtils() {

  }

  /**
   * Loads the image through Glide once subscribed, which must happen on the main thread. A failed
   * load ends in an error.
   */
  public static Single<Drawable> getImageLoader(Context context, Uri uri) {
    // Glide.with(context) ties the request to that context's lifecycle. DiskCacheStrategy.ALL
    // caches both the source data and the decoded result.
    return Single.create(emitter -> Glide.with(context)
        .load(uri)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(new CustomTarget<Drawable>() {
          @Override
          public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            emitter.onSuccess(resource);
          }

          @Override
          public void onLoadFailed(@Nullable Drawable errorDrawable) {
            // tryOnError is used instead of onError, so an error arriving after the Single has
            // already finished is dropped rather than sent to RxJava's global error handler.
            emitter.tryOnError(new IOException("Image load failed: " + uri));
          }

          @Override
          public void onLoadCleared(@Nullable Drawable placeholder) {
          }
        }));
  }
}
