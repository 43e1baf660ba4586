/*
 * Inflates the item_alarm_popout_card layout and collects typed references to its four text views
 * and divider, so callers reach them without repeated lookups. Either inflate overload ends in
 * bind. Bind looks up each required child by ID and builds the holder through the private
 * constructor only when every child is found. Otherwise it throws with the name of the first
 * absent ID. getRoot returns the ConstraintLayout root the lookups searched.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemAlarmPopoutCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmAmPm;

  @NonNull
  public final TextView alarmRepeatFixedText;

  @NonNull
  public final TextView alarmRepeats;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final View divider;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemAlarmPopoutCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmAmPm, @NonNull TextView alarmRepeatFixedText,
      @NonNull TextView alarmRepeats, @NonNull TextView alarmTime, @NonNull View divider) {
    this.rootView = rootView;
    this.alarmAmPm = alarmAmPm;
    this.alarmRepeatFixedText = alarmRepeatFixedText;
    this.alarmRepeats = alarmRepeats;
    this.alarmTime = alarmTime;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmPopoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmPopoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; attaching is done explicitly next. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_alarm_popout_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmPopoutCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Lookups run in field order and the block exits at the first failure, so with both
    // alarm_repeats and alarm_time absent the message names alarm_repeats.
    missingId: {
      id = R.id.alarm_am_pm;
      TextView alarmAmPm = rootView.findViewById(id);
      if (alarmAmPm == null) {
        break missingId;
      }

      id = R.id.alarm_repeat_fixed_text;
      TextView alarmRepeatFixedText = rootView.findViewById(id);
      if (alarmRepeatFixedText == null) {
        break missingId;
      }

      id = R.id.alarm_repeats;
      TextView alarmRepeats = rootView.findViewById(id);
      if (alarmRepeats == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = rootView.findViewById(id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // after every child was found.
      return new ItemAlarmPopoutCardBinding((ConstraintLayout) rootView, alarmAmPm,
          alarmRepeatFixedText, alarmRepeats, alarmTime, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
