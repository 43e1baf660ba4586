/*
 * Binds the update-complete header's two required ImageViews. inflate merges the layout into the
 * caller's parent, and bind finds both images under it, the background circle first and then the
 * headphone image.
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

public final class UpdateCompleteHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView connectingHeadphoneImage;

  private UpdateCompleteHeaderBinding(@NonNull View rootView,
      @NonNull ImageView backgroundCircle, @NonNull ImageView connectingHeadphoneImage) {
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
  public static UpdateCompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.update_complete_header, parent);
    return bind(parent);
  }

  @NonNull
  public static UpdateCompleteHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both images are absent the error names background_circle.
      id = R.id.background_circle;
      ImageView backgroundCircle = rootView.findViewById(id);
      if (backgroundCircle == null) {
        break missingId;
      }

      // Reached only when the background circle exists; a failure here reports
      // connecting_headphone_image.
      id = R.id.connecting_headphone_image;
      ImageView connectingHeadphoneImage = rootView.findViewById(id);
      if (connectingHeadphoneImage == null) {
        break missingId;
      }

      return new UpdateCompleteHeaderBinding(rootView, backgroundCircle, connectingHeadphoneImage);
    }
    // When control arrives here, id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
