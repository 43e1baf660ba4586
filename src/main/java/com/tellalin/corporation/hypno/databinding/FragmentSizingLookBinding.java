/*
 * Binds the fifteen id-bearing child views of the fragment_sizing_look layout to final typed
 * fields, so callers reach them without their own lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id under the root, throws at the first one
 * absent, and otherwise hands them all with the root to the private constructor. bind can also be
 * called directly on a tree the caller already holds, provided its root is a ConstraintLayout, and
 * getRoot returns that same root every time.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.hypno.R;

public final class FragmentSizingLookBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers reach it only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline imageEndGuideline;

  @NonNull
  public final Guideline imageStartGuideline;

  @NonNull
  public final AppCompatTextView largeLabel;

  /**
   * Typed as ScaledVideoView, as is lookSmallVideoView, so the layout must declare these ids with
   * that class; otherwise the implicit cast after findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final ScaledVideoView lookLargeVideoView;

  @NonNull
  public final View lookPlaceholderView;

  @NonNull
  public final AppCompatButton lookSleepbudsActionButton;

  @NonNull
  public final AppCompatButton lookSleepbudsNextButton;

  @NonNull
  public final ScaledVideoView lookSmallVideoView;

  @NonNull
  public final AppCompatTextView lookTextView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final AppCompatTextView smallLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Reached only from bind after every lookup succeeded. Many parameters share a type, so
   * reordering them here or in that call would still compile but would bind views to the wrong
   * fields.
   */
  private FragmentSizingLookBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView largeLabel, @NonNull ScaledVideoView lookLargeVideoView,
      @NonNull View lookPlaceholderView, @NonNull AppCompatButton lookSleepbudsActionButton,
      @NonNull AppCompatButton lookSleepbudsNextButton, @NonNull ScaledVideoView lookSmallVideoView,
      @NonNull AppCompatTextView lookTextView, @NonNull Guideline middleGuideline,
      @NonNull AppCompatTextView pageLabel, @NonNull AppCompatTextView smallLabel,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.largeLabel = largeLabel;
    this.lookLargeVideoView = lookLargeVideoView;
    this.lookPlaceholderView = lookPlaceholderView;
    this.lookSleepbudsActionButton = lookSleepbudsActionButton;
    this.lookSleepbudsNextButton = lookSleepbudsNextButton;
    this.lookSmallVideoView = lookSmallVideoView;
    this.lookTextView = lookTextView;
    this.middleGuideline = middleGuideline;
    this.pageLabel = pageLabel;
    this.smallLabel = smallLabel;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizingLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it;
   * when false, parent only lends its layout parameters to the inflated root.
   */
  @NonNull
  public static FragmentSizingLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return parent rather than
    // the layout's own root, and bind would then search and cast the wrong view; attaching is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.fragment_sizing_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id local is set before each lookup so that, on break, it names the view that failed. When
   * several are missing, only the first in this order is reported; for example, with both
   * pageLabel and smallLabel absent, the message names pageLabel.
   */
  @NonNull
  public static FragmentSizingLookBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(R.id.end_guideline);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageEndGuideline;
      Guideline imageEndGuideline = rootView.findViewById(R.id.imageEndGuideline);
      if (imageEndGuideline == null) {
        break missingId;
      }

      id = R.id.imageStartGuideline;
      Guideline imageStartGuideline = rootView.findViewById(R.id.imageStartGuideline);
      if (imageStartGuideline == null) {
        break missingId;
      }

      id = R.id.largeLabel;
      AppCompatTextView largeLabel = rootView.findViewById(R.id.largeLabel);
      if (largeLabel == null) {
        break missingId;
      }

      id = R.id.lookLargeVideoView;
      ScaledVideoView lookLargeVideoView = rootView.findViewById(R.id.lookLargeVideoView);
      if (lookLargeVideoView == null) {
        break missingId;
      }

      id = R.id.lookPlaceholderView;
      View lookPlaceholderView = rootView.findViewById(R.id.lookPlaceholderView);
      if (lookPlaceholderView == null) {
        break missingId;
      }

      id = R.id.lookSleepbudsActionButton;
      AppCompatButton lookSleepbudsActionButton = rootView.findViewById(R.id.lookSleepbudsActionButton);
      if (lookSleepbudsActionButton == null) {
        break missingId;
      }

      id = R.id.lookSleepbudsNextButton;
      AppCompatButton lookSleepbudsNextButton = rootView.findViewById(R.id.lookSleepbudsNextButton);
      if (lookSleepbudsNextButton == null) {
        break missingId;
      }

      id = R.id.lookSmallVideoView;
      ScaledVideoView lookSmallVideoView = rootView.findViewById(R.id.lookSmallVideoView);
      if (lookSmallVideoView == null) {
        break missingId;
      }

      id = R.id.lookTextView;
      AppCompatTextView lookTextView = rootView.findViewById(R.id.lookTextView);
      if (lookTextView == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = rootView.findViewById(R.id.middle_guideline);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(R.id.pageLabel);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.smallLabel;
      AppCompatTextView smallLabel = rootView.findViewById(R.id.smallLabel);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(R.id.start_guideline);
      if (startGuideline == null) {
        break missingId;
      }

      // Every lookup returned non-null by this point; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentSizingLookBinding((ConstraintLayout) rootView, endGuideline, guideline,
          imageEndGuideline, imageStartGuideline, largeLabel, lookLargeVideoView, lookPlaceholderView,
          lookSleepbudsActionButton, lookSleepbudsNextButton, lookSmallVideoView, lookTextView,
          middleGuideline, pageLabel, smallLabel, startGuideline);
    }
    // getResourceName yields a readable name of the form package:id/entry, ending in
    // id/lookTextView for a missing lookTextView, so the message points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
