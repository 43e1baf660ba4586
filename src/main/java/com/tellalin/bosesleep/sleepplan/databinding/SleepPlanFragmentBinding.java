/*
 * Binds the sleep_plan_fragment layout: a LinearLayout root holding one RecyclerView,
 * sleepPlanContainer. Inflation feeds into bind, which finds the list by id and fails with the
 * resource name when it is absent, so a returned binding always has both views.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class SleepPlanFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sleepPlanContainer;

  private SleepPlanFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sleepPlanContainer) {
    this.rootView = rootView;
    this.sleepPlanContainer = sleepPlanContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepPlanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from parent's layout
    // params; addView below does the attaching.
    View root = inflater.inflate(R.layout.sleep_plan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepPlanFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break out of this block skips the return and reaches the exception with id still set to
    // the missing view.
    missingId: {
      id = R.id.sleepPlanContainer;
      RecyclerView sleepPlanContainer = rootView.findViewById(id);
      if (sleepPlanContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SleepPlanFragmentBinding((LinearLayout) rootView, sleepPlanContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
