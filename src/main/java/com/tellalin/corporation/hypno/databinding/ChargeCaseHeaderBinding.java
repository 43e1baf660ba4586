/*
 * Gives typed access to the background circle and charge case ImageViews of the charge_case_header
 * layout. inflate adds the layout's views directly to the supplied parent and then binds against
 * that parent, so getRoot returns the parent rather than a new view. bind looks up both ids in
 * turn and throws on the first one it cannot find.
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

public final class ChargeCaseHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView chargeCaseImage;

  private ChargeCaseHeaderBinding(@NonNull View rootView, @NonNull ImageView backgroundCircle,
      @NonNull ImageView chargeCaseImage) {
    this.rootView = rootView;
    this.backgroundCircle = backgroundCircle;
    this.chargeCaseImage = chargeCaseImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeCaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException with the message "parent"; there is no overload
    // without a parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.charge_case_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ChargeCaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the failing id out of the block;
    // when both views are present the block returns and the throw is never reached.
    missingId: {
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      id = R.id.charge_case_image;
      ImageView chargeCaseImage = rootView.findViewById(id);
      if (chargeCaseImage == null) {
        break missingId;
      }

      return new ChargeCaseHeaderBinding(rootView, backgroundCircle, chargeCaseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
