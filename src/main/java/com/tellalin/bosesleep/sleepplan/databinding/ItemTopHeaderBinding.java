/*
 * Wraps the header layout, rooted at a ConstraintLayout, and exposes seven children: background,
 * gradient, main and info images, an edit text view, and the plan info and title texts. Both
 * inflate methods lead into bind, which finds the seven ids one after another in alphabetical
 * field order and stops at the first absent one, throwing with its resource name. A built instance
 * therefore holds seven non-null views plus the root.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class ItemTopHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * Declared as a TextView, so the lookup accepts any TextView subclass with this id; another view
   * class under this id gives ClassCastException in bind.
   */
  @NonNull
  public final TextView editButton;

  @NonNull
  public final ImageView gradient;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView sleepPlanInfo;

  @NonNull
  public final TextView sleepPlanTitle;

  private ItemTopHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView editButton, @NonNull ImageView gradient, @NonNull ImageView infoButton,
      @NonNull ImageView mainImage, @NonNull TextView sleepPlanInfo,
      @NonNull TextView sleepPlanTitle) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.editButton = editButton;
    this.gradient = gradient;
    this.infoButton = infoButton;
    this.mainImage = mainImage;
    this.sleepPlanInfo = sleepPlanInfo;
    this.sleepPlanTitle = sleepPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the header root that bind casts; addView attaches it
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Example: with bgImage, editButton and gradient present but infoButton absent, the fourth
    // step sets id to R.id.infoButton and breaks; mainImage, sleepPlanInfo and sleepPlanTitle are
    // never searched, and the message names infoButton.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = rootView.findViewById(id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.gradient;
      ImageView gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.sleepPlanInfo;
      TextView sleepPlanInfo = rootView.findViewById(id);
      if (sleepPlanInfo == null) {
        break missingId;
      }

      id = R.id.sleepPlanTitle;
      TextView sleepPlanTitle = rootView.findViewById(id);
      if (sleepPlanTitle == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a wrong root type surfaces only when every
      // child is present.
      return new ItemTopHeaderBinding((ConstraintLayout) rootView, bgImage, editButton, gradient,
          infoButton, mainImage, sleepPlanInfo, sleepPlanTitle);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
