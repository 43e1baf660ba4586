/*
 * Gives typed access to the nine views of the activity_phone_free_mode_optimize layout: two
 * guidelines, a scroll view, a button container, a heading, an icon, a message, an OK button and a
 * text container under a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * it to bind, which is also the entry point for a tree that is already inflated. bind resolves
 * each view by ID and passes them to the private constructor, so an instance always holds all
 * nine. A layout without any one of these IDs makes bind throw a NullPointerException naming the
 * first missing ID.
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

public final class ActivityPhoneFreeModeOptimizeBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline enableFreePhoneModeLeftTextGuideline;

  @NonNull
  public final Guideline enableFreePhoneModeRightTextGuideline;

  @NonNull
  public final ScrollView enableFreePhoneModeScroll;

  @NonNull
  public final FrameLayout enablePhoneFreeModeBtnContainer;

  @NonNull
  public final TextView phoneFreeOptimizeHeading;

  @NonNull
  public final ImageView phoneFreeOptimizeIcon;

  @NonNull
  public final TextView phoneFreeOptimizeMessage;

  @NonNull
  public final Button phoneFreeOptimizeOkBtn;

  @NonNull
  public final LinearLayout phoneFreeOptimizeTextContainer;

  /**
   * Reachable only from bind, after all nine views have been found.
   */
  private ActivityPhoneFreeModeOptimizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline enableFreePhoneModeLeftTextGuideline,
      @NonNull Guideline enableFreePhoneModeRightTextGuideline,
      @NonNull ScrollView enableFreePhoneModeScroll,
      @NonNull FrameLayout enablePhoneFreeModeBtnContainer,
      @NonNull TextView phoneFreeOptimizeHeading, @NonNull ImageView phoneFreeOptimizeIcon,
      @NonNull TextView phoneFreeOptimizeMessage, @NonNull Button phoneFreeOptimizeOkBtn,
      @NonNull LinearLayout phoneFreeOptimizeTextContainer) {
    this.rootView = rootView;
    this.enableFreePhoneModeLeftTextGuideline = enableFreePhoneModeLeftTextGuideline;
    this.enableFreePhoneModeRightTextGuideline = enableFreePhoneModeRightTextGuideline;
    this.enableFreePhoneModeScroll = enableFreePhoneModeScroll;
    this.enablePhoneFreeModeBtnContainer = enablePhoneFreeModeBtnContainer;
    this.phoneFreeOptimizeHeading = phoneFreeOptimizeHeading;
    this.phoneFreeOptimizeIcon = phoneFreeOptimizeIcon;
    this.phoneFreeOptimizeMessage = phoneFreeOptimizeMessage;
    this.phoneFreeOptimizeOkBtn = phoneFreeOptimizeOkBtn;
    this.phoneFreeOptimizeTextContainer = phoneFreeOptimizeTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params declared in XML are dropped; use the three-argument form
    // when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFreeModeOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false yields layout params for that parent type
    // while still returning the layout root that bind must search.
    View root = inflater.inflate(R.layout.activity_phone_free_mode_optimize, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFreeModeOptimizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in the order listed, and id is reassigned before each one, so a break always
    // reports the view that just failed.
    missingId: {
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

      id = R.id.enable_free_phone_mode_scroll;
      ScrollView enableFreePhoneModeScroll = rootView.findViewById(id);
      if (enableFreePhoneModeScroll == null) {
        break missingId;
      }

      // enable_phone_free_mode_btn_container is required here even though this layout's button is
      // phone_free_optimize_ok_btn; both IDs must exist in the layout.
      id = R.id.enable_phone_free_mode_btn_container;
      FrameLayout enablePhoneFreeModeBtnContainer = rootView.findViewById(id);
      if (enablePhoneFreeModeBtnContainer == null) {
        break missingId;
      }

      id = R.id.phone_free_optimize_heading;
      TextView phoneFreeOptimizeHeading = rootView.findViewById(id);
      if (phoneFreeOptimizeHeading == null) {
        break missingId;
      }

      id = R.id.phone_free_optimize_icon;
      ImageView phoneFreeOptimizeIcon = rootView.findViewById(id);
      if (phoneFreeOptimizeIcon == null) {
        break missingId;
      }

      id = R.id.phone_free_optimize_message;
      TextView phoneFreeOptimizeMessage = rootView.findViewById(id);
      if (phoneFreeOptimizeMessage == null) {
        break missingId;
      }

      id = R.id.phone_free_optimize_ok_btn;
      Button phoneFreeOptimizeOkBtn = rootView.findViewById(id);
      if (phoneFreeOptimizeOkBtn == null) {
        break missingId;
      }

      id = R.id.phone_free_optimize_text_container;
      LinearLayout phoneFreeOptimizeTextContainer = rootView.findViewById(id);
      if (phoneFreeOptimizeTextContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout.
      return new ActivityPhoneFreeModeOptimizeBinding((ConstraintLayout) rootView,
          enableFreePhoneModeLeftTextGuideline, enableFreePhoneModeRightTextGuideline,
          enableFreePhoneModeScroll, enablePhoneFreeModeBtnContainer, phoneFreeOptimizeHeading,
          phoneFreeOptimizeIcon, phoneFreeOptimizeMessage, phoneFreeOptimizeOkBtn,
          phoneFreeOptimizeTextContainer);
    }
    // Reached only through a break. For example, if phone_free_optimize_heading is missing, id
    // holds that ID after the four views before it succeeded, and the icon, message, button and
    // container are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
