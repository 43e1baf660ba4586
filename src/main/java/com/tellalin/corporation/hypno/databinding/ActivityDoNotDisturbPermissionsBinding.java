/*
 * Gives the do-not-disturb permissions screen typed references to its ConstraintLayout root and
 * ten children. These are text views for the grant and skip actions, a page label, a toolbar
 * title, body text, a frame and three Guideline markers. Inflation produces the tree and passes it
 * to bind, which finds each child by ID in a fixed order. bind throws a NullPointerException
 * naming the first child that is absent and builds the holder only when all ten exist.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityDoNotDisturbPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertsGrantDndBtn;

  @NonNull
  public final AppCompatTextView alertsGrantPhonePermissionBtn;

  @NonNull
  public final AppCompatTextView alertsSkipPermissionsForNow;

  @NonNull
  public final AppCompatTextView batteryLowPageText;

  /**
   * Typed as FrameLayout. bind fails with ClassCastException if this ID names a view of another
   * type.
   */
  @NonNull
  public final FrameLayout doNotDisturbImageView;

  /**
   * Guidelines are ConstraintLayout positioning helpers. They are exposed like any other child,
   * and bind requires them just the same.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so it is built only by bind once all ten children are found.
   */
  private ActivityDoNotDisturbPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertsGrantDndBtn,
      @NonNull AppCompatTextView alertsGrantPhonePermissionBtn,
      @NonNull AppCompatTextView alertsSkipPermissionsForNow,
      @NonNull AppCompatTextView batteryLowPageText, @NonNull FrameLayout doNotDisturbImageView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.alertsGrantDndBtn = alertsGrantDndBtn;
    this.alertsGrantPhonePermissionBtn = alertsGrantPhonePermissionBtn;
    this.alertsSkipPermissionsForNow = alertsSkipPermissionsForNow;
    this.batteryLowPageText = batteryLowPageText;
    this.doNotDisturbImageView = doNotDisturbImageView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoNotDisturbPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoNotDisturbPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_do_not_disturb_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoNotDisturbPermissionsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of this block to report its ID.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the failed ID. For example, if only
      // pageLabel is missing, the first seven lookups pass and the message names id/pageLabel.
      id = R.id.alerts_grant_dnd_btn;
      AppCompatTextView alertsGrantDndBtn = rootView.findViewById(id);
      if (alertsGrantDndBtn == null) {
        break missingId;
      }

      id = R.id.alerts_grant_phone_permission_btn;
      AppCompatTextView alertsGrantPhonePermissionBtn = rootView.findViewById(id);
      if (alertsGrantPhonePermissionBtn == null) {
        break missingId;
      }

      id = R.id.alerts_skip_permissions_for_now;
      AppCompatTextView alertsSkipPermissionsForNow = rootView.findViewById(id);
      if (alertsSkipPermissionsForNow == null) {
        break missingId;
      }

      id = R.id.battery_low_page_text;
      AppCompatTextView batteryLowPageText = rootView.findViewById(id);
      if (batteryLowPageText == null) {
        break missingId;
      }

      id = R.id.do_not_disturb_image_view;
      FrameLayout doNotDisturbImageView = rootView.findViewById(id);
      if (doNotDisturbImageView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // The bare guideline ID is checked between end_guideline and pageLabel. Renaming it in the
      // layout breaks bind for the whole screen.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ActivityDoNotDisturbPermissionsBinding((ConstraintLayout) rootView,
          alertsGrantDndBtn, alertsGrantPhonePermissionBtn, alertsSkipPermissionsForNow,
          batteryLowPageText, doNotDisturbImageView, endGuideline, guideline, pageLabel,
          startGuideline, toolbarTitle);
    }
    // Resource name of the failed ID. A NullPointerException is thrown instead of returning a
    // partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
