/*
 * Wraps the activity_comfort_guide layout, a ConstraintLayout root with a ViewPager and a
 * LinearLayout. bind looks up both views by ID and builds the binding only if both exist, throwing
 * with the missing ID's resource name otherwise.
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
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.hypno.R;

public final class ActivityComfortGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager comfortPager;

  /**
   * This field is a plain LinearLayout found through R.id.page_monitor, a different ID from the
   * camelCase pageMonitor the case info and eartips layouts use.
   */
  @NonNull
  public final LinearLayout pageMonitor;

  private ActivityComfortGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager comfortPager, @NonNull LinearLayout pageMonitor) {
    this.rootView = rootView;
    this.comfortPager = comfortPager;
    this.pageMonitor = pageMonitor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComfortGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComfortGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comfort_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComfortGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the pager is missing, the break happens here and page_monitor is never searched, so
      // only comfort_pager is reported.
      id = R.id.comfort_pager;
      ViewPager comfortPager = rootView.findViewById(id);
      if (comfortPager == null) {
        break missingId;
      }

      id = R.id.page_monitor;
      LinearLayout pageMonitor = rootView.findViewById(id);
      if (pageMonitor == null) {
        break missingId;
      }

      // Reached only with both views present. The cast requires the root passed in to be a
      // ConstraintLayout.
      return new ActivityComfortGuideBinding((ConstraintLayout) rootView, comfortPager,
          pageMonitor);
    }
    // Turns the failing int ID into its package:id/entry name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
