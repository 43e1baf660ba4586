/*
 * Binds the tumble insufficient-battery header, whose one required child is an ImageView. inflate
 * merges the layout into the given parent and binds that parent, so getRoot hands back the
 * caller's container.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class TumbleInsufficientBatteryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private TumbleInsufficientBatteryHeaderBinding(@NonNull View rootView,
      @NonNull ImageView backgroundCircle) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TumbleInsufficientBatteryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the layout has no root of its own to return; a null parent throws
    // NullPointerException with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.tumble_insufficient_battery_header, parent);
    // Binding the parent means findViewById searches everything under it, not only the views just
    // inflated.
    return bind(parent);
  }

  @NonNull
  public static TumbleInsufficientBatteryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      return new TumbleInsufficientBatteryHeaderBinding(rootView, backgroundCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
