/*
 * Gives typed, final references to the views that the free variant of the sound details layout
 * must contain. Either inflate overload reads activity_sound_details_screen_free and passes the
 * new root to bind, which checks fifteen ids in a fixed order and builds the object only when each
 * one resolves. The first id that finds nothing is named in a NullPointerException, so a returned
 * instance never holds a null field. The root itself is only cast at the end, after the lookups,
 * and it must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledImageView;
import com.tellalin.corporation.hypno.R;

public final class ActivitySoundDetailsScreenFreeBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageEndGuideline;

  @NonNull
  public final Guideline imageStartGuideline;

  @NonNull
  public final AppCompatTextView pageSessionTextFree;

  @NonNull
  public final AppCompatTextView pageTextBodyFree;

  @NonNull
  public final AppCompatButton purchaseActionButton;

  @NonNull
  public final AppCompatTextView soundDetailDescriptionFreeLabel;

  @NonNull
  public final AppCompatTextView soundDetailNameFreeLabel;

  /**
   * ScaledImageView fields rely on the implicit cast from the generic findViewById, so a view of
   * another class under this id raises ClassCastException inside bind.
   */
  @NonNull
  public final ScaledImageView soundDetailsFreeImage;

  @NonNull
  public final ScaledImageView soundDetailsFreePlayer;

  @NonNull
  public final AppCompatTextView soundTransferTips;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Held as a plain View, so any widget class under R.id.view satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes views it has already checked.
   */
  private ActivitySoundDetailsScreenFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull Guideline guideline, @NonNull ImageView image,
      @NonNull Guideline imageEndGuideline, @NonNull Guideline imageStartGuideline,
      @NonNull AppCompatTextView pageSessionTextFree,
      @NonNull AppCompatTextView pageTextBodyFree,
      @NonNull AppCompatButton purchaseActionButton,
      @NonNull AppCompatTextView soundDetailDescriptionFreeLabel,
      @NonNull AppCompatTextView soundDetailNameFreeLabel,
      @NonNull ScaledImageView soundDetailsFreeImage,
      @NonNull ScaledImageView soundDetailsFreePlayer, @NonNull AppCompatTextView soundTransferTips,
      @NonNull Guideline startGuideline, @NonNull View view) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.guideline = guideline;
    this.image = image;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageSessionTextFree = pageSessionTextFree;
    this.pageTextBodyFree = pageTextBodyFree;
    this.purchaseActionButton = purchaseActionButton;
    this.soundDetailDescriptionFreeLabel = soundDetailDescriptionFreeLabel;
    this.soundDetailNameFreeLabel = soundDetailNameFreeLabel;
    this.soundDetailsFreeImage = soundDetailsFreeImage;
    this.soundDetailsFreePlayer = soundDetailsFreePlayer;
    this.soundTransferTips = soundTransferTips;
    this.startGuideline = startGuideline;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no params to map to, and the
   * root is left detached for the caller to place.
   */
  @NonNull
  public static ActivitySoundDetailsScreenFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundDetailsScreenFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build matching layout params; attachToRoot
    // stays false and attaching happens below.
    View root = inflater.inflate(R.layout.activity_sound_details_screen_free, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from anywhere, provided it and its descendants carry all fifteen ids and it is
   * a ConstraintLayout.
   */
  @NonNull
  public static ActivitySoundDetailsScreenFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigning id before each search keeps it equal to the failing id when the block is left by
      // break.
      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageEndGuideline;
      Guideline imageEndGuideline = rootView.findViewById(id);
      if (imageEndGuideline == null) {
        break missingId;
      }

      id = R.id.imageStartGuideline;
      Guideline imageStartGuideline = rootView.findViewById(id);
      if (imageStartGuideline == null) {
        break missingId;
      }

      id = R.id.pageSessionTextFree;
      AppCompatTextView pageSessionTextFree = rootView.findViewById(id);
      if (pageSessionTextFree == null) {
        break missingId;
      }

      id = R.id.pageTextBodyFree;
      AppCompatTextView pageTextBodyFree = rootView.findViewById(id);
      if (pageTextBodyFree == null) {
        break missingId;
      }

      id = R.id.purchase_action_button;
      AppCompatButton purchaseActionButton = rootView.findViewById(id);
      if (purchaseActionButton == null) {
        break missingId;
      }

      id = R.id.soundDetailDescriptionFreeLabel;
      AppCompatTextView soundDetailDescriptionFreeLabel = rootView.findViewById(id);
      if (soundDetailDescriptionFreeLabel == null) {
        break missingId;
      }

      id = R.id.soundDetailNameFreeLabel;
      AppCompatTextView soundDetailNameFreeLabel = rootView.findViewById(id);
      if (soundDetailNameFreeLabel == null) {
        break missingId;
      }

      id = R.id.sound_details_free_image;
      ScaledImageView soundDetailsFreeImage = rootView.findViewById(id);
      if (soundDetailsFreeImage == null) {
        break missingId;
      }

      id = R.id.sound_details_free_player;
      ScaledImageView soundDetailsFreePlayer = rootView.findViewById(id);
      if (soundDetailsFreePlayer == null) {
        break missingId;
      }

      id = R.id.sound_transfer_tips;
      AppCompatTextView soundTransferTips = rootView.findViewById(id);
      if (soundTransferTips == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // Last check. For example, if both image and view are absent, image fails first and is the
      // one reported.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout fails here
      // with ClassCastException, after all fifteen searches.
      return new ActivitySoundDetailsScreenFreeBinding((ConstraintLayout) rootView, endGuideline,
          guideline, image, imageEndGuideline, imageStartGuideline, pageSessionTextFree,
          pageTextBodyFree, purchaseActionButton, soundDetailDescriptionFreeLabel,
          soundDetailNameFreeLabel, soundDetailsFreeImage, soundDetailsFreePlayer, soundTransferTips,
          startGuideline, view);
    }
    // Maps the numeric id to its full resource name so the message shows the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind never returns null and callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
