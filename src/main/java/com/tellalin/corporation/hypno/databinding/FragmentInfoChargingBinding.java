/*
 * Wraps the root of the fragment_info_charging layout and exposes eight of its descendant views as
 * non-null final fields, so callers reach them without their own findViewById calls. Either
 * inflate method creates the layout and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind looks up every required ID in a fixed order and either
 * builds the instance or throws naming the first ID it could not find. As a result, an instance
 * never exists with a missing view.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.hypno.R;

public final class FragmentInfoChargingBinding implements ViewBinding {
  /**
   * The same object bind received; because bind casts it, the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so a widget of any type carrying this ID passes the lookup.
   */
  @NonNull
  public final View chargingCasePlaceholderView;

  @NonNull
  public final ScaledVideoView chargingCaseVideoView;

  @NonNull
  public final AppCompatButton chargingInfoNextButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageChargingSubtitle;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so bind is the only way to build one. Several parameters share a type, so swapping
   * two Guideline or two AppCompatTextView arguments in the call at the end of bind would still
   * compile but would point fields at the wrong views.
   */
  private FragmentInfoChargingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View chargingCasePlaceholderView, @NonNull ScaledVideoView chargingCaseVideoView,
      @NonNull AppCompatButton chargingInfoNextButton, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatTextView pageChargingSubtitle,
      @NonNull AppCompatTextView pageLabel, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chargingCasePlaceholderView = chargingCasePlaceholderView;
    this.chargingCaseVideoView = chargingCaseVideoView;
    this.chargingInfoNextButton = chargingInfoNextButton;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.pageChargingSubtitle = pageChargingSubtitle;
    this.pageLabel = pageLabel;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoChargingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses the parent only to build layout
    // params for the root. Passing true would make inflate return the parent instead of the layout
    // root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_info_charging, parent, false);
    // Attaching happens only after inflation, so the root kept by the binding is the inflated
    // layout whether or not it is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoChargingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a check breaks out of the block it still holds the ID that
    // was missing.
    int id;
    // Each lookup that returns null jumps past the return to the error path below; only when all
    // eight succeed does control reach the constructor. If the layout held one ID twice, whichever
    // view findViewById finds first is kept.
    missingId: {
      id = R.id.chargingCasePlaceholderView;
      View chargingCasePlaceholderView = rootView.findViewById(id);
      if (chargingCasePlaceholderView == null) {
        break missingId;
      }

      id = R.id.chargingCaseVideoView;
      ScaledVideoView chargingCaseVideoView = rootView.findViewById(id);
      if (chargingCaseVideoView == null) {
        break missingId;
      }

      id = R.id.chargingInfoNextButton;
      AppCompatButton chargingInfoNextButton = rootView.findViewById(id);
      if (chargingInfoNextButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pageChargingSubtitle;
      AppCompatTextView pageChargingSubtitle = rootView.findViewById(id);
      if (pageChargingSubtitle == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // succeeded.
      return new FragmentInfoChargingBinding((ConstraintLayout) rootView,
          chargingCasePlaceholderView, chargingCaseVideoView, chargingInfoNextButton, endGuideline,
          guideline, pageChargingSubtitle, pageLabel, startGuideline);
    }
    // Worked case: with the placeholder and video view present but the button absent, id equals
    // R.id.chargingInfoNextButton at this point. The message then ends in a resource name of the
    // form package:id/chargingInfoNextButton, and the five later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
