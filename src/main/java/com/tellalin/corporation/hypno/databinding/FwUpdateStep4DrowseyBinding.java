/*
 * Holds a typed reference to the single required child of the fw_update_step4_drowsey layout,
 * bud_image, beside its FrameLayout root. The inflate overloads create the tree and pass it to
 * bind, which checks that one id and builds the binding.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.ImageViewWithTransparency;
import com.tellalin.corporation.hypno.R;

/**
 * A view binding class for the fw_update_step4_drowsey layout.
 */
public final class FwUpdateStep4DrowseyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewWithTransparency budImage;

  private FwUpdateStep4DrowseyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewWithTransparency budImage) {
    this.rootView = rootView;
    this.budImage = budImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwUpdateStep4DrowseyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwUpdateStep4DrowseyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fw_update_step4_drowsey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwUpdateStep4DrowseyBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any break means bud_image is absent, so the message always names it; a root
    // that is not a FrameLayout fails at the cast instead.
    missingId: {
      id = R.id.bud_image;
      ImageViewWithTransparency budImage = rootView.findViewById(R.id.bud_image);
      if (budImage == null) {
        break missingId;
      }

      return new FwUpdateStep4DrowseyBinding((FrameLayout) rootView, budImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
