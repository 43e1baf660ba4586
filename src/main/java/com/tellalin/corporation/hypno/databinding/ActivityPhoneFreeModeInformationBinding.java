/*
 * Gives typed access to the views of the activity_phone_free_mode_information layout: a heading,
 * an icon, two messages, two guidelines, a scroll view, a text container, a button and its
 * container, all under a ConstraintLayout root. Inflation goes through one of the two inflate
 * overloads, which both end in bind. bind resolves all ten views by ID and passes them to the
 * private constructor. An instance therefore never holds a null field, and a layout that lacks any
 * of the ten IDs fails at bind time rather than on first use.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityPhoneFreeModeInformationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableFreePhoneModeHeading;

  @NonNull
  public final ImageView enableFreePhoneModeIcon;

  @NonNull
  public final Guideline enableFreePhoneModeLeftTextGuideline;

  @NonNull
  public final TextView enableFreePhoneModeMessage1;

  @NonNull
  public final TextView enableFreePhoneModeMessage2;

  @NonNull
  public final Guideline enableFreePhoneModeRightTextGuideline;

  @NonNull
  public final ScrollView enableFreePhoneModeScroll;

  @NonNull
  public final LinearLayout enableFreePhoneModeTextContainer;

  @NonNull
  public final Button enablePhoneFreeModeBtn;

  @NonNull
  public final FrameLayout enablePhoneFreeModeBtnContainer;

  /**
   * Private, so every instance comes from bind with all ten views already resolved.
   */
  private ActivityPhoneFreeModeInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableFreePhoneModeHeading, @NonNull ImageView enableFreePhoneModeIcon,
      @NonNull Guideline enableFreePhoneModeLeftTextGuideline,
      @NonNull TextView enableFreePhoneModeMessage1, @NonNull TextView enableFreePhoneModeMessage2,
      @NonNull Guideline enableFreePhoneModeRightTextGuideline,
      @NonNull ScrollView enableFreePhoneModeScroll,
      @NonNull LinearLayout enableFreePhoneModeTextContainer,
      @NonNull Button enablePhoneFreeModeBtn,
      @NonNull FrameLayout enablePhoneFreeModeBtnContainer) {
    this.rootView = rootView;
    this.enableFreePhoneModeHeading = enableFreePhoneModeHeading;
    this.enableFreePhoneModeIcon = enableFreePhoneModeIcon;
    this.enableFreePhoneModeLeftTextGuideline = enableFreePhoneModeLeftTextGuideline;
    this.enableFreePhoneModeMessage1 = enableFreePhoneModeMessage1;
    this.enableFreePhoneModeMessage2 = enableFreePhoneModeMessage2;
    this.enableFreePhoneModeRightTextGuideline = enableFreePhoneModeRightTextGuideline;
    this.enableFreePhoneModeScroll = enableFreePhoneModeScroll;
    this.enableFreePhoneModeTextContainer = enableFreePhoneModeTextContainer;
    this.enablePhoneFreeModeBtn = enablePhoneFreeModeBtn;
    this.enablePhoneFreeModeBtnContainer = enablePhoneFreeModeBtnContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied; use the three-argument
    // overload if the view will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFreeModeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent type
    // while still returning the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_phone_free_mode_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFreeModeInformationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // findViewById searches only rootView and its descendants, so IDs such as
    // enable_free_phone_mode_left_text_guideline that other bindings also look up resolve within
    // this tree alone.
    missingId: {
      id = R.id.enable_free_phone_mode_heading;
      TextView enableFreePhoneModeHeading = rootView.findViewById(id);
      if (enableFreePhoneModeHeading == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_icon;
      ImageView enableFreePhoneModeIcon = rootView.findViewById(id);
      if (enableFreePhoneModeIcon == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_left_text_guideline;
      Guideline enableFreePhoneModeLeftTextGuideline = rootView.findViewById(id);
      if (enableFreePhoneModeLeftTextGuideline == null) {
        break missingId;
      }

      // message1 and message2 are separate IDs, and both must exist; dropping either from the
      // layout makes bind throw.
      id = R.id.enable_free_phone_mode_message1;
      TextView enableFreePhoneModeMessage1 = rootView.findViewById(id);
      if (enableFreePhoneModeMessage1 == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_message2;
      TextView enableFreePhoneModeMessage2 = rootView.findViewById(id);
      if (enableFreePhoneModeMessage2 == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_right_text_guideline;
      Guideline enableFreePhoneModeRightTextGuideline = rootView.findViewById(id);
      if (enableFreePhoneModeRightTextGuideline == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_scroll;
      ScrollView enableFreePhoneModeScroll = rootView.findViewById(id);
      if (enableFreePhoneModeScroll == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_text_container;
      LinearLayout enableFreePhoneModeTextContainer = rootView.findViewById(id);
      if (enableFreePhoneModeTextContainer == null) {
        break missingId;
      }

      id = R.id.enable_phone_free_mode_btn;
      Button enablePhoneFreeModeBtn = rootView.findViewById(id);
      if (enablePhoneFreeModeBtn == null) {
        break missingId;
      }

      id = R.id.enable_phone_free_mode_btn_container;
      FrameLayout enablePhoneFreeModeBtnContainer = rootView.findViewById(id);
      if (enablePhoneFreeModeBtnContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPhoneFreeModeInformationBinding((ConstraintLayout) rootView,
          enableFreePhoneModeHeading, enableFreePhoneModeIcon, enableFreePhoneModeLeftTextGuideline,
          enableFreePhoneModeMessage1, enableFreePhoneModeMessage2,
          enableFreePhoneModeRightTextGuideline, enableFreePhoneModeScroll,
          enableFreePhoneModeTextContainer, enablePhoneFreeModeBtn, enablePhoneFreeModeBtnContainer);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if the
    // first seven views are found but enable_free_phone_mode_text_container is not, the message
    // names that ID, and the two button views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
