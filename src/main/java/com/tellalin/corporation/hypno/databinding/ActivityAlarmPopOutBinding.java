/*
 * Binds the alarm pop-out layout, whose FrameLayout root holds one required FrameLayout child.
 * inflate builds the tree from R.layout.activity_alarm_pop_out and calls bind. bind looks up that
 * single id, then either returns the holder or throws naming it.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlarmPopOutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout alarmPopoutContainer;

  private ActivityAlarmPopOutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout alarmPopoutContainer) {
    this.rootView = rootView;
    this.alarmPopoutContainer = alarmPopoutContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmPopOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPopOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_pop_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPopOutBinding bind(@NonNull View rootView) {
    // With only one lookup, the check and throw sit inline rather than in a labeled block. The
    // cast at the return still requires a FrameLayout root and throws ClassCastException
    // otherwise.
    int id = R.id.alarm_popout_container;
    FrameLayout alarmPopoutContainer = rootView.findViewById(id);
    if (alarmPopoutContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityAlarmPopOutBinding((FrameLayout) rootView, alarmPopoutContainer);
  }
}
