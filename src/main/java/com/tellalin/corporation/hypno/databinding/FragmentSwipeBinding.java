/*
 * Holds typed references to the thirteen views of the fragment_swipe layout: the root plus twelve
 * children found by id. Instances come only from bind, called either directly on an existing tree
 * or through the inflate overloads, which create the tree first. bind checks every child in a
 * fixed order and builds the binding only when all twelve are present; otherwise it throws and no
 * partial binding is returned.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.hypno.R;

/**
 * A view binding class for the fragment_swipe layout.
 */
public final class FragmentSwipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final ImageView swipeFragmentBackButton;

  @NonNull
  public final TextView swipeFragmentBodyText;

  @NonNull
  public final TextView swipeFragmentBottomButton;

  @NonNull
  public final TextView swipeFragmentBottomLink;

  @NonNull
  public final ImageView swipeFragmentCloseButton;

  @NonNull
  public final FrameLayout swipeFragmentHeaderContent;

  @NonNull
  public final TextView swipeFragmentHeaderText;

  /**
   * A nested ConstraintLayout found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout swipeFragmentToolbar;

  @NonNull
  public final TextView swipeFragmentToolbarTitle;

  /**
   * Typed as plain View, so any view class under video_placeholder satisfies bind.
   */
  @NonNull
  public final View videoPlaceholder;

  /**
   * Found by id like the others; a view of another class under video_view fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ScaledVideoView videoView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerHorizontalGuideline, @NonNull ImageView swipeFragmentBackButton,
      @NonNull TextView swipeFragmentBodyText, @NonNull TextView swipeFragmentBottomButton,
      @NonNull TextView swipeFragmentBottomLink, @NonNull ImageView swipeFragmentCloseButton,
      @NonNull FrameLayout swipeFragmentHeaderContent, @NonNull TextView swipeFragmentHeaderText,
      @NonNull ConstraintLayout swipeFragmentToolbar, @NonNull TextView swipeFragmentToolbarTitle,
      @NonNull View videoPlaceholder, @NonNull ScaledVideoView videoView) {
    this.rootView = rootView;
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.swipeFragmentBackButton = swipeFragmentBackButton;
    this.swipeFragmentBodyText = swipeFragmentBodyText;
    this.swipeFragmentBottomButton = swipeFragmentBottomButton;
    this.swipeFragmentBottomLink = swipeFragmentBottomLink;
    this.swipeFragmentCloseButton = swipeFragmentCloseButton;
    this.swipeFragmentHeaderContent = swipeFragmentHeaderContent;
    this.swipeFragmentHeaderText = swipeFragmentHeaderText;
    this.swipeFragmentToolbar = swipeFragmentToolbar;
    this.swipeFragmentToolbarTitle = swipeFragmentToolbarTitle;
    this.videoPlaceholder = videoPlaceholder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater uses parent only for layout params; attaching is left to
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    // Holds the id of the view being sought, so that id is the one reported if the block is left
    // early.
    int id;
    // A break skips the return at the end of this block and lands on the exception below.
    missingId: {
      id = R.id.center_horizontal_guideline;
      Guideline centerHorizontalGuideline = rootView.findViewById(R.id.center_horizontal_guideline);
      if (centerHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_back_button;
      ImageView swipeFragmentBackButton = rootView.findViewById(R.id.swipe_fragment_back_button);
      if (swipeFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_body_text;
      TextView swipeFragmentBodyText = rootView.findViewById(R.id.swipe_fragment_body_text);
      if (swipeFragmentBodyText == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_bottom_button;
      TextView swipeFragmentBottomButton = rootView.findViewById(R.id.swipe_fragment_bottom_button);
      if (swipeFragmentBottomButton == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_bottom_link;
      TextView swipeFragmentBottomLink = rootView.findViewById(R.id.swipe_fragment_bottom_link);
      if (swipeFragmentBottomLink == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_close_button;
      ImageView swipeFragmentCloseButton = rootView.findViewById(R.id.swipe_fragment_close_button);
      if (swipeFragmentCloseButton == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_header_content;
      FrameLayout swipeFragmentHeaderContent = rootView.findViewById(R.id.swipe_fragment_header_content);
      if (swipeFragmentHeaderContent == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_header_text;
      TextView swipeFragmentHeaderText = rootView.findViewById(R.id.swipe_fragment_header_text);
      if (swipeFragmentHeaderText == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_toolbar;
      ConstraintLayout swipeFragmentToolbar = rootView.findViewById(R.id.swipe_fragment_toolbar);
      if (swipeFragmentToolbar == null) {
        break missingId;
      }

      id = R.id.swipe_fragment_toolbar_title;
      TextView swipeFragmentToolbarTitle = rootView.findViewById(R.id.swipe_fragment_toolbar_title);
      if (swipeFragmentToolbarTitle == null) {
        break missingId;
      }

      id = R.id.video_placeholder;
      View videoPlaceholder = rootView.findViewById(R.id.video_placeholder);
      if (videoPlaceholder == null) {
        break missingId;
      }

      // Last of the twelve checks; reaching the return below means every field is non-null,
      // matching the constructor's @NonNull parameters.
      id = R.id.video_view;
      ScaledVideoView videoView = rootView.findViewById(R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentSwipeBinding((ConstraintLayout) rootView, centerHorizontalGuideline,
          swipeFragmentBackButton, swipeFragmentBodyText, swipeFragmentBottomButton,
          swipeFragmentBottomLink, swipeFragmentCloseButton, swipeFragmentHeaderContent,
          swipeFragmentHeaderText, swipeFragmentToolbar, swipeFragmentToolbarTitle,
          videoPlaceholder, videoView);
    }
    // Example: if the first eleven views exist but video_view does not, id equals R.id.video_view
    // and the NullPointerException message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
