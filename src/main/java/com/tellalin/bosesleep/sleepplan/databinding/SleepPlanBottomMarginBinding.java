/*
 * Wraps the root view of the sleep_plan_bottom_margin layout, which exposes no child views, so
 * binding needs no lookups and only the root is kept.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class SleepPlanBottomMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SleepPlanBottomMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepPlanBottomMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepPlanBottomMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when requested. The root is added to parent afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_plan_bottom_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepPlanBottomMarginBinding bind(@NonNull View rootView) {
    // Rejects a null root with an exception named after the parameter, since no lookup below would
    // touch the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SleepPlanBottomMarginBinding(rootView);
  }
}
