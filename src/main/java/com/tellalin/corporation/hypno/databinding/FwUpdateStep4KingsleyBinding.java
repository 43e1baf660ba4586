/*
 * Holds a typed reference to bud_image, the one required child of the fw_update_step4_kingsley
 * layout, along with its FrameLayout root. Both inflate overloads end in bind, which returns a
 * binding or throws when bud_image is absent.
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
 * A view binding class for the fw_update_step4_kingsley layout.
 */
public final class FwUpdateStep4KingsleyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewWithTransparency budImage;

  private FwUpdateStep4KingsleyBinding(@NonNull FrameLayout rootView,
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
  public static FwUpdateStep4KingsleyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwUpdateStep4KingsleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; when attachToParent is true, the addView below does the
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fw_update_step4_kingsley, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwUpdateStep4KingsleyBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup, so a break always reports bud_image; casting rootView to FrameLayout in the
    // return throws ClassCastException for any other root type.
    missingId: {
      id = R.id.bud_image;
      ImageViewWithTransparency budImage = rootView.findViewById(R.id.bud_image);
      if (budImage == null) {
        break missingId;
      }

      return new FwUpdateStep4KingsleyBinding((FrameLayout) rootView, budImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
