/*
 * Exposes the children of the fragment_info_charged layout as typed final fields: a charging case
 * image, a page label with a spacer view, a next button and three guidelines. Either inflate
 * overload inflates the layout, optionally attaches it to a parent and passes the root to bind.
 * bind searches for all seven children in order and builds the binding only if every one is
 * present. Otherwise it throws, naming the first missing id.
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

import com.tellalin.corporation.hypno.R;

/**
 * bind is the only way to create an instance. Each field is final and fixed to the view tree that
 * was bound.
 */
public final class FragmentInfoChargedBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chargingCaseImageView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView pageLabel;

  @NonNull
  public final View pageLabelSpacer;

  @NonNull
  public final AppCompatButton powerAndChargingNextButton;

  @NonNull
  public final Guideline startGuideline;

  private FragmentInfoChargedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chargingCaseImageView, @NonNull Guideline endGuideline,
      @NonNull Guideline guideline, @NonNull AppCompatTextView pageLabel,
      @NonNull View pageLabelSpacer, @NonNull AppCompatButton powerAndChargingNextButton,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chargingCaseImageView = chargingCaseImageView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.pageLabel = pageLabel;
    this.pageLabelSpacer = pageLabelSpacer;
    this.powerAndChargingNextButton = powerAndChargingNextButton;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoChargedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoChargedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_info_charged, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoChargedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first. Breaking out of this block skips the return and reaches the
    // throw with that id.
    missingId: {
      id = R.id.chargingCaseImageView;
      // findViewById searches rootView and its descendants, and the result is cast to
      // AppCompatImageView on assignment. A view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      AppCompatImageView chargingCaseImageView = rootView.findViewById(id);
      if (chargingCaseImageView == null) {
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

      id = R.id.pageLabel;
      AppCompatTextView pageLabel = rootView.findViewById(id);
      if (pageLabel == null) {
        break missingId;
      }

      id = R.id.pageLabelSpacer;
      View pageLabelSpacer = rootView.findViewById(id);
      if (pageLabelSpacer == null) {
        break missingId;
      }

      id = R.id.powerAndChargingNextButton;
      AppCompatButton powerAndChargingNextButton = rootView.findViewById(id);
      if (powerAndChargingNextButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // All seven children were found. The root still has to be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new FragmentInfoChargedBinding((ConstraintLayout) rootView, chargingCaseImageView,
          endGuideline, guideline, pageLabel, pageLabelSpacer, powerAndChargingNextButton,
          startGuideline);
    }
    // Example: if pageLabelSpacer is missing while the first four views exist, id is
    // R.id.pageLabelSpacer here. The button and start guideline are never checked, and the message
    // carries the spacer's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
