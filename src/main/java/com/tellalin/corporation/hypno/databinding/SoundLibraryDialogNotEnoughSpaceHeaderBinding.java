/*
 * Gives typed access to the background circle image of the not-enough-space sound library dialog
 * header. inflate attaches that layout's views to a parent the caller supplies and binds the
 * parent. bind finds the one image by ID or throws naming it, so the root must hold a view with
 * this ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class SoundLibraryDialogNotEnoughSpaceHeaderBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, so getRoot returns that container rather than a
   * view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private SoundLibraryDialogNotEnoughSpaceHeaderBinding(@NonNull View rootView,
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
  public static SoundLibraryDialogNotEnoughSpaceHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // parent receives the layout's views and becomes the binding's root, so it is checked for null
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sound_library_dialog_not_enough_space_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundLibraryDialogNotEnoughSpaceHeaderBinding bind(@NonNull View rootView) {
    // Uses the same background_circle ID as the other dialog header bindings, so any hierarchy
    // containing a view with that ID satisfies this check.
    ImageView backgroundCircle = rootView.findViewById(R.id.background_circle);
    if (backgroundCircle == null) {
      // Only one view is required, so the failing ID is always background_circle and is named
      // without tracking it in a variable.
      String missingId = rootView.getResources().getResourceName(R.id.background_circle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new SoundLibraryDialogNotEnoughSpaceHeaderBinding(rootView, backgroundCircle);
  }
}
