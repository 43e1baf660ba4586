/*
 * Gives typed access to the label and radio button of the item_sleep_timer layout. The inflate
 * overloads inflate the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind builds the holder only when both children are found.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemSleepTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sleepTimerLabel;

  @NonNull
  public final RadioButton sleepTimerSelectedButton;

  private ItemSleepTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sleepTimerLabel, @NonNull RadioButton sleepTimerSelectedButton) {
    this.rootView = rootView;
    this.sleepTimerLabel = sleepTimerLabel;
    this.sleepTimerSelectedButton = sleepTimerSelectedButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not the parent. The parent is used only for
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_sleep_timer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If both views are missing, only sleep_timer_label is reported, because it is checked first.
    missingId: {
      id = R.id.sleep_timer_label;
      TextView sleepTimerLabel = rootView.findViewById(id);
      if (sleepTimerLabel == null) {
        break missingId;
      }

      id = R.id.sleep_timer_selected_button;
      RadioButton sleepTimerSelectedButton = rootView.findViewById(id);
      if (sleepTimerSelectedButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new ItemSleepTimerBinding((ConstraintLayout) rootView, sleepTimerLabel,
          sleepTimerSelectedButton);
    }
    // getResourceName gives the full package:id/entry name, so the error names the view and not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
