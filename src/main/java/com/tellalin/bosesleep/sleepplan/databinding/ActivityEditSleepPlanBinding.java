/*
 * View binding for the activity_edit_sleep_plan layout, whose root must be a FrameLayout and which
 * exposes no child views. inflate builds the view tree and passes it to bind, which can also wrap
 * a view inflated elsewhere.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

import java.util.Objects;

public final class ActivityEditSleepPlanBinding implements ViewBinding {
  private final FrameLayout rootView;

  private ActivityEditSleepPlanBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityEditSleepPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditSleepPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching;
    // attaching happens below and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_sleep_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditSleepPlanBinding bind(View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ActivityEditSleepPlanBinding((FrameLayout) rootView);
  }
}
