/*
 * Binds the fragment_sizing_feel layout: a ConstraintLayout root plus eleven required children.
 * These are two buttons, a text view, a page label, a placeholder view, a ScaledVideoView and five
 * guidelines. inflate builds the view tree and calls bind, and bind can also be used on a root
 * inflated elsewhere. bind searches for the eleven IDs in a fixed order, stops at the first absent
 * one, and reports it by resource name. A constructed instance always has all eleven fields
 * pointing at real views.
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

public final class FragmentSizingFeelBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind casts the searched view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Only the View type is needed, so any widget with this ID is accepted.
   */
  @NonNull
  public final View feelPlaceholderView;

  /**
   * This and feelSleepbudsNextButton are both AppCompatButton under different IDs; each field
   * refers to the view found under its own ID.
   */
  @NonNull
  public final AppCompatButton feelSleepbudsActionButton;

  @NonNull
  public final AppCompatButton feelSleepbudsNextButton;

  @NonNull
  public final AppCompatTextView feelTextView;

  @NonNull
  public final ScaledVideoView feelVideoView;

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

  /**
   * Private; bind is the only caller. The two AppCompatButton parameters are adjacent, as are the
   * image guidelines, so exchanging them in the call would compile silently and swap which button
   * each field refers to.
   */
  private FragmentSizingFeelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull View feelPlaceholderView,
      @NonNull AppCompatButton feelSleepbudsActionButton,
      @NonNull AppCompatButton feelSleepbudsNextButton, @NonNull AppCompatTextView feelTextView,
      @NonNull ScaledVideoView feelVideoView, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.feelPlaceholderView = feelPlaceholderView;
    this.feelSleepbudsActionButton = feelSleepbudsActionButton;
    this.feelSleepbudsNextButton = feelSleepbudsNextButton;
    this.feelTextView = feelTextView;
    this.feelVideoView = feelVideoView;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizingFeelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizingFeelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as true would make inflate return the parent, so it is always false.
    // The parent, when non-null, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_sizing_feel, parent, false);
    // Attaching after inflation keeps root as the layout's own top view, which bind needs for its
    // search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizingFeelBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the error path can name the view that was not found.
    int id;
    // Any null result jumps out of the block and skips the constructor, so the eleven lookups
    // either all succeed or the method throws. An ID repeated in the layout resolves to whichever
    // view findViewById finds first.
    missingId: {
      // The ID is end_guideline in snake_case while the field is endGuideline, as with
      // start_guideline below.
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.feelPlaceholderView;
      View feelPlaceholderView = rootView.findViewById(id);
      if (feelPlaceholderView == null) {
        break missingId;
      }

      id = R.id.feelSleepbudsActionButton;
      AppCompatButton feelSleepbudsActionButton = rootView.findViewById(id);
      if (feelSleepbudsActionButton == null) {
        break missingId;
      }

      // Worked case: if the action button exists but this one does not, id is
      // R.id.feelSleepbudsNextButton on the break. The remaining seven IDs are never searched.
      id = R.id.feelSleepbudsNextButton;
      AppCompatButton feelSleepbudsNextButton = rootView.findViewById(id);
      if (feelSleepbudsNextButton == null) {
        break missingId;
      }

      id = R.id.feelTextView;
      AppCompatTextView feelTextView = rootView.findViewById(id);
      if (feelTextView == null) {
        break missingId;
      }

      id = R.id.feelVideoView;
      ScaledVideoView feelVideoView = rootView.findViewById(id);
      if (feelVideoView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageEndGuideline;
      Guideline imageEndGuideline = rootView.findViewById(id);
      if (imageEndGuideline == null) {
        break missingId;
      }

      id = R.id.imageStartGuideline;
      Guideline imageStartGuideline = rootView.findViewById(id);
      if (imageStartGuideline == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all lookups pass, so a wrong root type surfaces
      // as ClassCastException, not as a missing-ID error.
      return new FragmentSizingFeelBinding((ConstraintLayout) rootView, endGuideline,
          feelPlaceholderView, feelSleepbudsActionButton, feelSleepbudsNextButton, feelTextView,
          feelVideoView, guideline, imageEndGuideline, imageStartGuideline, pageLabel,
          startGuideline);
    }
    // getResourceName converts the integer ID into package:type/entry form, giving a message such
    // as Missing required view with ID: package:id/feelSleepbudsNextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
