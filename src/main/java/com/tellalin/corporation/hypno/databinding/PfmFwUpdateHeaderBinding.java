/*
 * Binds the pfm_fw_update_header layout by inflating its views directly into a required parent.
 * The binding's root is that parent, not a new view. bind then finds the background-circle
 * ImageView and the update ImageView among the parent's descendants and throws if either is
 * absent. No overload inflates without a parent or leaves the views unattached.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class PfmFwUpdateHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView phoneFreeModeFwUpdateBackgroundCircle;

  @NonNull
  public final ImageView phoneFreeModeFwUpdateImage;

  private PfmFwUpdateHeaderBinding(@NonNull View rootView,
      @NonNull ImageView phoneFreeModeFwUpdateBackgroundCircle,
      @NonNull ImageView phoneFreeModeFwUpdateImage) {
    this.rootView = rootView;
    this.phoneFreeModeFwUpdateBackgroundCircle = phoneFreeModeFwUpdateBackgroundCircle;
    this.phoneFreeModeFwUpdateImage = phoneFreeModeFwUpdateImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PfmFwUpdateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root and receives the inflated views, so a null parent is rejected
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is called
    // on parent, not on the return value.
    inflater.inflate(R.layout.pfm_fw_update_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PfmFwUpdateHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The background circle is checked first, so if both images are missing, the exception names
      // phone_free_mode_fw_update_background_circle.
      ImageView phoneFreeModeFwUpdateBackgroundCircle = rootView.findViewById(R.id.phone_free_mode_fw_update_background_circle);
      if (phoneFreeModeFwUpdateBackgroundCircle == null) {
        id = R.id.phone_free_mode_fw_update_background_circle;
        break missingId;
      }

      ImageView phoneFreeModeFwUpdateImage = rootView.findViewById(R.id.phone_free_mode_fw_update_image);
      if (phoneFreeModeFwUpdateImage == null) {
        id = R.id.phone_free_mode_fw_update_image;
        break missingId;
      }

      // rootView is kept as a plain View here. When reached through inflate, it is the caller's
      // parent.
      return new PfmFwUpdateHeaderBinding(rootView, phoneFreeModeFwUpdateBackgroundCircle, phoneFreeModeFwUpdateImage);
    }
    // Runs only after a break, with id set to the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
