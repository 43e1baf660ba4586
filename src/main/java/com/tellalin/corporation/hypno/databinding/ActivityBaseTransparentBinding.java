/*
 * Wraps the view tree of the activity_base_transparent layout, whose top view is a LinearLayout,
 * and keeps typed references to eight of its child views. Both inflate overloads end in bind. bind
 * finds each required child by ID and builds the instance only if every one is present; otherwise
 * it throws, naming the first missing ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityBaseTransparentBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a view of any other type fails with
   * ClassCastException, but only after all eight lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout baseActivityContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deviceAlertText;

  @NonNull
  public final ImageView drowsyIcon;

  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityBaseTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout baseActivityContainer,
      @NonNull ImageView closeButton, @NonNull TextView deviceAlertText,
      @NonNull ImageView drowsyIcon, @NonNull AppCompatTextView screenTitle,
      @NonNull LinearLayout statusView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.baseActivityContainer = baseActivityContainer;
    this.closeButton = closeButton;
    this.deviceAlertText = deviceAlertText;
    this.drowsyIcon = drowsyIcon;
    this.screenTitle = screenTitle;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater makes no layout params from the root's layout_
    // attributes, so those values are lost until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to size the root's layout params. attachToRoot stays false so that
    // inflate returns the root itself, not the parent, for bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_base_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTransparentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was absent. The lookups run in alphabetical order of ID.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.base_activity_container;
      FrameLayout baseActivityContainer = rootView.findViewById(id);
      if (baseActivityContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.device_alert_text;
      TextView deviceAlertText = rootView.findViewById(id);
      if (deviceAlertText == null) {
        break missingId;
      }

      id = R.id.drowsy_icon;
      ImageView drowsyIcon = rootView.findViewById(id);
      if (drowsyIcon == null) {
        break missingId;
      }

      id = R.id.screen_title;
      AppCompatTextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.status_view;
      LinearLayout statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBaseTransparentBinding((LinearLayout) rootView, backButton,
          baseActivityContainer, closeButton, deviceAlertText, drowsyIcon, screenTitle, statusView,
          toolbar);
    }
    // Example: if back_button is found but base_activity_container is not, id holds
    // R.id.base_activity_container, and getResourceName turns it into a name of the form
    // package:id/base_activity_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
