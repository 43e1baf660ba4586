/*
 * Wraps a ConstraintLayout-rooted layout that holds an alarm button and a play image button, both
 * of the shared throttled widget classes. The root is exposed twice, through getRoot and as
 * soundLayout. bind finds the two buttons by id and throws, naming the first missing one; the root
 * itself needs no lookup.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.ThrottledButton;
import com.tellalin.bosesleep.common.widgets.ThrottledImageButton;
import com.tellalin.bosesleep.sleepplan.R;

public final class ItemPlayAndAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThrottledButton alarmButton;

  @NonNull
  public final ThrottledImageButton playButton;

  @NonNull
  public final ConstraintLayout soundLayout;

  private ItemPlayAndAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThrottledButton alarmButton, @NonNull ThrottledImageButton playButton,
      @NonNull ConstraintLayout soundLayout) {
    this.rootView = rootView;
    this.alarmButton = alarmButton;
    this.playButton = playButton;
    this.soundLayout = soundLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayAndAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayAndAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root, not the parent; any attaching
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_and_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayAndAlarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // alarmButton is searched before playButton, so if both are missing the message names
    // alarmButton.
    missingId: {
      id = R.id.alarmButton;
      ThrottledButton alarmButton = rootView.findViewById(id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ThrottledImageButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      // soundLayout is the root itself rather than a looked-up child, so it has no id check. It is
      // cast only after both buttons are found, and a root of another class throws
      // ClassCastException here.
      ConstraintLayout soundLayout = (ConstraintLayout) rootView;

      // rootView and soundLayout are passed as the same object.
      return new ItemPlayAndAlarmBinding((ConstraintLayout) rootView, alarmButton, playButton,
          soundLayout);
    }
    // Reached only when one of the two button lookups breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
