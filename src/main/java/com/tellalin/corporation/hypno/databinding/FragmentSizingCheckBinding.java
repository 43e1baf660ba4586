/*
 * Binds the fragment_sizing_check layout, exposing eighteen required views under its
 * ConstraintLayout root. These are three numbered label and text pairs, a page label with an icon
 * and a second label, a text view, a placeholder view, a ScaledVideoView, a button and five
 * guidelines. Callers either inflate through this class, which then calls bind, or pass their own
 * inflated root to bind. bind looks up all eighteen IDs in a fixed order and throws at the first
 * one missing. Every field in a returned instance therefore refers to a real view in that layout.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.bosesleep.widget.SmallestWidthTextView;
import com.tellalin.corporation.hypno.R;

public final class FragmentSizingCheckBinding implements ViewBinding {
  /**
   * The view bind started from, cast to ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so any widget type with this ID satisfies the lookup.
   */
  @NonNull
  public final View checkPlaceholderView;

  @NonNull
  public final AppCompatButton checkSleepbudsNextButton;

  @NonNull
  public final AppCompatTextView checkTextView;

  @NonNull
  public final ScaledVideoView checkVideoView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  /**
   * The image guidelines are separate from the page-wide start, end and middle guidelines; each
   * comes from its own ID and none is derived from another.
   */
  @NonNull
  public final Guideline imageEndGuideline;

  @NonNull
  public final Guideline imageStartGuideline;

  @NonNull
  public final AppCompatTextView oneLabel;

  @NonNull
  public final AppCompatTextView oneText;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final AppCompatImageView pageLabelIcon;

  /**
   * Must really be a SmallestWidthTextView in the layout, because findViewById's result is cast to
   * this type on assignment.
   */
  @NonNull
  public final SmallestWidthTextView pageSecondLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView threeLabel;

  @NonNull
  public final AppCompatTextView threeText;

  @NonNull
  public final AppCompatTextView twoLabel;

  @NonNull
  public final AppCompatTextView twoText;

  /**
   * Private, reached only from bind, with nineteen parameters. Eight of them are AppCompatTextView
   * and five are Guideline, some in adjacent runs, so a reordered argument list would still
   * compile but bind, for example, oneLabel to the one_text view. Keep the parameter order, the
   * assignments and the call in bind aligned.
   */
  private FragmentSizingCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkPlaceholderView, @NonNull AppCompatButton checkSleepbudsNextButton,
      @NonNull AppCompatTextView checkTextView, @NonNull ScaledVideoView checkVideoView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView oneLabel, @NonNull AppCompatTextView oneText,
      @NonNull AppCompatTextView pageLabel, @NonNull AppCompatImageView pageLabelIcon,
      @NonNull SmallestWidthTextView pageSecondLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView threeLabel, @NonNull AppCompatTextView threeText,
      @NonNull AppCompatTextView twoLabel, @NonNull AppCompatTextView twoText) {
    this.rootView = rootView;
    this.checkPlaceholderView = checkPlaceholderView;
    this.checkSleepbudsNextButton = checkSleepbudsNextButton;
    this.checkTextView = checkTextView;
    this.checkVideoView = checkVideoView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.oneLabel = oneLabel;
    this.oneText = oneText;
    this.pageLabel = pageLabel;
    this.pageLabelIcon = pageLabelIcon;
    this.pageSecondLabel = pageSecondLabel;
    this.startGuideline = startGuideline;
    this.threeLabel = threeLabel;
    this.threeText = threeText;
    this.twoLabel = twoLabel;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizingCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned root is the inflated layout rather than
    // the parent. The parent, when present, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_sizing_check, parent, false);
    // Adding after inflation gives the same attached result while keeping root as the view that
    // bind must search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizingCheckBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the break path knows which ID failed.
    int id;
    // Each null check breaks to the error path below, and later IDs are skipped; only a run where
    // all eighteen succeed reaches the constructor. Lookups cover the root and all its
    // descendants, and if an ID appears twice, whichever view findViewById finds first is used.
    missingId: {
      id = R.id.checkPlaceholderView;
      View checkPlaceholderView = rootView.findViewById(id);
      if (checkPlaceholderView == null) {
        break missingId;
      }

      id = R.id.checkSleepbudsNextButton;
      AppCompatButton checkSleepbudsNextButton = rootView.findViewById(id);
      if (checkSleepbudsNextButton == null) {
        break missingId;
      }

      id = R.id.checkTextView;
      AppCompatTextView checkTextView = rootView.findViewById(id);
      if (checkTextView == null) {
        break missingId;
      }

      id = R.id.checkVideoView;
      ScaledVideoView checkVideoView = rootView.findViewById(id);
      if (checkVideoView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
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

      // The numbered labels and texts use snake_case IDs while their fields are camelCase, so a
      // search for a field name will not find its ID.
      id = R.id.one_label;
      AppCompatTextView oneLabel = rootView.findViewById(id);
      if (oneLabel == null) {
        break missingId;
      }

      id = R.id.one_text;
      AppCompatTextView oneText = rootView.findViewById(id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.pageLabelIcon;
      AppCompatImageView pageLabelIcon = rootView.findViewById(id);
      if (pageLabelIcon == null) {
        break missingId;
      }

      // Resolves the view and casts it to SmallestWidthTextView in one step; a view of another
      // class under this ID throws ClassCastException instead of breaking to the missing-ID path.
      id = R.id.pageSecondLabel;
      SmallestWidthTextView pageSecondLabel = rootView.findViewById(id);
      if (pageSecondLabel == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.three_label;
      AppCompatTextView threeLabel = rootView.findViewById(id);
      if (threeLabel == null) {
        break missingId;
      }

      id = R.id.three_text;
      AppCompatTextView threeText = rootView.findViewById(id);
      if (threeText == null) {
        break missingId;
      }

      id = R.id.two_label;
      AppCompatTextView twoLabel = rootView.findViewById(id);
      if (twoLabel == null) {
        break missingId;
      }

      // Worked case: if only two_text is absent, the seventeen lookups before it succeed, id is
      // R.id.two_text when the break runs, and the exception names that ID.
      id = R.id.two_text;
      AppCompatTextView twoText = rootView.findViewById(id);
      if (twoText == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only after every child was
      // found.
      return new FragmentSizingCheckBinding((ConstraintLayout) rootView, checkPlaceholderView,
          checkSleepbudsNextButton, checkTextView, checkVideoView, endGuideline, guideline,
          imageEndGuideline, imageStartGuideline, oneLabel, oneText, pageLabel, pageLabelIcon,
          pageSecondLabel, startGuideline, threeLabel, threeText, twoLabel, twoText);
    }
    // getResourceName turns the integer ID into a package:type/entry string such as
    // package:id/two_text, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
