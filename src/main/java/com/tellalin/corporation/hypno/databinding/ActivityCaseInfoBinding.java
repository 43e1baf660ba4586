/*
 * Wraps the activity_case_info layout, a ConstraintLayout holding a ViewPager and a
 * LinearLayoutCompat. bind requires both views and throws, naming the missing ID, if either is
 * absent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.hypno.R;

public final class ActivityCaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat pageMonitor;

  @NonNull
  public final ViewPager pager;

  private ActivityCaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat pageMonitor, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pageMonitor = pageMonitor;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id constants are shared by name across layouts, so this same pageMonitor ID may be used
      // in other layouts too. Only the inflated tree is searched.
      id = R.id.pageMonitor;
      LinearLayoutCompat pageMonitor = rootView.findViewById(id);
      if (pageMonitor == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The cast means the root passed to bind must be a ConstraintLayout, or a ClassCastException
      // follows the two successful lookups.
      return new ActivityCaseInfoBinding((ConstraintLayout) rootView, pageMonitor, pager);
    }
    // Resolves the int ID left in id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
