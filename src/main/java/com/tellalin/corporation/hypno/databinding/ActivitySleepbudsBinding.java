/*
 * Wraps the activity_sleepbuds layout, whose root is a LinearLayout with no child views exposed,
 * so the binding holds only that root. The inflate overloads create the layout detached,
 * optionally add it to a parent, and pass it to bind.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySleepbudsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySleepbudsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepbudsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepbudsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the LinearLayout root. When attachToParent is
    // true, parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_sleepbuds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepbudsBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this null test and the cast below. The
    // cast throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySleepbudsBinding((LinearLayout) rootView);
  }
}
