/*
 * Wraps the bba_more_info_header layout and its background_circle image. inflate adds the layout's
 * views directly into parent, which must not be null, and then binds parent itself, so getRoot
 * returns the caller's container. bind throws a NullPointerException with the resource name if the
 * image cannot be found under the root.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class BbaMoreInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private BbaMoreInfoHeaderBinding(@NonNull View rootView, @NonNull ImageView backgroundCircle) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BbaMoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Two-argument inflate attaches into parent and returns parent, which is why bind is given
    // parent and not a fresh root.
    inflater.inflate(R.layout.bba_more_info_header, parent);
    return bind(parent);
  }

  @NonNull
  public static BbaMoreInfoHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      return new BbaMoreInfoHeaderBinding(rootView, backgroundCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
