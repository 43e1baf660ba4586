/*
 * Exposes the heading TextView and ImageView of the comfort_page_too_small layout, whose root is a
 * ScrollView. inflate builds the hierarchy, attaches it to a parent only when asked, and hands the
 * root to bind. bind finds both children by id, casts the root and returns the holder, or throws
 * naming the first id that is missing.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ComfortPageTooSmallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Its id, comfort_guide_too_small_heading, is also looked up by ComfortPageBeGentleBinding, so
   * both layouts must declare a TextView under it.
   */
  @NonNull
  public final TextView comfortGuideTooSmallHeading;

  @NonNull
  public final ImageView comfortGuideTooSmallImage;

  private ComfortPageTooSmallBinding(@NonNull ScrollView rootView,
      @NonNull TextView comfortGuideTooSmallHeading,
      @NonNull ImageView comfortGuideTooSmallImage) {
    this.rootView = rootView;
    this.comfortGuideTooSmallHeading = comfortGuideTooSmallHeading;
    this.comfortGuideTooSmallImage = comfortGuideTooSmallImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortPageTooSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfortPageTooSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand below, so bind sees the ScrollView and not
    // parent; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.comfort_page_too_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfortPageTooSmallBinding bind(@NonNull View rootView) {
    int id;
    // The heading is searched first; if both children are missing, the message names
    // comfort_guide_too_small_heading.
    missingId: {
      id = R.id.comfort_guide_too_small_heading;
      TextView comfortGuideTooSmallHeading = rootView.findViewById(id);
      if (comfortGuideTooSmallHeading == null) {
        break missingId;
      }

      id = R.id.comfort_guide_too_small_image;
      ImageView comfortGuideTooSmallImage = rootView.findViewById(id);
      if (comfortGuideTooSmallImage == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, even after both children were
      // found.
      return new ComfortPageTooSmallBinding((ScrollView) rootView, comfortGuideTooSmallHeading,
          comfortGuideTooSmallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
