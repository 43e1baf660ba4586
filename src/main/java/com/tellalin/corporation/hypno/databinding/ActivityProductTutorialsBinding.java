/*
 * Binds the activity_product_tutorials layout. Either inflate overload builds it and passes the
 * root to bind, which looks up nine required views under a ConstraintLayout root and stores them
 * in final public fields. Lookups run in alphabetical order of the field names and stop at the
 * first absent id, which bind reports by resource name in a NullPointerException. Instances are
 * created only by bind through the private constructor, so every field of a returned binding is
 * set.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityProductTutorialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields are AppCompatTextView, so the views under those ids must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView comfortGuideButton;

  @NonNull
  public final View comfortGuideDivider;

  @NonNull
  public final AppCompatTextView fullProductTutorialButton;

  @NonNull
  public final View fullProductTutorialDivider;

  @NonNull
  public final AppCompatTextView powerAndChargingButton;

  @NonNull
  public final View powerAndChargingDivider;

  @NonNull
  public final AppCompatTextView settingOverviewButton;

  @NonNull
  public final View settingOverviewDivider;

  /**
   * Only a plain View is required here, so a view of any class with the toolbar_divider id
   * satisfies bind.
   */
  @NonNull
  public final View toolbarDivider;

  private ActivityProductTutorialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView comfortGuideButton, @NonNull View comfortGuideDivider,
      @NonNull AppCompatTextView fullProductTutorialButton,
      @NonNull View fullProductTutorialDivider,
      @NonNull AppCompatTextView powerAndChargingButton, @NonNull View powerAndChargingDivider,
      @NonNull AppCompatTextView settingOverviewButton, @NonNull View settingOverviewDivider,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.comfortGuideButton = comfortGuideButton;
    this.comfortGuideDivider = comfortGuideDivider;
    this.fullProductTutorialButton = fullProductTutorialButton;
    this.fullProductTutorialDivider = fullProductTutorialDivider;
    this.powerAndChargingButton = powerAndChargingButton;
    this.powerAndChargingDivider = powerAndChargingDivider;
    this.settingOverviewButton = settingOverviewButton;
    this.settingOverviewDivider = settingOverviewDivider;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller places getRoot() in its hierarchy.
   */
  @NonNull
  public static ActivityProductTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: a non-null parent only supplies layout parameters, and
    // the addView below does the attach. That addView needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_product_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing all nine ids. A missing id ends
   * in the NullPointerException below, and a wrong root class ends in ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static ActivityProductTutorialsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.comfort_guide_button;
      AppCompatTextView comfortGuideButton = rootView.findViewById(id);
      if (comfortGuideButton == null) {
        break missingId;
      }

      id = R.id.comfort_guide_divider;
      View comfortGuideDivider = rootView.findViewById(id);
      if (comfortGuideDivider == null) {
        break missingId;
      }

      id = R.id.full_product_tutorial_button;
      AppCompatTextView fullProductTutorialButton = rootView.findViewById(id);
      if (fullProductTutorialButton == null) {
        break missingId;
      }

      id = R.id.full_product_tutorial_divider;
      View fullProductTutorialDivider = rootView.findViewById(id);
      if (fullProductTutorialDivider == null) {
        break missingId;
      }

      id = R.id.power_and_charging_button;
      AppCompatTextView powerAndChargingButton = rootView.findViewById(id);
      if (powerAndChargingButton == null) {
        break missingId;
      }

      id = R.id.power_and_charging_divider;
      View powerAndChargingDivider = rootView.findViewById(id);
      if (powerAndChargingDivider == null) {
        break missingId;
      }

      id = R.id.setting_overview_button;
      AppCompatTextView settingOverviewButton = rootView.findViewById(id);
      if (settingOverviewButton == null) {
        break missingId;
      }

      id = R.id.setting_overview_divider;
      View settingOverviewDivider = rootView.findViewById(id);
      if (settingOverviewDivider == null) {
        break missingId;
      }

      // toolbar_divider is checked last, so if both it and comfort_guide_button are absent, the
      // error names comfort_guide_button, the first lookup in order.
      id = R.id.toolbar_divider;
      View toolbarDivider = rootView.findViewById(id);
      if (toolbarDivider == null) {
        break missingId;
      }

      return new ActivityProductTutorialsBinding((ConstraintLayout) rootView, comfortGuideButton,
          comfortGuideDivider, fullProductTutorialButton, fullProductTutorialDivider,
          powerAndChargingButton, powerAndChargingDivider, settingOverviewButton,
          settingOverviewDivider, toolbarDivider);
    }
    // Resolves the id of the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
