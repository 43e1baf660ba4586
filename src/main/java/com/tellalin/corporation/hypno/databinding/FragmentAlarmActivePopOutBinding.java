/*
 * Binds the fragment_alarm_active_pop_out layout. Its ConstraintLayout root holds a RecyclerView,
 * a Guideline, a TextView and two buttons, disable_active_alarm_btn and snooze_active_alarm_btn.
 * inflate creates the root detached, adds it to a parent only when attachToParent is true, and
 * binds that new root. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first absent one. When all five exist, it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class FragmentAlarmActivePopOutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns it without a cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alarmPopoutRecyclerview;

  @NonNull
  public final Guideline alarmTopGuideline;

  @NonNull
  public final TextView alarmViewAlarm;

  @NonNull
  public final Button disableActiveAlarmBtn;

  @NonNull
  public final Button snoozeActiveAlarmBtn;

  private FragmentAlarmActivePopOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alarmPopoutRecyclerview, @NonNull Guideline alarmTopGuideline,
      @NonNull TextView alarmViewAlarm, @NonNull Button disableActiveAlarmBtn,
      @NonNull Button snoozeActiveAlarmBtn) {
    this.rootView = rootView;
    this.alarmPopoutRecyclerview = alarmPopoutRecyclerview;
    this.alarmTopGuideline = alarmTopGuideline;
    this.alarmViewAlarm = alarmViewAlarm;
    this.disableActiveAlarmBtn = disableActiveAlarmBtn;
    this.snoozeActiveAlarmBtn = snoozeActiveAlarmBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmActivePopOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmActivePopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only provides layout params; addView below
    // attaches only on request, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_alarm_active_pop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmActivePopOutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Order is alarm_popout_recyclerview, alarm_top_guideline, alarm_view_alarm,
    // disable_active_alarm_btn, snooze_active_alarm_btn. If both buttons are missing, the message
    // names disable_active_alarm_btn.
    missingId: {
      id = R.id.alarm_popout_recyclerview;
      RecyclerView alarmPopoutRecyclerview = rootView.findViewById(id);
      if (alarmPopoutRecyclerview == null) {
        break missingId;
      }

      id = R.id.alarm_top_guideline;
      Guideline alarmTopGuideline = rootView.findViewById(id);
      if (alarmTopGuideline == null) {
        break missingId;
      }

      id = R.id.alarm_view_alarm;
      TextView alarmViewAlarm = rootView.findViewById(id);
      if (alarmViewAlarm == null) {
        break missingId;
      }

      id = R.id.disable_active_alarm_btn;
      Button disableActiveAlarmBtn = rootView.findViewById(id);
      if (disableActiveAlarmBtn == null) {
        break missingId;
      }

      id = R.id.snooze_active_alarm_btn;
      Button snoozeActiveAlarmBtn = rootView.findViewById(id);
      if (snoozeActiveAlarmBtn == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even when every child was found.
      return new FragmentAlarmActivePopOutBinding((ConstraintLayout) rootView,
          alarmPopoutRecyclerview, alarmTopGuideline, alarmViewAlarm, disableActiveAlarmBtn,
          snoozeActiveAlarmBtn);
    }
    // id holds the lookup that failed, e.g. R.id.snooze_active_alarm_btn becomes text ending in
    // ":id/snooze_active_alarm_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
