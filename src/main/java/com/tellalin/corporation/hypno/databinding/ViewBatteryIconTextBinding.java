/*
 * Binds a battery label view whose only required child is an AppCompatTextView. The layout is
 * merged into a parent the caller supplies and bound from there, so the binding's root is that
 * parent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewBatteryIconTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView batteryText;

  private ViewBatteryIconTextBinding(@NonNull View rootView,
      @NonNull AppCompatTextView batteryText) {
    this.rootView = rootView;
    this.batteryText = batteryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatteryIconTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root to return, so a parent is mandatory and a null one fails here.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_battery_icon_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBatteryIconTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.battery_text;
      // If the found view is not an AppCompatTextView, this assignment throws a
      // ClassCastException.
      AppCompatTextView batteryText = rootView.findViewById(id);
      if (batteryText == null) {
        break missingId;
      }

      return new ViewBatteryIconTextBinding(rootView, batteryText);
    }
    // Reports the missing battery_text view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
