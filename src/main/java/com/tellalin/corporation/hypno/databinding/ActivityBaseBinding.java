/*
 * Binds the base screen layout under a LinearLayout root. It exposes a ConstraintLayout toolbar,
 * back and close buttons, an AppCompat screen title, a status view, a drowsy icon, device alert
 * text and a FrameLayout content container. inflate builds R.layout.activity_base and passes its
 * root to bind. bind looks up all eight views by ID and returns the binding only if every lookup
 * succeeds; otherwise it throws with the first absent ID.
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

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * baseActivityContainer is a FrameLayout, so code holding this binding can add other content
   * into it. This class itself puts nothing there.
   */
  @NonNull
  public final FrameLayout baseActivityContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView deviceAlertText;

  @NonNull
  public final ImageView drowsyIcon;

  /**
   * screenTitle is typed AppCompatTextView, so the layout must produce that class or a subclass at
   * this ID. A plain TextView there fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView screenTitle;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final ConstraintLayout toolbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout baseActivityContainer, @NonNull ImageView closeButton,
      @NonNull TextView deviceAlertText, @NonNull ImageView drowsyIcon,
      @NonNull AppCompatTextView screenTitle, @NonNull LinearLayout statusView,
      @NonNull ConstraintLayout toolbar) {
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
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and attached afterwards only on request, so bind sees
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order. A layout missing both close_button and toolbar reports
    // close_button, the third lookup, and never reaches the toolbar lookup.
    missingId: {
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        id = R.id.back_button;
        break missingId;
      }
      FrameLayout baseActivityContainer = rootView.findViewById(R.id.base_activity_container);
      if (baseActivityContainer == null) {
        id = R.id.base_activity_container;
        break missingId;
      }
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        id = R.id.close_button;
        break missingId;
      }
      TextView deviceAlertText = rootView.findViewById(R.id.device_alert_text);
      if (deviceAlertText == null) {
        id = R.id.device_alert_text;
        break missingId;
      }
      ImageView drowsyIcon = rootView.findViewById(R.id.drowsy_icon);
      if (drowsyIcon == null) {
        id = R.id.drowsy_icon;
        break missingId;
      }
      AppCompatTextView screenTitle = rootView.findViewById(R.id.screen_title);
      if (screenTitle == null) {
        id = R.id.screen_title;
        break missingId;
      }
      LinearLayout statusView = rootView.findViewById(R.id.status_view);
      if (statusView == null) {
        id = R.id.status_view;
        break missingId;
      }
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The root must be a LinearLayout or a subclass, or this cast throws ClassCastException
      // after all eight lookups have passed.
      return new ActivityBaseBinding((LinearLayout) rootView, backButton, baseActivityContainer,
          closeButton, deviceAlertText, drowsyIcon, screenTitle, statusView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
