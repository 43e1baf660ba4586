/*
 * Binds the three views of the view_product_info_item layout, an image and two text views, to
 * typed final fields. inflate attaches the layout's views to the given parent and binds that
 * parent, so getRoot returns the parent. bind can also be called directly on any view that already
 * contains the three ids.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewProductInfoItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView productInfoArrow;

  @NonNull
  public final TextView productInfoContent;

  @NonNull
  public final TextView productInfoTitle;

  private ViewProductInfoItemBinding(@NonNull View rootView,
      @NonNull ImageView productInfoArrow, @NonNull TextView productInfoContent,
      @NonNull TextView productInfoTitle) {
    this.rootView = rootView;
    this.productInfoArrow = productInfoArrow;
    this.productInfoContent = productInfoContent;
    this.productInfoTitle = productInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before inflation, because the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_product_info_item, parent);
    return ViewProductInfoItemBinding.bind(parent);
  }

  @NonNull
  public static ViewProductInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so these ids may sit at any
      // depth below rootView.
      id = R.id.product_info_arrow;
      ImageView productInfoArrow = rootView.findViewById(id);
      if (productInfoArrow == null) {
        break missingId;
      }

      id = R.id.product_info_content;
      TextView productInfoContent = rootView.findViewById(id);
      if (productInfoContent == null) {
        break missingId;
      }

      id = R.id.product_info_title;
      TextView productInfoTitle = rootView.findViewById(id);
      if (productInfoTitle == null) {
        break missingId;
      }

      return new ViewProductInfoItemBinding(rootView, productInfoArrow, productInfoContent,
          productInfoTitle);
    }
    // Only the first missing id is named: with product_info_content and product_info_title both
    // absent, the message names product_info_content and stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
