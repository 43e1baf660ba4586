/*
 * Inflates item_music, whose root is an ImageView that also serves as musicCoverImage. bind does
 * no child lookups and only checks the root for null.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView and as getRoot's result.
   */
  @NonNull
  public final ImageView musicCoverImage;

  private ItemMusicBinding(@NonNull ImageView rootView, @NonNull ImageView musicCoverImage) {
    this.rootView = rootView;
    this.musicCoverImage = musicCoverImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Besides this explicit null check, the only failure path is the casts below, which throw
    // ClassCastException if the root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView musicCoverImage = (ImageView) rootView;
    return new ItemMusicBinding((ImageView) rootView, musicCoverImage);
  }
}
