/*
 * Binds the activity_opt_out layout to nine typed fields. Its children are TextViews, a
 * ConstraintLayout, a SwitchCompat and a plain View. The inflate overloads pass the layout root to
 * bind, which looks up each child by ID in field order. bind throws a NullPointerException for the
 * first missing view or builds the binding from all of them, so a returned binding has no null
 * fields. getRoot gives the ConstraintLayout to display.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityOptOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optOutContent;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View optOutDivider;

  @NonNull
  public final TextView optOutPrivacyPolicyContent;

  @NonNull
  public final TextView optOutPrivacyPolicyHeader;

  @NonNull
  public final TextView optOutPrivacyPolicyLink;

  /**
   * A nested ConstraintLayout found by ID inside the tree; it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout optOutSettings;

  /**
   * Typed as the AppCompat SwitchCompat, so a platform Switch with this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat optOutSwitch;

  @NonNull
  public final TextView optOutSwitchText;

  @NonNull
  public final TextView optOutTitle;

  private ActivityOptOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optOutContent, @NonNull View optOutDivider,
      @NonNull TextView optOutPrivacyPolicyContent, @NonNull TextView optOutPrivacyPolicyHeader,
      @NonNull TextView optOutPrivacyPolicyLink, @NonNull ConstraintLayout optOutSettings,
      @NonNull SwitchCompat optOutSwitch, @NonNull TextView optOutSwitchText,
      @NonNull TextView optOutTitle) {
    this.rootView = rootView;
    this.optOutContent = optOutContent;
    this.optOutDivider = optOutDivider;
    this.optOutPrivacyPolicyContent = optOutPrivacyPolicyContent;
    this.optOutPrivacyPolicyHeader = optOutPrivacyPolicyHeader;
    this.optOutPrivacyPolicyLink = optOutPrivacyPolicyLink;
    this.optOutSettings = optOutSettings;
    this.optOutSwitch = optOutSwitch;
    this.optOutSwitchText = optOutSwitchText;
    this.optOutTitle = optOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind casts; inflating
    // with true would return the parent.
    View root = inflater.inflate(R.layout.activity_opt_out, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view;
    // for example, if the first five views exist but optOutSettings does not, id holds
    // R.id.optOutSettings.
    missingId: {
      id = R.id.optOutContent;
      TextView optOutContent = rootView.findViewById(id);
      if (optOutContent == null) {
        break missingId;
      }

      id = R.id.optOutDivider;
      View optOutDivider = rootView.findViewById(id);
      if (optOutDivider == null) {
        break missingId;
      }

      id = R.id.optOutPrivacyPolicyContent;
      TextView optOutPrivacyPolicyContent = rootView.findViewById(id);
      if (optOutPrivacyPolicyContent == null) {
        break missingId;
      }

      id = R.id.optOutPrivacyPolicyHeader;
      TextView optOutPrivacyPolicyHeader = rootView.findViewById(id);
      if (optOutPrivacyPolicyHeader == null) {
        break missingId;
      }

      id = R.id.optOutPrivacyPolicyLink;
      TextView optOutPrivacyPolicyLink = rootView.findViewById(id);
      if (optOutPrivacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.optOutSettings;
      ConstraintLayout optOutSettings = rootView.findViewById(id);
      if (optOutSettings == null) {
        break missingId;
      }

      id = R.id.optOutSwitch;
      // The generic findViewById casts at this assignment, so a view of the wrong class with this
      // ID throws ClassCastException instead of leaving the block.
      SwitchCompat optOutSwitch = rootView.findViewById(id);
      if (optOutSwitch == null) {
        break missingId;
      }

      id = R.id.optOutSwitchText;
      TextView optOutSwitchText = rootView.findViewById(id);
      if (optOutSwitchText == null) {
        break missingId;
      }

      id = R.id.optOutTitle;
      TextView optOutTitle = rootView.findViewById(id);
      if (optOutTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; it throws ClassCastException if the view
      // passed in is not a ConstraintLayout.
      return new ActivityOptOutBinding((ConstraintLayout) rootView, optOutContent, optOutDivider,
          optOutPrivacyPolicyContent, optOutPrivacyPolicyHeader, optOutPrivacyPolicyLink,
          optOutSettings, optOutSwitch, optOutSwitchText, optOutTitle);
    }
    // Converts the stored ID to its resource name so the exception says which of the nine views
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
