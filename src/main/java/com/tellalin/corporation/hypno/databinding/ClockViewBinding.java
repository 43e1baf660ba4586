/*
 * Wraps the clock_view layout, whose root must be a LinearLayout, and exposes its AM/PM and time
 * TextViews. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates, attaches only on request, and passes the new root to bind, which resolves both
 * children and casts the root.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ClockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmAmPm;

  @NonNull
  public final TextView alarmTime;

  private ClockViewBinding(@NonNull LinearLayout rootView, @NonNull TextView alarmAmPm,
      @NonNull TextView alarmTime) {
    this.rootView = rootView;
    this.alarmAmPm = alarmAmPm;
    this.alarmTime = alarmTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; attaching happens
    // separately below, which lets bind receive the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.clock_view, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarm_am_pm;
      TextView alarmAmPm = rootView.findViewById(id);
      if (alarmAmPm == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = rootView.findViewById(id);
      if (alarmTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ClockViewBinding((LinearLayout) rootView, alarmAmPm, alarmTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
