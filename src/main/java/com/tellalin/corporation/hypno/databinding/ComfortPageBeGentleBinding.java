/*
 * Exposes an ImageView and a heading TextView from the comfort_page_be_gentle layout, whose root
 * is a ScrollView. Callers get an instance either through inflate, which creates the hierarchy, or
 * through bind, which wraps one that already exists. Both paths end in bind, which finds each
 * child by id and builds the instance. A missing child stops it with a NullPointerException naming
 * that child's id.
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

public final class ComfortPageBeGentleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView comfortGuideGentleImage;

  /**
   * Found by the id comfort_guide_too_small_heading, the same id that ComfortPageTooSmallBinding
   * looks up for its heading.
   */
  @NonNull
  public final TextView comfortGuideTooSmallHeading;

  private ComfortPageBeGentleBinding(@NonNull ScrollView rootView,
      @NonNull ImageView comfortGuideGentleImage,
      @NonNull TextView comfortGuideTooSmallHeading) {
    this.rootView = rootView;
    this.comfortGuideGentleImage = comfortGuideGentleImage;
    this.comfortGuideTooSmallHeading = comfortGuideTooSmallHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComfortPageBeGentleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComfortPageBeGentleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the ScrollView itself; when
    // attachToParent is true, parent.addView needs a non-null parent.
    View root = inflater.inflate(R.layout.comfort_page_be_gentle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComfortPageBeGentleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks rootView itself as well as its descendants and returns the first
      // match; the image is looked up before the heading.
      id = R.id.comfort_guide_gentle_image;
      ImageView comfortGuideGentleImage = rootView.findViewById(id);
      if (comfortGuideGentleImage == null) {
        break missingId;
      }

      id = R.id.comfort_guide_too_small_heading;
      TextView comfortGuideTooSmallHeading = rootView.findViewById(id);
      if (comfortGuideTooSmallHeading == null) {
        break missingId;
      }

      // Casting to ScrollView fails with ClassCastException if bind receives a root of another
      // type.
      return new ComfortPageBeGentleBinding((ScrollView) rootView, comfortGuideGentleImage,
          comfortGuideTooSmallHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
