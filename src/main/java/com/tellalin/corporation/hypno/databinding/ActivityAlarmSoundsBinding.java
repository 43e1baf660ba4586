/*
 * Binds the alarm sounds screen layout to typed fields. inflate builds
 * R.layout.activity_alarm_sounds and hands its root to bind. bind looks up the list and the
 * divider by ID and either returns a binding that holds them or throws. Callers use getRoot as the
 * screen's content view and reach the children through the public fields, which are set once and
 * never change.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlarmSoundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alarmSoundsList;

  @NonNull
  public final View toolbarDivider;

  private ActivityAlarmSoundsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmSoundsList, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.alarmSoundsList = alarmSoundsList;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so parent
    // only supplies layout params and the root is added below. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_alarm_sounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSoundsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup record its ID and jump to the single throw below.
    // Reaching the return means both views were found.
    missingId: {
      RecyclerView alarmSoundsList = rootView.findViewById(R.id.alarm_sounds_list);
      if (alarmSoundsList == null) {
        id = R.id.alarm_sounds_list;
        break missingId;
      }
      View toolbarDivider = rootView.findViewById(R.id.toolbar_divider);
      if (toolbarDivider == null) {
        id = R.id.toolbar_divider;
        break missingId;
      }
      return new ActivityAlarmSoundsBinding((LinearLayout) rootView, alarmSoundsList,
          toolbarDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
