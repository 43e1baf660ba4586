/*
 * Gives typed access to the carousel_details_activity layout under a ConstraintLayout root: a name
 * and a description text view, a page text, a scroll view, a down-arrow image and a relative
 * layout. The inflate overloads create the tree and pass its root to bind. bind looks up six
 * children by id in a fixed order and takes the content layout from the root itself. It builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class CarouselDetailsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrowImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView pageText;

  @NonNull
  public final ScrollView scrollText;

  /**
   * Same object as rootView, because bind takes it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout soundDetailsContent;

  @NonNull
  public final AppCompatTextView soundDetailsDescriptionTextview;

  @NonNull
  public final AppCompatTextView soundDetailsNameTextview;

  private CarouselDetailsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowImage, @NonNull RelativeLayout layout,
      @NonNull AppCompatTextView pageText, @NonNull ScrollView scrollText,
      @NonNull ConstraintLayout soundDetailsContent,
      @NonNull AppCompatTextView soundDetailsDescriptionTextview,
      @NonNull AppCompatTextView soundDetailsNameTextview) {
    this.rootView = rootView;
    this.downArrowImage = downArrowImage;
    this.layout = layout;
    this.pageText = pageText;
    this.scrollText = scrollText;
    this.soundDetailsContent = soundDetailsContent;
    this.soundDetailsDescriptionTextview = soundDetailsDescriptionTextview;
    this.soundDetailsNameTextview = soundDetailsNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. attachToRoot false keeps
    // the returned view as the layout root, so bind sees the right tree.
    View root = inflater.inflate(R.layout.carousel_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselDetailsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A layout missing both down_arrow_image and page_text reports down_arrow_image, the earlier
    // check.
    missingId: {
      id = R.id.down_arrow_image;
      ImageView downArrowImage = rootView.findViewById(id);
      if (downArrowImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.page_text;
      AppCompatTextView pageText = rootView.findViewById(id);
      if (pageText == null) {
        break missingId;
      }

      id = R.id.scrollText;
      ScrollView scrollText = rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so it can never be reported missing. If the root
      // is not a ConstraintLayout, this throws ClassCastException before the remaining checks run.
      ConstraintLayout soundDetailsContent = (ConstraintLayout) rootView;

      id = R.id.sound_details_description_textview;
      AppCompatTextView soundDetailsDescriptionTextview = rootView.findViewById(id);
      if (soundDetailsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.sound_details_name_textview;
      AppCompatTextView soundDetailsNameTextview = rootView.findViewById(id);
      if (soundDetailsNameTextview == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast again for the rootView argument.
      return new CarouselDetailsActivityBinding((ConstraintLayout) rootView, downArrowImage, layout,
          pageText, scrollText, soundDetailsContent, soundDetailsDescriptionTextview,
          soundDetailsNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
