/*
 * Gives typed access to the seven views of the activity_phone_free_mode_oops layout: two
 * guidelines, a heading, an icon, a message, an OK button and a text container under a
 * ConstraintLayout root. Callers inflate the layout through inflate or pass an existing tree to
 * bind, and each path ends in bind. bind builds an instance only when every view is found, and
 * otherwise throws a NullPointerException naming the first missing ID.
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

public final class ActivityPhoneFreeModeOopsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline enableFreePhoneModeLeftTextGuideline;

  @NonNull
  public final Guideline enableFreePhoneModeRightTextGuideline;

  @NonNull
  public final TextView phoneFreeOopsHeading;

  @NonNull
  public final ImageView phoneFreeOopsIcon;

  @NonNull
  public final TextView phoneFreeOopsMessage;

  @NonNull
  public final Button phoneFreeOopsOkBtn;

  @NonNull
  public final LinearLayout phoneFreeOopsTextContainer;

  /**
   * Private and called only from bind, so no argument here can be null.
   */
  private ActivityPhoneFreeModeOopsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline enableFreePhoneModeLeftTextGuideline,
      @NonNull Guideline enableFreePhoneModeRightTextGuideline,
      @NonNull TextView phoneFreeOopsHeading, @NonNull ImageView phoneFreeOopsIcon,
      @NonNull TextView phoneFreeOopsMessage, @NonNull Button phoneFreeOopsOkBtn,
      @NonNull LinearLayout phoneFreeOopsTextContainer) {
    this.rootView = rootView;
    this.enableFreePhoneModeLeftTextGuideline = enableFreePhoneModeLeftTextGuideline;
    this.enableFreePhoneModeRightTextGuideline = enableFreePhoneModeRightTextGuideline;
    this.phoneFreeOopsHeading = phoneFreeOopsHeading;
    this.phoneFreeOopsIcon = phoneFreeOopsIcon;
    this.phoneFreeOopsMessage = phoneFreeOopsMessage;
    this.phoneFreeOopsOkBtn = phoneFreeOopsOkBtn;
    this.phoneFreeOopsTextContainer = phoneFreeOopsTextContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFreeModeOopsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the XML root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFreeModeOopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; attaching, if
    // requested, is done next by hand.
    View root = inflater.inflate(R.layout.activity_phone_free_mode_oops, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFreeModeOopsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The guideline IDs also appear in other layouts, but findViewById searches only this root's
    // subtree, so they cannot pick up views from elsewhere.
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

      id = R.id.phone_free_oops_heading;
      TextView phoneFreeOopsHeading = rootView.findViewById(id);
      if (phoneFreeOopsHeading == null) {
        break missingId;
      }

      id = R.id.phone_free_oops_icon;
      ImageView phoneFreeOopsIcon = rootView.findViewById(id);
      if (phoneFreeOopsIcon == null) {
        break missingId;
      }

      id = R.id.phone_free_oops_message;
      TextView phoneFreeOopsMessage = rootView.findViewById(id);
      if (phoneFreeOopsMessage == null) {
        break missingId;
      }

      id = R.id.phone_free_oops_ok_btn;
      Button phoneFreeOopsOkBtn = rootView.findViewById(id);
      if (phoneFreeOopsOkBtn == null) {
        break missingId;
      }

      id = R.id.phone_free_oops_text_container;
      LinearLayout phoneFreeOopsTextContainer = rootView.findViewById(id);
      if (phoneFreeOopsTextContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityPhoneFreeModeOopsBinding((ConstraintLayout) rootView,
          enableFreePhoneModeLeftTextGuideline, enableFreePhoneModeRightTextGuideline,
          phoneFreeOopsHeading, phoneFreeOopsIcon, phoneFreeOopsMessage, phoneFreeOopsOkBtn,
          phoneFreeOopsTextContainer);
    }
    // Reached only by a break. For example, if phone_free_oops_ok_btn is absent, id holds that ID,
    // and the message names it after the four earlier views succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
