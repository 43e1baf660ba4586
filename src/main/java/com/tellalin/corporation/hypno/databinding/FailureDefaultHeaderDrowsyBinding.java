/*
 * Wraps the failure_default_header_drowsy layout, whose root is itself an ImageView with no
 * looked-up children, so the binding holds only that root. Both inflate overloads create the view
 * detached, optionally add it to a parent, and pass it to bind, which casts it.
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

public final class FailureDefaultHeaderDrowsyBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private FailureDefaultHeaderDrowsyBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailureDefaultHeaderDrowsyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params come from a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailureDefaultHeaderDrowsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, but parent is still used to build layout params; addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.failure_default_header_drowsy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailureDefaultHeaderDrowsyBinding bind(@NonNull View rootView) {
    // A root of any type other than ImageView fails the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FailureDefaultHeaderDrowsyBinding((ImageView) rootView);
  }
}
