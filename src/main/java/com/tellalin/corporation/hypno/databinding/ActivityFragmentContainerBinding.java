/*
 * Wraps the fragment-container layout: inflate builds the tree, then bind finds the single
 * FrameLayout child and stores it with the ConstraintLayout root in an immutable holder. A missing
 * child ends binding with an exception rather than leaving a null field.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityFragmentContainerContent;

  private ActivityFragmentContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityFragmentContainerContent) {
    this.rootView = rootView;
    this.activityFragmentContainerContent = activityFragmentContainerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
    FrameLayout activityFragmentContainerContent = rootView.findViewById(R.id.activity_fragment_container_content);
    if (activityFragmentContainerContent == null) {
      // Resolves the id to its resource name so the exception message says which view is missing.
      String missingId = rootView.getResources().getResourceName(R.id.activity_fragment_container_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting fails with ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityFragmentContainerBinding((ConstraintLayout) rootView,
        activityFragmentContainerContent);
  }
}
