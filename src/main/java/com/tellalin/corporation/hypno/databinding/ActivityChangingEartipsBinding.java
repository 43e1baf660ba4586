/*
 * Wraps the activity_changing_eartips layout, whose ConstraintLayout root holds a ViewPager and a
 * LinearLayoutCompat. The inflate overloads feed bind, which looks both up by ID and throws with
 * the first missing ID's name if either is absent.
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

public final class ActivityChangingEartipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat pageMonitor;

  @NonNull
  public final ViewPager pager;

  private ActivityChangingEartipsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityChangingEartipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangingEartipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the root itself; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changing_eartips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangingEartipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is stored before the search so the error path can report which lookup failed.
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

      // Built only after both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new ActivityChangingEartipsBinding((ConstraintLayout) rootView, pageMonitor, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
