/*
 * Inflates item_can_not_find_devices and keeps typed references to its three guidelines, the
 * PulseView and three text views. Both inflate overloads end in bind. Bind resolves seven IDs
 * beneath the ConstraintLayout root in a fixed order and builds the holder only when all are
 * found. The first unresolved ID is turned into its resource name and thrown in a
 * NullPointerException. getRoot returns the root the lookups searched.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.PulseView;
import com.tellalin.corporation.hypno.R;

public final class ItemCanNotFindDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required by bind just like the visible children, so removing any of them
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline actionButtonBottomGuideline;

  /**
   * The implicit cast in bind throws ClassCastException if the view under this ID is not a
   * PulseView.
   */
  @NonNull
  public final PulseView cannotFindDevicesPulseview;

  @NonNull
  public final AppCompatTextView connectYourBudsSubtitle;

  @NonNull
  public final AppCompatTextView connectYourBudsText;

  @NonNull
  public final Guideline searchingBottomGuideline;

  @NonNull
  public final Guideline searchingTopGuideline;

  @NonNull
  public final AppCompatTextView stillLookingText;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is ever null.
   */
  private ItemCanNotFindDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionButtonBottomGuideline,
      @NonNull PulseView cannotFindDevicesPulseview,
      @NonNull AppCompatTextView connectYourBudsSubtitle,
      @NonNull AppCompatTextView connectYourBudsText, @NonNull Guideline searchingBottomGuideline,
      @NonNull Guideline searchingTopGuideline, @NonNull AppCompatTextView stillLookingText) {
    this.rootView = rootView;
    this.actionButtonBottomGuideline = actionButtonBottomGuideline;
    this.cannotFindDevicesPulseview = cannotFindDevicesPulseview;
    this.connectYourBudsSubtitle = connectYourBudsSubtitle;
    this.connectYourBudsText = connectYourBudsText;
    this.searchingBottomGuideline = searchingBottomGuideline;
    this.searchingTopGuideline = searchingTopGuideline;
    this.stillLookingText = stillLookingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanNotFindDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanNotFindDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachToParent true requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.item_can_not_find_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanNotFindDevicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Checks stop at the first absent ID. For example, if both searching_top_guideline and
    // still_looking_text are gone, only searching_top_guideline appears in the message.
    missingId: {
      id = R.id.action_button_bottom_guideline;
      Guideline actionButtonBottomGuideline = rootView.findViewById(id);
      if (actionButtonBottomGuideline == null) {
        break missingId;
      }

      id = R.id.cannot_find_devices_pulseview;
      PulseView cannotFindDevicesPulseview = rootView.findViewById(id);
      if (cannotFindDevicesPulseview == null) {
        break missingId;
      }

      id = R.id.connect_your_buds_subtitle;
      AppCompatTextView connectYourBudsSubtitle = rootView.findViewById(id);
      if (connectYourBudsSubtitle == null) {
        break missingId;
      }

      id = R.id.connect_your_buds_text;
      AppCompatTextView connectYourBudsText = rootView.findViewById(id);
      if (connectYourBudsText == null) {
        break missingId;
      }

      id = R.id.searching_bottom_guideline;
      Guideline searchingBottomGuideline = rootView.findViewById(id);
      if (searchingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.searching_top_guideline;
      Guideline searchingTopGuideline = rootView.findViewById(id);
      if (searchingTopGuideline == null) {
        break missingId;
      }

      id = R.id.still_looking_text;
      AppCompatTextView stillLookingText = rootView.findViewById(id);
      if (stillLookingText == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout fails only after all seven
      // lookups succeed.
      return new ItemCanNotFindDevicesBinding((ConstraintLayout) rootView,
          actionButtonBottomGuideline, cannotFindDevicesPulseview, connectYourBudsSubtitle,
          connectYourBudsText, searchingBottomGuideline, searchingTopGuideline, stillLookingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
