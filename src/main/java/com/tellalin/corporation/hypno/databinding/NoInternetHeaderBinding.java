/*
 * Binds the no_internet_header layout by inflating its views straight into a caller-supplied
 * parent. The binding's root is that parent rather than a new view. bind then finds the two
 * ImageViews among the parent's descendants and throws if either is missing. Unlike the other
 * bindings shown, there is no overload without a parent and no choice about attaching.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class NoInternetHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundCircle;

  @NonNull
  public final ImageView connectingHeadphoneImage;

  private NoInternetHeaderBinding(@NonNull View rootView, @NonNull ImageView backgroundCircle,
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
  public static NoInternetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required, because the layout's views are added into it and it becomes the root.
    // A null parent is rejected before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind is then called on
    // parent, so rootView and getRoot refer to the caller's own ViewGroup.
    inflater.inflate(R.layout.no_internet_header, parent);
    return bind(parent);
  }

  @NonNull
  public static NoInternetHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order, so if both images are absent, the exception names background_circle.
      ImageView backgroundCircle = rootView.findViewById(R.id.background_circle);
      if (backgroundCircle == null) {
        id = R.id.background_circle;
        break missingId;
      }

      ImageView connectingHeadphoneImage = rootView.findViewById(R.id.connecting_headphone_image);
      if (connectingHeadphoneImage == null) {
        id = R.id.connecting_headphone_image;
        break missingId;
      }

      return new NoInternetHeaderBinding(rootView, backgroundCircle, connectingHeadphoneImage);
    }
    // Reached only after a break, when id holds the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
