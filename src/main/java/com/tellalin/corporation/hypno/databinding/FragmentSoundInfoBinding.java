/*
 * Binds the six id-bearing child views of the fragment_sound_info layout (a thumbnail ImageView,
 * three text views and two buttons) to final typed fields. inflate builds the tree and calls bind,
 * which looks each view up under the root, throws naming the first absent id, and otherwise passes
 * all six with the root to the private constructor.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class FragmentSoundInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView category;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatButton dismissButton;

  @NonNull
  public final AppCompatButton removeSoundButton;

  /**
   * This is a plain ImageView, unlike the AppCompat text and button fields, so the layout entry
   * for thumbnailImage only needs to be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSoundInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView category, @NonNull AppCompatTextView description,
      @NonNull AppCompatButton dismissButton, @NonNull AppCompatButton removeSoundButton,
      @NonNull ImageView thumbnailImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.category = category;
    this.description = description;
    this.dismissButton = dismissButton;
    this.removeSoundButton = removeSoundButton;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root for bind to cast; a
    // requested attach happens next through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sound_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with both dismissButton and title missing, only dismissButton
   * is reported; any tree holding these ids under a ConstraintLayout root can be bound.
   */
  @NonNull
  public static FragmentSoundInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.category;
      AppCompatTextView category = rootView.findViewById(R.id.category);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      AppCompatButton dismissButton = rootView.findViewById(R.id.dismissButton);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.removeSoundButton;
      AppCompatButton removeSoundButton = rootView.findViewById(R.id.removeSoundButton);
      if (removeSoundButton == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = rootView.findViewById(R.id.thumbnailImage);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new FragmentSoundInfoBinding((ConstraintLayout) rootView, category, description,
          dismissButton, removeSoundButton, thumbnailImage, title);
    }
    // getResourceName converts the id held at the break into a readable package:id/entry name for
    // the message; the exception is unchecked, so a bad layout surfaces at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
