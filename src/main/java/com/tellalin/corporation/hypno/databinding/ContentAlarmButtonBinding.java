/*
 * Holds references to six views of the content_alarm_button layout under a ConstraintLayout root:
 * a LinearLayout container, a ClockView, an ImageView, two TextViews and a Guideline. Both inflate
 * overloads create the hierarchy detached, optionally add it to a parent, and pass the root to
 * bind. bind checks the six ids in a fixed order and builds the holder only when all are found;
 * otherwise it throws naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.ClockView;
import com.tellalin.corporation.hypno.R;

public final class ContentAlarmButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alarmButtonContainer;

  /**
   * ClockView comes from the com.tellalin.corporation.bosesleep.widget package; bind casts the
   * found view to it, so the layout must provide that class (or a subclass) under
   * alarm_clock_view.
   */
  @NonNull
  public final ClockView alarmClockView;

  @NonNull
  public final ImageView alarmImage;

  @NonNull
  public final TextView alarmStatus;

  @NonNull
  public final TextView alarmText;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like any other child, and its
   * absence fails bind just the same.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  private ContentAlarmButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alarmButtonContainer, @NonNull ClockView alarmClockView,
      @NonNull ImageView alarmImage, @NonNull TextView alarmStatus, @NonNull TextView alarmText,
      @NonNull Guideline horizontalGuideline) {
    this.rootView = rootView;
    this.alarmButtonContainer = alarmButtonContainer;
    this.alarmClockView = alarmClockView;
    this.alarmImage = alarmImage;
    this.alarmStatus = alarmStatus;
    this.alarmText = alarmText;
    this.horizontalGuideline = horizontalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAlarmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAlarmButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the returned root is the
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.content_alarm_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAlarmButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, clock, image, status, text, guideline; if the clock view and the
    // guideline are both missing, the message names alarm_clock_view, because it comes first.
    missingId: {
      id = R.id.alarm_button_container;
      LinearLayout alarmButtonContainer = rootView.findViewById(id);
      if (alarmButtonContainer == null) {
        break missingId;
      }

      id = R.id.alarm_clock_view;
      ClockView alarmClockView = rootView.findViewById(id);
      if (alarmClockView == null) {
        break missingId;
      }

      id = R.id.alarm_image;
      ImageView alarmImage = rootView.findViewById(id);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.alarm_status;
      TextView alarmStatus = rootView.findViewById(id);
      if (alarmStatus == null) {
        break missingId;
      }

      id = R.id.alarm_text;
      TextView alarmText = rootView.findViewById(id);
      if (alarmText == null) {
        break missingId;
      }

      // Looked up last, so a layout missing only the guideline still passes the five earlier
      // checks before failing here.
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = rootView.findViewById(id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new ContentAlarmButtonBinding((ConstraintLayout) rootView, alarmButtonContainer,
          alarmClockView, alarmImage, alarmStatus, alarmText, horizontalGuideline);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
