/*
 * Wraps the failure_default_header_kingsley layout, whose root is an ImageView and which has no
 * child views to look up. inflate creates that view detached, adds it to parent only when asked,
 * and bind casts it, so the binding is just a typed handle on one image.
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

public final class FailureDefaultHeaderKingsleyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FailureDefaultHeaderKingsleyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureDefaultHeaderKingsleyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureDefaultHeaderKingsleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; attaching happens separately, so
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.failure_default_header_kingsley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureDefaultHeaderKingsleyBinding bind(@NonNull View rootView) {
    // Explicit null check gives the message "rootView"; a non-ImageView root then fails the cast
    // with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FailureDefaultHeaderKingsleyBinding((ImageView) rootView);
  }
}
