/*
 * Wraps the activity_connecting layout, whose top view is a ConstraintLayout, and keeps typed
 * references to six children, including two Guidelines and one view of a type from outside
 * androidx. Both inflate overloads pass the inflated root to bind. bind searches for each ID in
 * alphabetical order and builds the binding only when every view is found; the first missing one
 * ends the search with a NullPointerException carrying its resource name.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.PulseViewThin;
import com.tellalin.corporation.hypno.R;

public final class ActivityConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectingHeadphoneBottomText;

  @NonNull
  public final ImageView connectingHeadphoneImage;

  @NonNull
  public final TextView connectingHeadphoneName;

  /**
   * The assignment in bind casts the found view to this type, so a view with this ID of another
   * class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PulseViewThin connectingPulseView;

  /**
   * Guidelines draw nothing and only anchor constraints, but bind treats them as required like any
   * other view.
   */
  @NonNull
  public final Guideline searchingBottomGuideline;

  @NonNull
  public final Guideline searchingTopGuideline;

  private ActivityConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectingHeadphoneBottomText,
      @NonNull ImageView connectingHeadphoneImage, @NonNull TextView connectingHeadphoneName,
      @NonNull PulseViewThin connectingPulseView, @NonNull Guideline searchingBottomGuideline,
      @NonNull Guideline searchingTopGuideline) {
    this.rootView = rootView;
    this.connectingHeadphoneBottomText = connectingHeadphoneBottomText;
    this.connectingHeadphoneImage = connectingHeadphoneImage;
    this.connectingHeadphoneName = connectingHeadphoneName;
    this.connectingPulseView = connectingPulseView;
    this.searchingBottomGuideline = searchingBottomGuideline;
    this.searchingTopGuideline = searchingTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectingBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its ID before looking it up, so whichever lookup breaks out leaves its own
    // ID in id.
    missingId: {
      id = R.id.connecting_headphone_bottom_text;
      TextView connectingHeadphoneBottomText = rootView.findViewById(id);
      if (connectingHeadphoneBottomText == null) {
        break missingId;
      }

      id = R.id.connecting_headphone_image;
      ImageView connectingHeadphoneImage = rootView.findViewById(id);
      if (connectingHeadphoneImage == null) {
        break missingId;
      }

      id = R.id.connecting_headphone_name;
      TextView connectingHeadphoneName = rootView.findViewById(id);
      if (connectingHeadphoneName == null) {
        break missingId;
      }

      id = R.id.connecting_pulse_view;
      PulseViewThin connectingPulseView = rootView.findViewById(id);
      if (connectingPulseView == null) {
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

      // All six references are non-null here, which is what the NonNull fields promise. The cast
      // demands a ConstraintLayout root.
      return new ActivityConnectingBinding((ConstraintLayout) rootView,
          connectingHeadphoneBottomText, connectingHeadphoneImage, connectingHeadphoneName,
          connectingPulseView, searchingBottomGuideline, searchingTopGuideline);
    }
    // Example: if connecting_pulse_view is absent, the three text and image lookups pass, id holds
    // R.id.connecting_pulse_view, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
