/*
 * Binds the dialog_content_tumble_insufficient_battery layout so callers reach its battery level
 * widget and its text view through fields instead of repeated lookups. inflate adds the layout's
 * views straight into the given parent and then binds that parent, so getRoot returns the caller's
 * parent rather than a view made here. bind needs both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.BatteryLevelIconText;
import com.tellalin.corporation.hypno.R;

public final class DialogContentTumbleInsufficientBatteryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BatteryLevelIconText dialogTumbleBatteryLevel;

  @NonNull
  public final TextView dialogTumbleBatteryText;

  private DialogContentTumbleInsufficientBatteryBinding(@NonNull View rootView,
      @NonNull BatteryLevelIconText dialogTumbleBatteryLevel,
      @NonNull TextView dialogTumbleBatteryText) {
    this.rootView = rootView;
    this.dialogTumbleBatteryLevel = dialogTumbleBatteryLevel;
    this.dialogTumbleBatteryText = dialogTumbleBatteryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentTumbleInsufficientBatteryBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is refused here with the message
    // "parent"; otherwise the inflater would return a detached view and bind would be handed null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root with no attach flag makes the inflater attach the new views to
    // parent, which is why the returned view is ignored.
    inflater.inflate(R.layout.dialog_content_tumble_insufficient_battery, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogContentTumbleInsufficientBatteryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    // Each lookup breaks out of this block on its first null and skips the constructor;
    // dialog_tumble_battery_level is checked first, so if both views are absent only that ID is
    // reported.
    missingId: {
      id = R.id.dialog_tumble_battery_level;
      BatteryLevelIconText dialogTumbleBatteryLevel = rootView.findViewById(id);
      if (dialogTumbleBatteryLevel == null) {
        break missingId;
      }

      id = R.id.dialog_tumble_battery_text;
      TextView dialogTumbleBatteryText = rootView.findViewById(id);
      if (dialogTumbleBatteryText == null) {
        break missingId;
      }

      return new DialogContentTumbleInsufficientBatteryBinding(rootView, dialogTumbleBatteryLevel,
          dialogTumbleBatteryText);
    }
    // Reached only through a break, while id still holds the failed lookup; getResourceName turns
    // it into package:id/name form, e.g. ending in ":id/dialog_tumble_battery_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
