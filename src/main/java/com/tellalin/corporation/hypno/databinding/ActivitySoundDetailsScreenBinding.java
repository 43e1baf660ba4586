/*
 * Gives typed, final references to every view the sound details layout must contain, so screen
 * code can use them without doing its own lookups. Both inflate overloads read the
 * activity_sound_details_screen layout and pass the new root to bind. bind searches the root for
 * each required id in a fixed order and builds the object only if all of them are found. A missing
 * view ends in a NullPointerException that names the first absent id, so bind never returns null.
 * The root must be a ConstraintLayout, because bind casts it and also uses it as
 * soundDetailContent.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledImageView;
import com.tellalin.corporation.hypno.R;

public final class ActivitySoundDetailsScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object as soundDetailContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cheveronLayout;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final ProgressBar downloadProgressbarAbove;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView filledPlayImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline imageEndGuideline;

  @NonNull
  public final Guideline imageStartGuideline;

  @NonNull
  public final AppCompatTextView pageSessionText;

  @NonNull
  public final AppCompatTextView pageTextBody;

  @NonNull
  public final ImageView playPauseButtonRing;

  @NonNull
  public final AppCompatButton purchaseActionButton;

  @NonNull
  public final AppCompatTextView purchased;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to getRoot() and
   * is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout soundDetailContent;

  @NonNull
  public final AppCompatTextView soundDetailDescriptionLabel;

  @NonNull
  public final AppCompatTextView soundDetailNameLabel;

  @NonNull
  public final ImageView soundDetailsImage;

  /**
   * Typed as ScaledImageView, so if the view with this id is of another class, the assignment in
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScaledImageView soundDetailsPlayer;

  @NonNull
  public final AppCompatTextView soundTransferTips;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivitySoundDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cheveronLayout, @NonNull ConstraintLayout constraint,
      @NonNull ProgressBar downloadProgressbar, @NonNull ProgressBar downloadProgressbarAbove,
      @NonNull Guideline endGuideline, @NonNull ImageView filledPlayImageView,
      @NonNull Guideline guideline, @NonNull ImageView image, @NonNull Guideline imageEndGuideline,
      @NonNull Guideline imageStartGuideline, @NonNull AppCompatTextView pageSessionText,
      @NonNull AppCompatTextView pageTextBody, @NonNull ImageView playPauseButtonRing,
      @NonNull AppCompatButton purchaseActionButton, @NonNull AppCompatTextView purchased,
      @NonNull ConstraintLayout soundDetailContent,
      @NonNull AppCompatTextView soundDetailDescriptionLabel,
      @NonNull AppCompatTextView soundDetailNameLabel, @NonNull ImageView soundDetailsImage,
      @NonNull ScaledImageView soundDetailsPlayer, @NonNull AppCompatTextView soundTransferTips,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.cheveronLayout = cheveronLayout;
    this.constraint = constraint;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadProgressbarAbove = downloadProgressbarAbove;
    this.endGuideline = endGuideline;
    this.filledPlayImageView = filledPlayImageView;
    this.guideline = guideline;
    this.image = image;
    this.imageEndGuideline = imageEndGuideline;
    this.imageStartGuideline = imageStartGuideline;
    this.pageSessionText = pageSessionText;
    this.pageTextBody = pageTextBody;
    this.playPauseButtonRing = playPauseButtonRing;
    this.purchaseActionButton = purchaseActionButton;
    this.purchased = purchased;
    this.soundDetailContent = soundDetailContent;
    this.soundDetailDescriptionLabel = soundDetailDescriptionLabel;
    this.soundDetailNameLabel = soundDetailNameLabel;
    this.soundDetailsImage = soundDetailsImage;
    this.soundDetailsPlayer = soundDetailsPlayer;
    this.soundTransferTips = soundTransferTips;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so layout_* attributes
   * on the root are ignored and the root stays detached until the caller adds it.
   */
  @NonNull
  public static ActivitySoundDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater turn the root's layout_* attributes
    // into params suited to parent without adding it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sound_details_screen, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching and searches only inside root, so the lookups see the same
    // tree either way.
    return bind(root);
  }

  /**
   * Works on any view, not just ones inflated above, as long as it is a ConstraintLayout holding
   * all 21 required ids among itself and its descendants.
   */
  @NonNull
  public static ActivitySoundDetailsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break the value left in id is exactly
      // the one whose lookup failed.
      id = R.id.cheveron_layout;
      FrameLayout cheveronLayout = rootView.findViewById(id);
      if (cheveronLayout == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      ProgressBar downloadProgressbar = rootView.findViewById(id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_progressbar_above;
      ProgressBar downloadProgressbarAbove = rootView.findViewById(id);
      if (downloadProgressbarAbove == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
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

      id = R.id.pageSessionText;
      AppCompatTextView pageSessionText = rootView.findViewById(id);
      if (pageSessionText == null) {
        break missingId;
      }

      id = R.id.pageTextBody;
      AppCompatTextView pageTextBody = rootView.findViewById(id);
      if (pageTextBody == null) {
        break missingId;
      }

      id = R.id.play_pause_button_ring;
      ImageView playPauseButtonRing = rootView.findViewById(id);
      if (playPauseButtonRing == null) {
        break missingId;
      }

      id = R.id.purchase_action_button;
      AppCompatButton purchaseActionButton = rootView.findViewById(id);
      if (purchaseActionButton == null) {
        break missingId;
      }

      id = R.id.purchased;
      AppCompatTextView purchased = rootView.findViewById(id);
      if (purchased == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly, and if it is not a ConstraintLayout the
      // cast throws ClassCastException here, before the six later ids are checked.
      ConstraintLayout soundDetailContent = (ConstraintLayout) rootView;

      id = R.id.soundDetailDescriptionLabel;
      AppCompatTextView soundDetailDescriptionLabel = rootView.findViewById(id);
      if (soundDetailDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.soundDetailNameLabel;
      AppCompatTextView soundDetailNameLabel = rootView.findViewById(id);
      if (soundDetailNameLabel == null) {
        break missingId;
      }

      id = R.id.sound_details_image;
      ImageView soundDetailsImage = rootView.findViewById(id);
      if (soundDetailsImage == null) {
        break missingId;
      }

      id = R.id.sound_details_player;
      ScaledImageView soundDetailsPlayer = rootView.findViewById(id);
      if (soundDetailsPlayer == null) {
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

      // Reached only when all 21 lookups returned a view; the root is cast a second time for the
      // rootView field.
      return new ActivitySoundDetailsScreenBinding((ConstraintLayout) rootView, cheveronLayout,
          constraint, downloadProgressbar, downloadProgressbarAbove, endGuideline,
          filledPlayImageView, guideline, image, imageEndGuideline, imageStartGuideline,
          pageSessionText, pageTextBody, playPauseButtonRing, purchaseActionButton, purchased,
          soundDetailContent, soundDetailDescriptionLabel, soundDetailNameLabel, soundDetailsImage,
          soundDetailsPlayer, soundTransferTips, startGuideline);
    }
    // Converts the numeric id into its full resource name for the message. For example, if both
    // purchased and start_guideline are absent, the checks stop at purchased first, so only that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; the screen cannot be set up without every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
