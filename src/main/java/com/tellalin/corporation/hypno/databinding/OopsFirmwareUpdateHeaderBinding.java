/*
 * Wraps the oops_firmware_update_header layout, whose root is a single ImageView. rootView and
 * backgroundCircle are therefore the same object. inflate builds the view and hands it to bind,
 * which only casts the root. No child lookup is involved.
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

public final class OopsFirmwareUpdateHeaderBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private OopsFirmwareUpdateHeaderBinding(@NonNull ImageView rootView,
      @NonNull ImageView backgroundCircle) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OopsFirmwareUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OopsFirmwareUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it provides layout params, but the view is added to it only when
    // attachToParent is true. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.oops_firmware_update_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OopsFirmwareUpdateHeaderBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unchallenged and yield a binding with null fields, so it is
    // rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the bound view itself. A root that is not an ImageView fails with
    // ClassCastException.
    ImageView backgroundCircle = (ImageView) rootView;
    return new OopsFirmwareUpdateHeaderBinding((ImageView) rootView, backgroundCircle);
  }
}
