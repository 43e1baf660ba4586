/*
 * Binds the fragment_info_got_it layout: its ConstraintLayout root plus nine required descendants,
 * among them a placeholder view, a ScaledVideoView, a button, three text views and three
 * guidelines. Inflation and binding are split, so a root can come from either inflate method or
 * from any caller that inflated the layout itself. bind resolves the IDs one after another and
 * stops at the first absent one, turning that ID into its resource name for the exception. Every
 * public field is therefore set once, in the private constructor, and never null afterwards.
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

public final class FragmentInfoGotItBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it only after casting the searched view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the View type is required, so replacing this widget in the layout with any other type
   * keeps the lookup working.
   */
  @NonNull
  public final View chargingSleepbudsPlaceholderView;

  @NonNull
  public final ScaledVideoView chargingSleepbudsVideoView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView pageGotItSubtitle;

  /**
   * Found under R.id.page_gotit_text; the field name and the ID are spelled differently, so a
   * search for one will not turn up the other.
   */
  @NonNull
  public final AppCompatTextView pageGotitText;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Called only from bind. Three AppCompatTextView parameters sit next to each other, as do
   * several Guidelines, so argument order must match the field order exactly; a mix-up still
   * compiles.
   */
  private FragmentInfoGotItBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chargingSleepbudsPlaceholderView,
      @NonNull ScaledVideoView chargingSleepbudsVideoView, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatTextView pageGotItSubtitle, @NonNull AppCompatTextView pageGotitText,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chargingSleepbudsPlaceholderView = chargingSleepbudsPlaceholderView;
    this.chargingSleepbudsVideoView = chargingSleepbudsVideoView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.nextButton = nextButton;
    this.pageGotItSubtitle = pageGotItSubtitle;
    this.pageGotitText = pageGotitText;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoGotItBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoGotItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; passing attachToRoot as true would make
    // inflate return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_info_got_it, parent, false);
    // Adding the view afterwards keeps root pointing at the inflated layout, which is what bind
    // and getRoot need.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoGotItBinding bind(@NonNull View rootView) {
    // Always holds the most recently requested ID, which is the missing one whenever the block is
    // left early.
    int id;
    // Nine lookups run in order; the first null breaks out and skips the constructor call, so no
    // partially filled binding can be created.
    missingId: {
      id = R.id.chargingSleepbudsPlaceholderView;
      View chargingSleepbudsPlaceholderView = rootView.findViewById(id);
      if (chargingSleepbudsPlaceholderView == null) {
        break missingId;
      }

      id = R.id.chargingSleepbudsVideoView;
      ScaledVideoView chargingSleepbudsVideoView = rootView.findViewById(id);
      if (chargingSleepbudsVideoView == null) {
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

      id = R.id.nextButton;
      AppCompatButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pageGotItSubtitle;
      AppCompatTextView pageGotItSubtitle = rootView.findViewById(id);
      if (pageGotItSubtitle == null) {
        break missingId;
      }

      // Worked case: if only this view is absent, the seven lookups above succeed, id is
      // R.id.page_gotit_text on the break, and pageLabel and start_guideline are not searched.
      id = R.id.page_gotit_text;
      AppCompatTextView pageGotitText = rootView.findViewById(id);
      if (pageGotitText == null) {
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

      // The cast fails with ClassCastException when the root is some other view type, after all
      // lookups have passed.
      return new FragmentInfoGotItBinding((ConstraintLayout) rootView,
          chargingSleepbudsPlaceholderView, chargingSleepbudsVideoView, endGuideline, guideline,
          nextButton, pageGotItSubtitle, pageGotitText, pageLabel, startGuideline);
    }
    // getResourceName gives a package:type/entry string, so the message reads like Missing
    // required view with ID: package:id/page_gotit_text rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
