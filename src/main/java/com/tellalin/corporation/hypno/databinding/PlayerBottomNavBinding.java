/*
 * Binds the player_bottom_nav layout, a ConstraintLayout root containing previous and next
 * SwipeableImageViews, each with a FrameLayout wrapper, plus a play/pause ImageView and its ring.
 * inflate builds the tree and passes its root to bind. bind resolves six children by id in a fixed
 * order and throws a NullPointerException naming the first one missing. player is not looked up;
 * it is the root, so player, rootView and getRoot refer to one object.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.SwipeableImageView;
import com.tellalin.corporation.hypno.R;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind,
 * directly or through inflate.
 */
public final class PlayerBottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeableImageView nextButton;

  @NonNull
  public final FrameLayout nextButtonWrapper;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView playPauseButtonRing;

  @NonNull
  public final ConstraintLayout player;

  @NonNull
  public final SwipeableImageView previousButton;

  @NonNull
  public final FrameLayout previousButtonWrapper;

  private PlayerBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeableImageView nextButton, @NonNull FrameLayout nextButtonWrapper,
      @NonNull ImageView playPauseButton, @NonNull ImageView playPauseButtonRing,
      @NonNull ConstraintLayout player, @NonNull SwipeableImageView previousButton,
      @NonNull FrameLayout previousButtonWrapper) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.nextButtonWrapper = nextButtonWrapper;
    this.playPauseButton = playPauseButton;
    this.playPauseButtonRing = playPauseButtonRing;
    this.player = player;
    this.previousButton = previousButton;
    this.previousButtonWrapper = previousButtonWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it can still use parent's layout params. It is added to
    // parent only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.player_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBottomNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is next_button, next_button_wrapper, play_pause_button,
      // play_pause_button_ring, previous_button, previous_button_wrapper. For example, if only the
      // ring and previous_button are absent, the error names play_pause_button_ring.
      SwipeableImageView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        id = R.id.next_button;
        break missingId;
      }

      FrameLayout nextButtonWrapper = rootView.findViewById(R.id.next_button_wrapper);
      if (nextButtonWrapper == null) {
        id = R.id.next_button_wrapper;
        break missingId;
      }

      ImageView playPauseButton = rootView.findViewById(R.id.play_pause_button);
      if (playPauseButton == null) {
        id = R.id.play_pause_button;
        break missingId;
      }

      ImageView playPauseButtonRing = rootView.findViewById(R.id.play_pause_button_ring);
      if (playPauseButtonRing == null) {
        id = R.id.play_pause_button_ring;
        break missingId;
      }

      // The root is cast instead of searched for, so this step cannot report a missing id. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout player = (ConstraintLayout) rootView;

      // Because this lookup comes after the root cast, a wrong root class is reported before a
      // missing previous_button.
      SwipeableImageView previousButton = rootView.findViewById(R.id.previous_button);
      if (previousButton == null) {
        id = R.id.previous_button;
        break missingId;
      }

      FrameLayout previousButtonWrapper = rootView.findViewById(R.id.previous_button_wrapper);
      if (previousButtonWrapper == null) {
        id = R.id.previous_button_wrapper;
        break missingId;
      }

      // The root appears twice, as rootView and as player, so both fields point at the same
      // ConstraintLayout.
      return new PlayerBottomNavBinding((ConstraintLayout) rootView, nextButton, nextButtonWrapper,
          playPauseButton, playPauseButtonRing, player, previousButton, previousButtonWrapper);
    }
    // Each break sets id first, so this always names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
