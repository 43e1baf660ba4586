/*
 * Holds typed references to the views of the activity_takeover layout inside a ConstraintLayout
 * root: a title, a links message, a checkbox, an agree button, a logo image, a divider and two
 * guidelines. Callers get an instance from inflate, which creates the tree and delegates to bind,
 * or from bind on a root they already have. bind resolves all eight children by id and builds the
 * binding only if every one is present. After construction, the public fields can be used without
 * null checks.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityTakeoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final ImageView boseLogo;

  /**
   * Declared as plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * Guidelines are ConstraintLayout helpers that position other views; they draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final CheckBox takeoverCheckbox;

  @NonNull
  public final TextView takeoverLinksMessage;

  @NonNull
  public final TextView takeoverTitleText;

  private ActivityTakeoverBinding(@NonNull ConstraintLayout rootView, @NonNull Button agreeButton,
      @NonNull ImageView boseLogo, @NonNull View divider, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull CheckBox takeoverCheckbox,
      @NonNull TextView takeoverLinksMessage, @NonNull TextView takeoverTitleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.boseLogo = boseLogo;
    this.divider = divider;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.takeoverCheckbox = takeoverCheckbox;
    this.takeoverLinksMessage = takeoverLinksMessage;
    this.takeoverTitleText = takeoverTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent, so the caller must place it somewhere itself, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_takeover, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; a null parent with attachToParent true fails at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order, from agreeButton to takeoverTitleText, decides which id is reported when
    // several are missing. id is always assigned before its lookup, so the break carries it out.
    missingId: {
      id = R.id.agreeButton;
      Button agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.bose_logo;
      ImageView boseLogo = rootView.findViewById(id);
      if (boseLogo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_end_margin;
      Guideline guidelineEndMargin = rootView.findViewById(id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.id.guideline_start_margin;
      Guideline guidelineStartMargin = rootView.findViewById(id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.id.takeoverCheckbox;
      CheckBox takeoverCheckbox = rootView.findViewById(id);
      if (takeoverCheckbox == null) {
        break missingId;
      }

      id = R.id.takeoverLinksMessage;
      TextView takeoverLinksMessage = rootView.findViewById(id);
      if (takeoverLinksMessage == null) {
        break missingId;
      }

      id = R.id.takeoverTitleText;
      TextView takeoverTitleText = rootView.findViewById(id);
      if (takeoverTitleText == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast happens only now.
      return new ActivityTakeoverBinding((ConstraintLayout) rootView, agreeButton, boseLogo, divider,
          guidelineEndMargin, guidelineStartMargin, takeoverCheckbox, takeoverLinksMessage,
          takeoverTitleText);
    }
    // Turns the id left by the break into its full resource name, so the error shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
