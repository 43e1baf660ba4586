/*
 * Wraps the dashboard layout so callers get typed references to its bottom navigation bar, player
 * frame, root player layout and a nested binding for the dashboard content. Both inflate methods
 * produce a root view and pass it to bind. bind looks up each required child by ID, wraps the
 * content child in its own binding and builds the immutable holder. A missing child ends in a
 * NullPointerException that names its resource ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationButtons;

  @NonNull
  public final ContentDashBoardBinding contentDashBoard;

  @NonNull
  public final FrameLayout playerFrame;

  @NonNull
  public final ConstraintLayout playerLayout;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationButtons,
      @NonNull ContentDashBoardBinding contentDashBoard, @NonNull FrameLayout playerFrame,
      @NonNull ConstraintLayout playerLayout) {
    this.rootView = rootView;
    this.bottomNavigationButtons = bottomNavigationButtons;
    this.contentDashBoard = contentDashBoard;
    this.playerFrame = playerFrame;
    this.playerLayout = playerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by addView below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of this block to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_navigation_buttons;
      BottomNavigationView bottomNavigationButtons = rootView.findViewById(id);
      if (bottomNavigationButtons == null) {
        break missingId;
      }

      id = R.id.content_dash_board;
      View contentDashBoard = rootView.findViewById(id);
      if (contentDashBoard == null) {
        break missingId;
      }
      // The content child is bound again through its own binding class, and nothing here catches a
      // failure from that call.
      ContentDashBoardBinding binding_contentDashBoard = ContentDashBoardBinding.bind(contentDashBoard);

      id = R.id.player_frame;
      FrameLayout playerFrame = rootView.findViewById(id);
      if (playerFrame == null) {
        break missingId;
      }

      // No lookup is needed because the player layout is the root itself, so playerLayout and
      // getRoot() return the same object. A root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout playerLayout = (ConstraintLayout) rootView;

      return new ActivityDashboardBinding((ConstraintLayout) rootView, bottomNavigationButtons,
          binding_contentDashBoard, playerFrame, playerLayout);
    }
    // id still holds the ID whose lookup failed, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
