/*
 * Wraps the activity_battery_too_low_and_charge_and_update layout, whose top view is a
 * ConstraintLayout, and keeps typed references to nine of its child views, three of which are
 * Guidelines. The inflate overloads hand the inflated root to bind. bind checks each ID in turn
 * and builds the binding only when all are found; otherwise it throws with the resource name of
 * the first missing ID.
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

import com.tellalin.corporation.bosesleep.widget.BatteryLevelIconText;
import com.tellalin.corporation.hypno.R;

public final class ActivityBatteryTooLowAndChargeAndUpdateBinding implements ViewBinding {
  /**
   * The type is fixed by the cast in bind, so the layout's top element must stay a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView batteryLowPageText;

  @NonNull
  public final BatteryLevelIconText batteryLowTextIconWidget;

  @NonNull
  public final AppCompatImageView dialogImage;

  /**
   * Guidelines only serve as positioning anchors inside a ConstraintLayout and draw nothing, yet
   * bind still requires all three. Deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatButton gotItButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityBatteryTooLowAndChargeAndUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView batteryLowPageText,
      @NonNull BatteryLevelIconText batteryLowTextIconWidget,
      @NonNull AppCompatImageView dialogImage, @NonNull Guideline endGuideline,
      @NonNull AppCompatButton gotItButton, @NonNull Guideline guideline,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.batteryLowPageText = batteryLowPageText;
    // Its type comes from outside androidx. The cast on assignment in bind requires the view with
    // this ID to be an instance of it.
    this.batteryLowTextIconWidget = batteryLowTextIconWidget;
    this.dialogImage = dialogImage;
    this.endGuideline = endGuideline;
    this.gotItButton = gotItButton;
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
  public static ActivityBatteryTooLowAndChargeAndUpdateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryTooLowAndChargeAndUpdateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToRoot is false so inflate
    // returns the root rather than the parent, and a true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_battery_too_low_and_charge_and_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryTooLowAndChargeAndUpdateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id holding
    // the ID that failed.
    missingId: {
      id = R.id.battery_low_page_text;
      AppCompatTextView batteryLowPageText = rootView.findViewById(id);
      if (batteryLowPageText == null) {
        break missingId;
      }

      id = R.id.battery_low_text_icon_widget;
      BatteryLevelIconText batteryLowTextIconWidget = rootView.findViewById(id);
      if (batteryLowTextIconWidget == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView dialogImage = rootView.findViewById(id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      // gotItButton and pageLabel are camelCase IDs among snake_case ones. Renaming them in the
      // layout changes the R.id constant this lookup uses.
      id = R.id.gotItButton;
      AppCompatButton gotItButton = rootView.findViewById(id);
      if (gotItButton == null) {
        break missingId;
      }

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

      return new ActivityBatteryTooLowAndChargeAndUpdateBinding((ConstraintLayout) rootView,
          batteryLowPageText, batteryLowTextIconWidget, dialogImage, endGuideline, gotItButton,
          guideline, pageLabel, startGuideline, toolbarTitle);
    }
    // Example: if end_guideline is absent, the earlier lookups pass, the break leaves id as
    // R.id.end_guideline, and its full package:id/end_guideline name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
