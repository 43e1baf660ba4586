/*
 * Gives typed access to the activity_swipe layout: a ConstraintLayout root holding a LinearLayout
 * page monitor and a SwipeFlowViewPager. The inflate overloads build the tree and pass its root to
 * bind, which looks both children up by id and refuses to build the binding unless both exist. The
 * root must be a ConstraintLayout, since bind casts it without checking.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowViewPager;
import com.tellalin.corporation.hypno.R;

public final class ActivitySwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pageMonitor;

  @NonNull
  public final SwipeFlowViewPager viewPager;

  private ActivitySwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pageMonitor, @NonNull SwipeFlowViewPager viewPager) {
    this.rootView = rootView;
    this.pageMonitor = pageMonitor;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent for layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // pageMonitor is checked first, so if both views are missing the exception names its id.
      id = R.id.pageMonitor;
      LinearLayout pageMonitor = rootView.findViewById(id);
      if (pageMonitor == null) {
        break missingId;
      }

      id = R.id.view_pager;
      SwipeFlowViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type shows up as a
      // ClassCastException here.
      return new ActivitySwipeBinding((ConstraintLayout) rootView, pageMonitor, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
