/*
 * Wraps a header layout whose one required child is an ImageView and gives typed access to it. The
 * layout is inflated straight into a caller's parent, and bind then looks the child up under that
 * parent, so the binding's root is the parent itself rather than a new view.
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

public final class SoundRemovalInsufficientBatteryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  private SoundRemovalInsufficientBatteryHeaderBinding(@NonNull View rootView,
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
  public static SoundRemovalInsufficientBatteryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops early with a NullPointerException whose message is "parent", because the layout cannot
    // be added without a container.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sound_removal_insufficient_battery_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SoundRemovalInsufficientBatteryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      return new SoundRemovalInsufficientBatteryHeaderBinding(rootView, backgroundCircle);
    }
    // Reached only when the lookup broke out; turns the failing ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
