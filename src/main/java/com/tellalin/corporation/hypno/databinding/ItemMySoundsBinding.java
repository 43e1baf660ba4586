/*
 * Gives typed access to the views of the item_my_sounds layout, so callers do not have to look
 * each one up by ID. Both inflate overloads end in bind. bind finds every required child under the
 * root, throws as soon as one is absent, and otherwise builds a holder whose final fields never
 * change. The root ConstraintLayout is stored twice: as the private rootView that getRoot returns,
 * and as phoneFreeModeMaskingSoundContainer.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemMySoundsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filledPlayImageView;

  @NonNull
  public final ProgressBar mySoundDownloadProgressbar;

  @NonNull
  public final ImageView mySoundImageView;

  @NonNull
  public final RadioButton mySoundsSelectedButton;

  /**
   * bind does not look this view up by ID. It assigns the cast root view here, so this is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout phoneFreeModeMaskingSoundContainer;

  @NonNull
  public final TextView soundDescriptionTextView;

  @NonNull
  public final TextView soundNameTextView;

  @NonNull
  public final ImageView soundPlayImageView;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded. Each public
   * field is therefore non-null for the life of the object.
   */
  private ItemMySoundsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filledPlayImageView, @NonNull ProgressBar mySoundDownloadProgressbar,
      @NonNull ImageView mySoundImageView, @NonNull RadioButton mySoundsSelectedButton,
      @NonNull ConstraintLayout phoneFreeModeMaskingSoundContainer,
      @NonNull TextView soundDescriptionTextView, @NonNull TextView soundNameTextView,
      @NonNull ImageView soundPlayImageView) {
    this.rootView = rootView;
    this.filledPlayImageView = filledPlayImageView;
    this.mySoundDownloadProgressbar = mySoundDownloadProgressbar;
    this.mySoundImageView = mySoundImageView;
    this.mySoundsSelectedButton = mySoundsSelectedButton;
    this.phoneFreeModeMaskingSoundContainer = phoneFreeModeMaskingSoundContainer;
    this.soundDescriptionTextView = soundDescriptionTextView;
    this.soundNameTextView = soundNameTextView;
    this.soundPlayImageView = soundPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySoundsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_* attributes are dropped. The returned root is not attached anywhere, and the caller
    // must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the layout's own root and never the parent,
    // and bind receives the view it expects. The parent is used only to create the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_my_sounds, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySoundsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The checks run in the order below, and id holds the last ID tried. If both
    // my_sound_image_view and sound_name_text_view are absent, the exception names
    // my_sound_image_view.
    missingId: {
      id = R.id.filled_play_image_view;
      ImageView filledPlayImageView = rootView.findViewById(id);
      if (filledPlayImageView == null) {
        break missingId;
      }

      id = R.id.my_sound_download_progressbar;
      ProgressBar mySoundDownloadProgressbar = rootView.findViewById(id);
      if (mySoundDownloadProgressbar == null) {
        break missingId;
      }

      id = R.id.my_sound_image_view;
      ImageView mySoundImageView = rootView.findViewById(id);
      if (mySoundImageView == null) {
        break missingId;
      }

      id = R.id.my_sounds_selected_button;
      RadioButton mySoundsSelectedButton = rootView.findViewById(id);
      if (mySoundsSelectedButton == null) {
        break missingId;
      }

      // The root itself fills this field. The cast throws ClassCastException if bind is given a
      // view that is not a ConstraintLayout.
      ConstraintLayout phoneFreeModeMaskingSoundContainer = (ConstraintLayout) rootView;

      id = R.id.sound_description_text_view;
      TextView soundDescriptionTextView = rootView.findViewById(id);
      if (soundDescriptionTextView == null) {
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

      return new ItemMySoundsBinding((ConstraintLayout) rootView, filledPlayImageView,
          mySoundDownloadProgressbar, mySoundImageView, mySoundsSelectedButton,
          phoneFreeModeMaskingSoundContainer, soundDescriptionTextView, soundNameTextView,
          soundPlayImageView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // Throwing here means bind never returns null or a half-filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
