/*
 * Holds the ten id-bearing child views of the fragment_sizing_try layout, including a
 * ScaledVideoView and a placeholder View, in final typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds each child by id beneath that root, throws on the
 * first one absent, and otherwise builds the binding through the private constructor.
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

public final class FragmentSizingTryBinding implements ViewBinding {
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
  public final View tryPlaceholderView;

  @NonNull
  public final AppCompatButton trySleepbudsNextButton;

  @NonNull
  public final AppCompatTextView tryTextView;

  /**
   * The field type is ScaledVideoView, so the view with id tryVideoView must be of that class, or
   * the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final ScaledVideoView tryVideoView;

  /**
   * All arguments arrive from bind after null checks. The order must match that call exactly,
   * because the compiler treats the several Guideline parameters as interchangeable.
   */
  private FragmentSizingTryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull View tryPlaceholderView, @NonNull AppCompatButton trySleepbudsNextButton,
      @NonNull AppCompatTextView tryTextView, @NonNull ScaledVideoView tryVideoView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.tryPlaceholderView = tryPlaceholderView;
    this.trySleepbudsNextButton = trySleepbudsNextButton;
    this.tryTextView = tryTextView;
    this.tryVideoView = tryVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attach; the caller then places getRoot in a
   * container itself.
   */
  @NonNull
  public static FragmentSizingTryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizingTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return parent instead of this
    // layout's root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sizing_try, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs ten lookups in field order and breaks out at the first null; with both tryTextView
   * and tryVideoView absent, id holds R.id.tryTextView at the break, and that name is reported.
   */
  @NonNull
  public static FragmentSizingTryBinding bind(@NonNull View rootView) {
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

      id = R.id.tryPlaceholderView;
      View tryPlaceholderView = rootView.findViewById(R.id.tryPlaceholderView);
      if (tryPlaceholderView == null) {
        break missingId;
      }

      id = R.id.trySleepbudsNextButton;
      AppCompatButton trySleepbudsNextButton = rootView.findViewById(R.id.trySleepbudsNextButton);
      if (trySleepbudsNextButton == null) {
        break missingId;
      }

      id = R.id.tryTextView;
      AppCompatTextView tryTextView = rootView.findViewById(R.id.tryTextView);
      if (tryTextView == null) {
        break missingId;
      }

      id = R.id.tryVideoView;
      ScaledVideoView tryVideoView = rootView.findViewById(R.id.tryVideoView);
      if (tryVideoView == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; rootView must be a ConstraintLayout for this
      // cast to pass.
      return new FragmentSizingTryBinding((ConstraintLayout) rootView, endGuideline, guideline,
          imageEndGuideline, imageStartGuideline, pageLabel, startGuideline, tryPlaceholderView,
          trySleepbudsNextButton, tryTextView, tryVideoView);
    }
    // Turns the failing id into a name of the form package:id/entry, so the exception message
    // names the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
