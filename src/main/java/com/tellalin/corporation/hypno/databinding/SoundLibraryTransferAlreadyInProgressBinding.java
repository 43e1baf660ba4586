/*
 * Gives typed access to the background circle image of the layout shown when a sound library
 * transfer is already in progress. inflate adds that layout's views into the caller's parent and
 * binds the parent. bind looks up the single image by ID and either returns the binding or throws
 * naming the missing ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class SoundLibraryTransferAlreadyInProgressBinding implements ViewBinding {
  /**
   * After inflate this holds the caller's parent, which getRoot returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private SoundLibraryTransferAlreadyInProgressBinding(@NonNull View rootView,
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
  public static SoundLibraryTransferAlreadyInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent is where the layout's views are attached and what bind later searches, so a null
    // parent is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes the inflater attach the views to parent, which is why the result of
    // inflate is not kept.
    inflater.inflate(R.layout.sound_library_transfer_already_in_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundLibraryTransferAlreadyInProgressBinding bind(@NonNull View rootView) {
    // Matches by the same background_circle ID as the dialog header bindings; the ID alone decides
    // success, not which layout produced the view.
    ImageView backgroundCircle = rootView.findViewById(R.id.background_circle);
    if (backgroundCircle == null) {
      // The message always names background_circle in full resource form, since it is the only
      // view this binding checks.
      String missingId = rootView.getResources().getResourceName(R.id.background_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SoundLibraryTransferAlreadyInProgressBinding(rootView, backgroundCircle);
  }
}
