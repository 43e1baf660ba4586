/*
 * Exposes the eight id-bearing child views of the fragment_sizing_too_small layout as final typed
 * fields; unlike the other sizing bindings, it holds no video view. inflate builds the tree and
 * delegates to bind, which looks each view up by id under the root, throws naming the first one
 * absent, and otherwise constructs the binding. getRoot returns the root it was given.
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

import com.tellalin.corporation.hypno.R;

public final class FragmentSizingTooSmallBinding implements ViewBinding {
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
  public final AppCompatButton tooSmallFitActionButton;

  @NonNull
  public final AppCompatTextView tooSmallTextView;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentSizingTooSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatButton tooSmallFitActionButton, @NonNull AppCompatTextView tooSmallTextView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.tooSmallFitActionButton = tooSmallFitActionButton;
    this.tooSmallTextView = tooSmallTextView;
  }

  /**
   * Returns the layout's own root even when inflate attached it to a parent, never the parent
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without container layout parameters and is left detached.
   */
  @NonNull
  public static FragmentSizingTooSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizingTooSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is this layout's root, which
    // bind casts; the optional attach follows as a separate addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_sizing_too_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in the order written, so the earliest missing one is reported; for
   * example, tooSmallFitActionButton is reported ahead of tooSmallTextView if both are absent. A
   * tree from any source may be passed as long as it contains this layout's views under a
   * ConstraintLayout root.
   */
  @NonNull
  public static FragmentSizingTooSmallBinding bind(@NonNull View rootView) {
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

      id = R.id.tooSmallFitActionButton;
      AppCompatButton tooSmallFitActionButton = rootView.findViewById(R.id.tooSmallFitActionButton);
      if (tooSmallFitActionButton == null) {
        break missingId;
      }

      id = R.id.tooSmallTextView;
      AppCompatTextView tooSmallTextView = rootView.findViewById(R.id.tooSmallTextView);
      if (tooSmallTextView == null) {
        break missingId;
      }

      return new FragmentSizingTooSmallBinding((ConstraintLayout) rootView, endGuideline, guideline,
          imageEndGuideline, imageStartGuideline, pageLabel, startGuideline, tooSmallFitActionButton,
          tooSmallTextView);
    }
    // The value left in id after the break becomes a name like package:id/tooSmallTextView and is
    // thrown, so a missing view surfaces at bind time instead of as a later null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
