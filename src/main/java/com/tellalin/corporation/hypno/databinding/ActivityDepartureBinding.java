/*
 * Gives the departure screen typed access to twenty views. These are the text, image and row
 * containers for the alerts, phone-free, sleep timer, setup and user manual rows, plus the
 * all-done title and content, a gear icon, a getting-started image, a top shadow and a next
 * button. inflate produces the view tree and passes it to bind, which looks up each view by ID in
 * a fixed order. bind stops at the first miss with a NullPointerException that names the missing
 * resource. The holder is built with the ConstraintLayout root only when all twenty views are
 * found.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityDepartureBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(). It is private so callers reach it only
   * through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alertsDescription;

  @NonNull
  public final AppCompatImageView alertsImage;

  @NonNull
  public final ConstraintLayout alertsRow;

  @NonNull
  public final AppCompatTextView allDoneContent;

  @NonNull
  public final AppCompatTextView allDoneTitle;

  @NonNull
  public final AppCompatImageView gear;

  @NonNull
  public final AppCompatImageView gettingStartedImage;

  /**
   * Declared as AppCompatButton. A view of another type with this ID makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final AppCompatTextView phoneFreeDescription;

  @NonNull
  public final AppCompatImageView phoneFreeModeImage;

  @NonNull
  public final ConstraintLayout phoneFreeRow;

  @NonNull
  public final AppCompatTextView sleepTimerDescription;

  @NonNull
  public final AppCompatImageView sleepTimerImage;

  @NonNull
  public final ConstraintLayout sleepTimerRow;

  @NonNull
  public final AppCompatTextView sleepbudsSetupDescription;

  @NonNull
  public final ConstraintLayout sleepbudsSetupRow;

  /**
   * topShadow is typed as a plain ImageView, so bind accepts any ImageView subclass for it. The
   * image fields above require AppCompatImageView.
   */
  @NonNull
  public final ImageView topShadow;

  @NonNull
  public final AppCompatTextView userManualDescription;

  @NonNull
  public final AppCompatImageView userManualImage;

  @NonNull
  public final ConstraintLayout userManualRow;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alertsDescription, @NonNull AppCompatImageView alertsImage,
      @NonNull ConstraintLayout alertsRow, @NonNull AppCompatTextView allDoneContent,
      @NonNull AppCompatTextView allDoneTitle, @NonNull AppCompatImageView gear,
      @NonNull AppCompatImageView gettingStartedImage, @NonNull AppCompatButton nextButton,
      @NonNull AppCompatTextView phoneFreeDescription,
      @NonNull AppCompatImageView phoneFreeModeImage, @NonNull ConstraintLayout phoneFreeRow,
      @NonNull AppCompatTextView sleepTimerDescription, @NonNull AppCompatImageView sleepTimerImage,
      @NonNull ConstraintLayout sleepTimerRow,
      @NonNull AppCompatTextView sleepbudsSetupDescription,
      @NonNull ConstraintLayout sleepbudsSetupRow, @NonNull ImageView topShadow,
      @NonNull AppCompatTextView userManualDescription,
      @NonNull AppCompatImageView userManualImage, @NonNull ConstraintLayout userManualRow) {
    // Each view reference is stored once. Because the fields are final, the binding never points
    // at a different view after construction.
    this.rootView = rootView;
    this.alertsDescription = alertsDescription;
    this.alertsImage = alertsImage;
    this.alertsRow = alertsRow;
    this.allDoneContent = allDoneContent;
    this.allDoneTitle = allDoneTitle;
    this.gear = gear;
    this.gettingStartedImage = gettingStartedImage;
    this.nextButton = nextButton;
    this.phoneFreeDescription = phoneFreeDescription;
    this.phoneFreeModeImage = phoneFreeModeImage;
    this.phoneFreeRow = phoneFreeRow;
    this.sleepTimerDescription = sleepTimerDescription;
    this.sleepTimerImage = sleepTimerImage;
    this.sleepTimerRow = sleepTimerRow;
    this.sleepbudsSetupDescription = sleepbudsSetupDescription;
    this.sleepbudsSetupRow = sleepbudsSetupRow;
    this.topShadow = topShadow;
    this.userManualDescription = userManualDescription;
    this.userManualImage = userManualImage;
    this.userManualRow = userManualRow;
  }

  /**
   * Returns the same ConstraintLayout that bind cast, which meets ViewBinding with a narrower
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned root is the layout's own top view, which bind
    // expects. Attaching is done separately with addView.
    View root = inflater.inflate(R.layout.activity_departure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartureBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of this block to report its ID.
    int id;
    missingId: {
      // Each step sets id before its lookup, so at a break id holds exactly the view that was not
      // found. Keep that pairing when adding or reordering views.
      id = R.id.alerts_description;
      AppCompatTextView alertsDescription = rootView.findViewById(id);
      if (alertsDescription == null) {
        break missingId;
      }

      // The order of these checks decides which ID is reported when several views are missing. If
      // alerts_image and gear are both absent, the break at alerts_image fires first and gear is
      // never checked.
      id = R.id.alerts_image;
      AppCompatImageView alertsImage = rootView.findViewById(id);
      if (alertsImage == null) {
        break missingId;
      }

      id = R.id.alerts_row;
      ConstraintLayout alertsRow = rootView.findViewById(id);
      if (alertsRow == null) {
        break missingId;
      }

      id = R.id.all_done_content;
      AppCompatTextView allDoneContent = rootView.findViewById(id);
      if (allDoneContent == null) {
        break missingId;
      }

      id = R.id.all_done_title;
      AppCompatTextView allDoneTitle = rootView.findViewById(id);
      if (allDoneTitle == null) {
        break missingId;
      }

      id = R.id.gear;
      AppCompatImageView gear = rootView.findViewById(id);
      if (gear == null) {
        break missingId;
      }

      id = R.id.getting_started_image;
      AppCompatImageView gettingStartedImage = rootView.findViewById(id);
      if (gettingStartedImage == null) {
        break missingId;
      }

      // This ID is camelCase, unlike the snake_case IDs around it, and must match the layout's
      // android:id exactly.
      id = R.id.nextButton;
      AppCompatButton nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone_free_description;
      AppCompatTextView phoneFreeDescription = rootView.findViewById(id);
      if (phoneFreeDescription == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_image;
      AppCompatImageView phoneFreeModeImage = rootView.findViewById(id);
      if (phoneFreeModeImage == null) {
        break missingId;
      }

      id = R.id.phone_free_row;
      ConstraintLayout phoneFreeRow = rootView.findViewById(id);
      if (phoneFreeRow == null) {
        break missingId;
      }

      id = R.id.sleep_timer_description;
      AppCompatTextView sleepTimerDescription = rootView.findViewById(id);
      if (sleepTimerDescription == null) {
        break missingId;
      }

      id = R.id.sleep_timer_image;
      AppCompatImageView sleepTimerImage = rootView.findViewById(id);
      if (sleepTimerImage == null) {
        break missingId;
      }

      id = R.id.sleep_timer_row;
      ConstraintLayout sleepTimerRow = rootView.findViewById(id);
      if (sleepTimerRow == null) {
        break missingId;
      }

      id = R.id.sleepbuds_setup_description;
      AppCompatTextView sleepbudsSetupDescription = rootView.findViewById(id);
      if (sleepbudsSetupDescription == null) {
        break missingId;
      }

      // A missing setup row stops bind before the top shadow and user manual views are looked up.
      id = R.id.sleepbuds_setup_row;
      ConstraintLayout sleepbudsSetupRow = rootView.findViewById(id);
      if (sleepbudsSetupRow == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      id = R.id.user_manual_description;
      AppCompatTextView userManualDescription = rootView.findViewById(id);
      if (userManualDescription == null) {
        break missingId;
      }

      id = R.id.user_manual_image;
      AppCompatImageView userManualImage = rootView.findViewById(id);
      if (userManualImage == null) {
        break missingId;
      }

      id = R.id.user_manual_row;
      ConstraintLayout userManualRow = rootView.findViewById(id);
      if (userManualRow == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast here throws ClassCastException
      // if the layout root is not a ConstraintLayout, and it runs after the lookups, not before.
      return new ActivityDepartureBinding((ConstraintLayout) rootView, alertsDescription,
          alertsImage, alertsRow, allDoneContent, allDoneTitle, gear, gettingStartedImage,
          nextButton, phoneFreeDescription, phoneFreeModeImage, phoneFreeRow, sleepTimerDescription,
          sleepTimerImage, sleepTimerRow, sleepbudsSetupDescription, sleepbudsSetupRow, topShadow,
          userManualDescription, userManualImage, userManualRow);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing gear view gives a message ending in id/gear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
