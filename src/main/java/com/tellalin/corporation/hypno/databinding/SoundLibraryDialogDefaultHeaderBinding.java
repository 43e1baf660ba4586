/*
 * Gives typed access to the single background circle image of the default sound library dialog
 * header. inflate adds the layout's views into the caller's parent and binds that parent. bind
 * finds the image by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class SoundLibraryDialogDefaultHeaderBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private SoundLibraryDialogDefaultHeaderBinding(@NonNull View rootView,
      @NonNull ImageView backgroundCircle) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundLibraryDialogDefaultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go into parent and parent becomes the root, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sound_library_dialog_default_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundLibraryDialogDefaultHeaderBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the ID is known at the throw, so it
    // is named directly.
    ImageView backgroundCircle = rootView.findViewById(R.id.background_circle);
    if (backgroundCircle == null) {
      // The message carries the full resource name of background_circle, in
      // package:id/background_circle form.
      String missingId = rootView.getResources().getResourceName(R.id.background_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SoundLibraryDialogDefaultHeaderBinding(rootView, backgroundCircle);
  }
}
