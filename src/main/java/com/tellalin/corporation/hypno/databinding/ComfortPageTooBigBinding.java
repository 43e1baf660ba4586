/*
 * Resolves the action Button, heading TextView and ImageView of the comfort_page_too_big layout,
 * whose root is a ConstraintLayout, into one holder with final fields. Both inflate overloads
 * route through bind, so every way of getting an instance checks all three ids. Beyond these view
 * references and the root, the instance keeps no state of its own.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ComfortPageTooBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById's generic result is cast to Button on assignment in bind, so a view of an
   * unrelated class under this id throws ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final Button comfortGuideActionButton;

  @NonNull
  public final TextView comfortGuideTooBigHeading;

  @NonNull
  public final ImageView comfortGuideTooBigImage;

  private ComfortPageTooBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button comfortGuideActionButton, @NonNull TextView comfortGuideTooBigHeading,
      @NonNull ImageView comfortGuideTooBigImage) {
    this.rootView = rootView;
    this.comfortGuideActionButton = comfortGuideActionButton;
    this.comfortGuideTooBigHeading = comfortGuideTooBigHeading;
    this.comfortGuideTooBigImage = comfortGuideTooBigImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortPageTooBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfortPageTooBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the inflated ConstraintLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.comfort_page_too_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfortPageTooBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action button, heading, image, and only the first missing one is
    // reported; with both heading and image absent, the message names
    // comfort_guide_too_big_heading.
    missingId: {
      id = R.id.comfort_guide_action_button;
      Button comfortGuideActionButton = rootView.findViewById(id);
      if (comfortGuideActionButton == null) {
        break missingId;
      }

      id = R.id.comfort_guide_too_big_heading;
      TextView comfortGuideTooBigHeading = rootView.findViewById(id);
      if (comfortGuideTooBigHeading == null) {
        break missingId;
      }

      id = R.id.comfort_guide_too_big_image;
      ImageView comfortGuideTooBigImage = rootView.findViewById(id);
      if (comfortGuideTooBigImage == null) {
        break missingId;
      }

      // The constructor is private, so this is the only place an instance is created, and only
      // after all three lookups succeed.
      return new ComfortPageTooBigBinding((ConstraintLayout) rootView, comfortGuideActionButton,
          comfortGuideTooBigHeading, comfortGuideTooBigImage);
    }
    // getResourceName turns the failing int id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
