/*
 * Gives typed access to the nine required child views of the activity_sleep_buds_disconnected
 * layout under a ConstraintLayout root: four Guidelines, two TextViews, an ImageView, a Button and
 * a LinearLayout. Both inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up the children in a fixed order, stops at the
 * first one not found and reports its resource name in a NullPointerException. Only when all nine
 * are present does it build the holder, whose fields are final and set once in the private
 * constructor.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/** Allows access to the layout elements without findViewById(int) calls */
public final class ActivitySleepBudsDisconnectedBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline enableFreePhoneModeLeftImageGuideline;

  @NonNull
  public final Guideline enableFreePhoneModeLeftTextGuideline;

  @NonNull
  public final Guideline enableFreePhoneModeRightTextGuideline;

  @NonNull
  public final TextView phoneFreeDisconnectedHeading;

  @NonNull
  public final ImageView phoneFreeDisconnectedIcon;

  @NonNull
  public final TextView phoneFreeDisconnectedMessage;

  @NonNull
  public final Button phoneFreeDisconnectedOkBtn;

  @NonNull
  public final LinearLayout phoneFreeDisconnectedTextContainer;

  @NonNull
  public final Guideline placeBudsInCaseRightImageGuideline;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked for null.
   */
  private ActivitySleepBudsDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline enableFreePhoneModeLeftImageGuideline,
      @NonNull Guideline enableFreePhoneModeLeftTextGuideline,
      @NonNull Guideline enableFreePhoneModeRightTextGuideline,
      @NonNull TextView phoneFreeDisconnectedHeading,
      @NonNull ImageView phoneFreeDisconnectedIcon,
      @NonNull TextView phoneFreeDisconnectedMessage, @NonNull Button phoneFreeDisconnectedOkBtn,
      @NonNull LinearLayout phoneFreeDisconnectedTextContainer,
      @NonNull Guideline placeBudsInCaseRightImageGuideline) {
    this.rootView = rootView;
    this.enableFreePhoneModeLeftImageGuideline = enableFreePhoneModeLeftImageGuideline;
    this.enableFreePhoneModeLeftTextGuideline = enableFreePhoneModeLeftTextGuideline;
    this.enableFreePhoneModeRightTextGuideline = enableFreePhoneModeRightTextGuideline;
    this.phoneFreeDisconnectedHeading = phoneFreeDisconnectedHeading;
    this.phoneFreeDisconnectedIcon = phoneFreeDisconnectedIcon;
    this.phoneFreeDisconnectedMessage = phoneFreeDisconnectedMessage;
    this.phoneFreeDisconnectedOkBtn = phoneFreeDisconnectedOkBtn;
    this.phoneFreeDisconnectedTextContainer = phoneFreeDisconnectedTextContainer;
    this.placeBudsInCaseRightImageGuideline = placeBudsInCaseRightImageGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBudsDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBudsDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the layout root rather than the parent. That
    // root is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_sleep_buds_disconnected, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBudsDisconnectedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each findViewById, so after a break it still names the view that was
    // not found. If the heading and the OK button are both missing, for instance, the heading's id
    // is reported because it is searched first.
    missingId: {
      id = R.id.enable_free_phone_mode_left_image_guideline;
      Guideline enableFreePhoneModeLeftImageGuideline = rootView.findViewById(id);
      if (enableFreePhoneModeLeftImageGuideline == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_left_text_guideline;
      Guideline enableFreePhoneModeLeftTextGuideline = rootView.findViewById(id);
      if (enableFreePhoneModeLeftTextGuideline == null) {
        break missingId;
      }

      id = R.id.enable_free_phone_mode_right_text_guideline;
      Guideline enableFreePhoneModeRightTextGuideline = rootView.findViewById(id);
      if (enableFreePhoneModeRightTextGuideline == null) {
        break missingId;
      }

      id = R.id.phone_free_disconnected_heading;
      TextView phoneFreeDisconnectedHeading = rootView.findViewById(id);
      if (phoneFreeDisconnectedHeading == null) {
        break missingId;
      }

      id = R.id.phone_free_disconnected_icon;
      ImageView phoneFreeDisconnectedIcon = rootView.findViewById(id);
      if (phoneFreeDisconnectedIcon == null) {
        break missingId;
      }

      id = R.id.phone_free_disconnected_message;
      TextView phoneFreeDisconnectedMessage = rootView.findViewById(id);
      if (phoneFreeDisconnectedMessage == null) {
        break missingId;
      }

      id = R.id.phone_free_disconnected_ok_btn;
      Button phoneFreeDisconnectedOkBtn = rootView.findViewById(id);
      if (phoneFreeDisconnectedOkBtn == null) {
        break missingId;
      }

      id = R.id.phone_free_disconnected_text_container;
      LinearLayout phoneFreeDisconnectedTextContainer = rootView.findViewById(id);
      if (phoneFreeDisconnectedTextContainer == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the constructor call only once it succeeds.
      id = R.id.place_buds_in_case_right_image_guideline;
      Guideline placeBudsInCaseRightImageGuideline = rootView.findViewById(id);
      if (placeBudsInCaseRightImageGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all nine children were found.
      return new ActivitySleepBudsDisconnectedBinding((ConstraintLayout) rootView,
          enableFreePhoneModeLeftImageGuideline, enableFreePhoneModeLeftTextGuideline,
          enableFreePhoneModeRightTextGuideline, phoneFreeDisconnectedHeading,
          phoneFreeDisconnectedIcon, phoneFreeDisconnectedMessage, phoneFreeDisconnectedOkBtn,
          phoneFreeDisconnectedTextContainer, placeBudsInCaseRightImageGuideline);
    }
    // getResourceName turns the integer id into its package-qualified name, in the form
    // package:type/entry, which gives a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
