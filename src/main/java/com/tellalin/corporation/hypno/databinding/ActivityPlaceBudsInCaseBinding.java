/*
 * Binds the place-buds-in-case layout, rooted in a ConstraintLayout, to nine typed references: two
 * text views, an icon, two Guidelines, a scroll view, two containers and a cancel Button. Both
 * inflate overloads end in bind, which resolves each reference by ID from the root downward. The
 * binding is constructed only when every reference resolves. The instance holds no other state,
 * and its fields stay tied to the tree returned by getRoot.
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

public final class ActivityPlaceBudsInCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enableFreePhoneModeHeading;

  @NonNull
  public final ImageView enableFreePhoneModeIcon;

  /**
   * Guidelines are looked up like any other child, so the layout must give both of them these IDs
   * or bind fails.
   */
  @NonNull
  public final Guideline enableFreePhoneModeLeftTextGuideline;

  @NonNull
  public final TextView enableFreePhoneModeMessage2;

  @NonNull
  public final Guideline enableFreePhoneModeRightTextGuideline;

  @NonNull
  public final ScrollView enableFreePhoneModeScroll;

  @NonNull
  public final LinearLayout enableFreePhoneModeTextContainer;

  @NonNull
  public final FrameLayout enablePhoneFreeModeBtnContainer;

  @NonNull
  public final Button placeBudsInCaseCancelBtn;

  private ActivityPlaceBudsInCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enableFreePhoneModeHeading, @NonNull ImageView enableFreePhoneModeIcon,
      @NonNull Guideline enableFreePhoneModeLeftTextGuideline,
      @NonNull TextView enableFreePhoneModeMessage2,
      @NonNull Guideline enableFreePhoneModeRightTextGuideline,
      @NonNull ScrollView enableFreePhoneModeScroll,
      @NonNull LinearLayout enableFreePhoneModeTextContainer,
      @NonNull FrameLayout enablePhoneFreeModeBtnContainer,
      @NonNull Button placeBudsInCaseCancelBtn) {
    this.rootView = rootView;
    this.enableFreePhoneModeHeading = enableFreePhoneModeHeading;
    this.enableFreePhoneModeIcon = enableFreePhoneModeIcon;
    this.enableFreePhoneModeLeftTextGuideline = enableFreePhoneModeLeftTextGuideline;
    this.enableFreePhoneModeMessage2 = enableFreePhoneModeMessage2;
    this.enableFreePhoneModeRightTextGuideline = enableFreePhoneModeRightTextGuideline;
    this.enableFreePhoneModeScroll = enableFreePhoneModeScroll;
    this.enableFreePhoneModeTextContainer = enableFreePhoneModeTextContainer;
    this.enablePhoneFreeModeBtnContainer = enablePhoneFreeModeBtnContainer;
    this.placeBudsInCaseCancelBtn = placeBudsInCaseCancelBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceBudsInCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent and no attachment, which leaves
    // the root without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceBudsInCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root.
    // Attaching through inflate would return parent instead, and bind would then run against the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_place_buds_in_case, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceBudsInCaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block acts as a single exit for failures. Any null lookup breaks out with id set
    // to the failing ID, and only a complete set of nine views reaches the return inside it.
    missingId: {
      id = R.id.enable_free_phone_mode_heading;
      TextView enableFreePhoneModeHeading = rootView.findViewById(id);
      if (enableFreePhoneModeHeading == null) {
        break missingId;
      }

      // Order matters only for reporting. With the icon and the cancel button both absent, the
      // icon's ID is reported, because it is checked before place_buds_in_case_cancel_btn.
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

      id = R.id.enable_phone_free_mode_btn_container;
      FrameLayout enablePhoneFreeModeBtnContainer = rootView.findViewById(id);
      if (enablePhoneFreeModeBtnContainer == null) {
        break missingId;
      }

      id = R.id.place_buds_in_case_cancel_btn;
      Button placeBudsInCaseCancelBtn = rootView.findViewById(id);
      if (placeBudsInCaseCancelBtn == null) {
        break missingId;
      }

      // rootView itself is cast to ConstraintLayout, so binding a tree with another kind of root
      // throws ClassCastException after all nine lookups have passed.
      return new ActivityPlaceBudsInCaseBinding((ConstraintLayout) rootView,
          enableFreePhoneModeHeading, enableFreePhoneModeIcon, enableFreePhoneModeLeftTextGuideline,
          enableFreePhoneModeMessage2, enableFreePhoneModeRightTextGuideline,
          enableFreePhoneModeScroll, enableFreePhoneModeTextContainer,
          enablePhoneFreeModeBtnContainer, placeBudsInCaseCancelBtn);
    }
    // Reached only through a break. id then holds the unresolved ID, which is converted to its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
