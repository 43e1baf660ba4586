/*
 * Gives typed access to the views of the item_near_by_product layout: three Guidelines, an image,
 * two text views and a PulseView. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind finds each child by ID in a
 * fixed order and builds the holder only if all seven are present. Otherwise it throws with the
 * name of the first ID that is missing.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.PulseView;
import com.tellalin.corporation.hypno.R;

public final class ItemNearByProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are included in the required set, so the layout must give every Guideline an ID, or
   * bind fails even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline actionButtonBottomGuideline;

  @NonNull
  public final ImageView carouselHeadphoneImage;

  @NonNull
  public final TextView carouselHeadphoneMessage;

  @NonNull
  public final TextView carouselHeadphoneMessageHeading;

  /**
   * findViewById infers its return type from this field. A view with this ID that is not a
   * PulseView throws ClassCastException at the assignment in bind, not a missing-view error.
   */
  @NonNull
  public final PulseView carouselHeadphoneRipple;

  @NonNull
  public final Guideline searchingBottomGuideline;

  @NonNull
  public final Guideline searchingTopGuideline;

  private ItemNearByProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline actionButtonBottomGuideline, @NonNull ImageView carouselHeadphoneImage,
      @NonNull TextView carouselHeadphoneMessage,
      @NonNull TextView carouselHeadphoneMessageHeading,
      @NonNull PulseView carouselHeadphoneRipple, @NonNull Guideline searchingBottomGuideline,
      @NonNull Guideline searchingTopGuideline) {
    this.rootView = rootView;
    this.actionButtonBottomGuideline = actionButtonBottomGuideline;
    this.carouselHeadphoneImage = carouselHeadphoneImage;
    this.carouselHeadphoneMessage = carouselHeadphoneMessage;
    this.carouselHeadphoneMessageHeading = carouselHeadphoneMessageHeading;
    this.carouselHeadphoneRipple = carouselHeadphoneRipple;
    this.searchingBottomGuideline = searchingBottomGuideline;
    this.searchingTopGuideline = searchingTopGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearByProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root keeps no LayoutParams from a parent and stays detached until the caller adds
    // getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearByProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent.
    // That is the view bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_near_by_product, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearByProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that ID. A later ID is never reached, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.action_button_bottom_guideline;
      Guideline actionButtonBottomGuideline = rootView.findViewById(id);
      if (actionButtonBottomGuideline == null) {
        break missingId;
      }

      id = R.id.carousel_headphone_image;
      ImageView carouselHeadphoneImage = rootView.findViewById(id);
      if (carouselHeadphoneImage == null) {
        break missingId;
      }

      id = R.id.carousel_headphone_message;
      TextView carouselHeadphoneMessage = rootView.findViewById(id);
      if (carouselHeadphoneMessage == null) {
        break missingId;
      }

      id = R.id.carousel_headphone_message_heading;
      TextView carouselHeadphoneMessageHeading = rootView.findViewById(id);
      if (carouselHeadphoneMessageHeading == null) {
        break missingId;
      }

      id = R.id.carousel_headphone_ripple;
      PulseView carouselHeadphoneRipple = rootView.findViewById(id);
      if (carouselHeadphoneRipple == null) {
        break missingId;
      }

      id = R.id.searching_bottom_guideline;
      Guideline searchingBottomGuideline = rootView.findViewById(id);
      if (searchingBottomGuideline == null) {
        break missingId;
      }

      id = R.id.searching_top_guideline;
      Guideline searchingTopGuideline = rootView.findViewById(id);
      if (searchingTopGuideline == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here, after all lookups have passed.
      return new ItemNearByProductBinding((ConstraintLayout) rootView, actionButtonBottomGuideline,
          carouselHeadphoneImage, carouselHeadphoneMessage, carouselHeadphoneMessageHeading,
          carouselHeadphoneRipple, searchingBottomGuideline, searchingTopGuideline);
    }
    // The message carries the full resource name, package:id/entry, rather than the bare integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
