/*
 * Gives typed access to the six child views of the item_product_remove layout, with the
 * ConstraintLayout root kept privately for getRoot. Each inflate overload inflates the layout
 * detached, adds it to the parent only when asked, and hands the root to bind. bind looks up every
 * child in order and constructs the holder only when all are present. Otherwise it throws naming
 * the first missing ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemProductRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final TextView productCategoryTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * This field is declared as ImageView, so the layout may use any ImageView subclass under this
   * ID, including ImageButton. selectionImageButton, by contrast, must be an ImageButton.
   */
  @NonNull
  public final ImageView productPlayImageButton;

  @NonNull
  public final ImageButton selectionImageButton;

  private ItemProductRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgressbar, @NonNull TextView productCategoryTextView,
      @NonNull ImageView productImageView, @NonNull TextView productNameTextView,
      @NonNull ImageView productPlayImageButton, @NonNull ImageButton selectionImageButton) {
    this.rootView = rootView;
    this.downloadProgressbar = downloadProgressbar;
    this.productCategoryTextView = productCategoryTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productPlayImageButton = productPlayImageButton;
    this.selectionImageButton = selectionImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not turned into LayoutParams. The result
    // is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, inflate returns the layout's root, which bind requires. The parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_product_remove, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRemoveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in field order, so id ends up holding the first ID whose findViewById
    // returned null.
    missingId: {
      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.product_category_text_view;
      TextView productCategoryTextView = rootView.findViewById(id);
      if (productCategoryTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_name_text_view;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.product_play_image_button;
      ImageView productPlayImageButton = rootView.findViewById(id);
      if (productPlayImageButton == null) {
        break missingId;
      }

      id = R.id.selection_image_button;
      ImageButton selectionImageButton = rootView.findViewById(id);
      if (selectionImageButton == null) {
        break missingId;
      }

      // This cast of the root is the only check on the root's type. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemProductRemoveBinding((ConstraintLayout) rootView, downloadProgressbar,
          productCategoryTextView, productImageView, productNameTextView, productPlayImageButton,
          selectionImageButton);
    }
    // bind reports an absent view as NullPointerException with its full resource name, so it never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
