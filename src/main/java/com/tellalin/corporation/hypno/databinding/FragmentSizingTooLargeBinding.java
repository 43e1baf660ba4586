/*
 * Exposes the ten id-bearing child views of the fragment_sizing_too_large layout as final typed
 * fields, so a screen can use them without searching the tree itself. inflate produces the tree
 * and delegates to bind, which checks each expected child under the given root, reports the first
 * absent id, and otherwise builds the binding from the root and the found views. getRoot hands
 * back the root view that was passed to bind.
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

public final class FragmentSizingTooLargeBinding implements ViewBinding {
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
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatButton tooLargeFitActionButton;

  @NonNull
  public final View tooLargePlaceholderView;

  @NonNull
  public final AppCompatTextView tooLargeTextView;

  /**
   * Declared as ScaledVideoView, so the layout entry for tooLargeVideoView must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScaledVideoView tooLargeVideoView;

  private FragmentSizingTooLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatButton tooLargeFitActionButton, @NonNull View tooLargePlaceholderView,
      @NonNull AppCompatTextView tooLargeTextView, @NonNull ScaledVideoView tooLargeVideoView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.tooLargeFitActionButton = tooLargeFitActionButton;
    this.tooLargePlaceholderView = tooLargePlaceholderView;
    this.tooLargeTextView = tooLargeTextView;
    this.tooLargeVideoView = tooLargeVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizingTooLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizingTooLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters from parent
    // while LayoutInflater still returns the root itself; with true it would return parent, which
    // bind would then treat as this layout.
    View root = inflater.inflate(R.layout.fragment_sizing_too_large, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from fragment_sizing_too_large, not only one from inflate. The ten
   * lookups run in field order and stop at the first null; for example, with tooLargeTextView and
   * tooLargeVideoView both absent, only tooLargeTextView is reported.
   */
  @NonNull
  public static FragmentSizingTooLargeBinding bind(@NonNull View rootView) {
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

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(R.id.pageLabel);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(R.id.start_guideline);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.tooLargeFitActionButton;
      AppCompatButton tooLargeFitActionButton = rootView.findViewById(R.id.tooLargeFitActionButton);
      if (tooLargeFitActionButton == null) {
        break missingId;
      }

      id = R.id.tooLargePlaceholderView;
      View tooLargePlaceholderView = rootView.findViewById(R.id.tooLargePlaceholderView);
      if (tooLargePlaceholderView == null) {
        break missingId;
      }

      id = R.id.tooLargeTextView;
      AppCompatTextView tooLargeTextView = rootView.findViewById(R.id.tooLargeTextView);
      if (tooLargeTextView == null) {
        break missingId;
      }

      id = R.id.tooLargeVideoView;
      ScaledVideoView tooLargeVideoView = rootView.findViewById(R.id.tooLargeVideoView);
      if (tooLargeVideoView == null) {
        break missingId;
      }

      // Reached only once all ten views were found; the cast means a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentSizingTooLargeBinding((ConstraintLayout) rootView, endGuideline, guideline,
          imageEndGuideline, imageStartGuideline, pageLabel, startGuideline, tooLargeFitActionButton,
          tooLargePlaceholderView, tooLargeTextView, tooLargeVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the resource name, so a layout that drops a
    // required id fails at bind time rather than leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
