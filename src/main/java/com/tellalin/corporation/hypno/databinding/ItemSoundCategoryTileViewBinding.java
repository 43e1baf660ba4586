/*
 * Gives typed access to the views of the item_sound_category_tile_view layout, so callers do not
 * need repeated lookups. Both inflate overloads end in bind. bind finds each child by ID in a
 * fixed order and throws on the first absent one. If all are present, it builds a holder whose
 * fields never change. The root ConstraintLayout serves both as rootView, returned by getRoot, and
 * as soundPreviewTile.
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
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemSoundCategoryTileViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final TextView productcost;

  /**
   * Typed as plain View, so any view class in the layout with this ID satisfies the lookup.
   */
  @NonNull
  public final View slView;

  @NonNull
  public final TextView soundDescriptionTextView;

  @NonNull
  public final ConstraintLayout soundDetails;

  @NonNull
  public final ImageView soundImageView;

  @NonNull
  public final TextView soundNameTextView;

  @NonNull
  public final TextView soundNew;

  @NonNull
  public final ImageView soundPlayImageView;

  @NonNull
  public final ConstraintLayout soundPreviewPlayer;

  /**
   * bind does not look this view up. It is the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout soundPreviewTile;

  private ItemSoundCategoryTileViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgressbar, @NonNull TextView productcost, @NonNull View slView,
      @NonNull TextView soundDescriptionTextView, @NonNull ConstraintLayout soundDetails,
      @NonNull ImageView soundImageView, @NonNull TextView soundNameTextView,
      @NonNull TextView soundNew, @NonNull ImageView soundPlayImageView,
      @NonNull ConstraintLayout soundPreviewPlayer, @NonNull ConstraintLayout soundPreviewTile) {
    this.rootView = rootView;
    this.downloadProgressbar = downloadProgressbar;
    this.productcost = productcost;
    this.slView = slView;
    this.soundDescriptionTextView = soundDescriptionTextView;
    this.soundDetails = soundDetails;
    this.soundImageView = soundImageView;
    this.soundNameTextView = soundNameTextView;
    this.soundNew = soundNew;
    this.soundPlayImageView = soundPlayImageView;
    this.soundPreviewPlayer = soundPreviewPlayer;
    this.soundPreviewTile = soundPreviewTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundCategoryTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and the view is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundCategoryTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root, which bind needs. The parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_sound_category_tile_view, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundCategoryTileViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks follow field order. If both sl_view and sound_new are absent, id still holds
    // sl_view when the block is left, and that is the name reported.
    missingId: {
      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.productcost;
      TextView productcost = rootView.findViewById(id);
      if (productcost == null) {
        break missingId;
      }

      // The download_progressbar ID above is also used by other item layouts. findViewById
      // searches only below this root, so each binding finds its own copy.
      id = R.id.sl_view;
      View slView = rootView.findViewById(id);
      if (slView == null) {
        break missingId;
      }

      id = R.id.sound_description_text_view;
      TextView soundDescriptionTextView = rootView.findViewById(id);
      if (soundDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sound_details;
      ConstraintLayout soundDetails = rootView.findViewById(id);
      if (soundDetails == null) {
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

      id = R.id.sound_new;
      TextView soundNew = rootView.findViewById(id);
      if (soundNew == null) {
        break missingId;
      }

      id = R.id.sound_play_image_view;
      ImageView soundPlayImageView = rootView.findViewById(id);
      if (soundPlayImageView == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by ID. Unlike soundPreviewTile, it is a separate child and
      // not the root.
      id = R.id.sound_preview_player;
      ConstraintLayout soundPreviewPlayer = rootView.findViewById(id);
      if (soundPreviewPlayer == null) {
        break missingId;
      }

      // The root is reused for this field. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the constructor runs.
      ConstraintLayout soundPreviewTile = (ConstraintLayout) rootView;

      // Reached only when every lookup above returned a view, so each constructor argument is
      // non-null.
      return new ItemSoundCategoryTileViewBinding((ConstraintLayout) rootView, downloadProgressbar,
          productcost, slView, soundDescriptionTextView, soundDetails, soundImageView,
          soundNameTextView, soundNew, soundPlayImageView, soundPreviewPlayer, soundPreviewTile);
    }
    // The full resource name of the first absent view goes into the message, and bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
