/*
 * Binds the activity_sizing_fitment layout, a ConstraintLayout root that contains a
 * LinearLayoutCompat with id pageMonitor and a ViewPager with id pager. Whether the caller
 * inflates first or binds an existing root, the work goes through bind. bind looks up pageMonitor
 * and then pager, and throws a NullPointerException naming the first absent id.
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

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySizingFitmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat pageMonitor;

  @NonNull
  public final ViewPager pager;

  private ActivitySizingFitmentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySizingFitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySizingFitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflate returns the layout root itself. Attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sizing_fitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySizingFitmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a break, id holds the last id tried, which is the one that was not found.
    missingId: {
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

      // This is reached only when both lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ActivitySizingFitmentBinding((ConstraintLayout) rootView, pageMonitor, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
