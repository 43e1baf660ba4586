/*
 * Binds the two ImageViews of the charge_battery_header layout into final fields, so callers reach
 * them without repeated lookups. inflate adds the layout's views straight into a required parent,
 * and bind then searches that parent, so the parent becomes the root that getRoot returns. Lookup
 * stops at the first id it cannot find and reports that id by resource name.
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

public final class ChargeBatteryHeaderBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, not a view created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView connectingHeadphoneImage;

  private ChargeBatteryHeaderBinding(@NonNull View rootView, @NonNull ImageView backgroundCircle,
      @NonNull ImageView connectingHeadphoneImage) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.connectingHeadphoneImage = connectingHeadphoneImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeBatteryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation is attempted.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.charge_battery_header, parent);
    // Binding against parent works because the two-argument inflate attaches the inflated views to
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ChargeBatteryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks past the return; id always holds the id searched last, so the
    // message names exactly the missing view.
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.connecting_headphone_image;
      ImageView connectingHeadphoneImage = rootView.findViewById(id);
      if (connectingHeadphoneImage == null) {
        break missingId;
      }

      return new ChargeBatteryHeaderBinding(rootView, backgroundCircle, connectingHeadphoneImage);
    }
    // If background_circle is found but connecting_headphone_image is not, id still holds the
    // latter, and getResourceName gives its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
