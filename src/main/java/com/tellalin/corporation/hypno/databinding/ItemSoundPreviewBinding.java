/*
 * Gives typed access to the nine child views of the item_sound_preview layout, including a nested
 * ConstraintLayout and a Guideline. Both inflate overloads inflate the layout without attaching,
 * optionally add it to the parent, and pass the root to bind. bind looks up every child in a fixed
 * order and builds the holder only if all are present. Otherwise it throws with the first missing
 * ID, so callers never get a binding with a null field.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemSoundPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final ProgressBar downloadProgressbar;

  /**
   * A nested ConstraintLayout found by ID, separate from the private root.
   */
  @NonNull
  public final ConstraintLayout downloadSelectionLayout;

  @NonNull
  public final ImageView filledPlayImageView;

  /**
   * Required like every other field, so the Guideline in the layout must carry this ID, or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView soundDescriptionTextView;

  @NonNull
  public final ImageView soundImageView;

  @NonNull
  public final TextView soundNameTextView;

  @NonNull
  public final ImageView soundPlayImageView;

  private ItemSoundPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downloadImageView, @NonNull ProgressBar downloadProgressbar,
      @NonNull ConstraintLayout downloadSelectionLayout,
      @NonNull ImageView filledPlayImageView, @NonNull Guideline guideline,
      @NonNull TextView soundDescriptionTextView, @NonNull ImageView soundImageView,
      @NonNull TextView soundNameTextView, @NonNull ImageView soundPlayImageView) {
    this.rootView = rootView;
    this.downloadImageView = downloadImageView;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadSelectionLayout = downloadSelectionLayout;
    this.filledPlayImageView = filledPlayImageView;
    this.guideline = guideline;
    this.soundDescriptionTextView = soundDescriptionTextView;
    this.soundImageView = soundImageView;
    this.soundNameTextView = soundNameTextView;
    this.soundPlayImageView = soundPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not applied as LayoutParams, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is what bind
    // casts and stores.
    View root = inflater.inflate(R.layout.item_sound_preview, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in field order, and id holds the last ID tried. If download_image_view and
    // guideline are both absent, download_image_view is the one reported.
    missingId: {
      id = R.id.download_image_view;
      ImageView downloadImageView = rootView.findViewById(id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_selection_layout;
      // The type comes from this declaration. A view with this ID that is not a ConstraintLayout
      // throws ClassCastException instead of taking the missing-view path.
      ConstraintLayout downloadSelectionLayout = rootView.findViewById(id);
      if (downloadSelectionLayout == null) {
        break missingId;
      }

      id = R.id.filled_play_image_view;
      ImageView filledPlayImageView = rootView.findViewById(id);
      if (filledPlayImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.sound_description_text_view;
      TextView soundDescriptionTextView = rootView.findViewById(id);
      if (soundDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sound_image_view;
      ImageView soundImageView = rootView.findViewById(id);
      if (soundImageView == null) {
        break missingId;
      }

      id = R.id.sound_name_text_view;
      TextView soundNameTextView = rootView.findViewById(id);
      if (soundNameTextView == null) {
        break missingId;
      }

      id = R.id.sound_play_image_view;
      ImageView soundPlayImageView = rootView.findViewById(id);
      if (soundPlayImageView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSoundPreviewBinding((ConstraintLayout) rootView, downloadImageView,
          downloadProgressbar, downloadSelectionLayout, filledPlayImageView, guideline,
          soundDescriptionTextView, soundImageView, soundNameTextView, soundPlayImageView);
    }
    // getResourceName supplies the package:id/entry form, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
