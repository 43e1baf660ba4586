/*
 * Gives typed references to the two views the bottom-nav sound preview layout must contain: a
 * RecyclerView and a TumbleProgressBigButton. inflate reads activity_sound_preview_bottom_nav and
 * passes the root to bind, which checks both ids in order and builds the object only if both
 * resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressBigButton;
import com.tellalin.corporation.hypno.R;

public final class ActivitySoundPreviewBottomNavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, so any view under this id that is a RecyclerView or a subclass of it
   * passes bind.
   */
  @NonNull
  public final RecyclerView soundLibraryRecyclerView;

  @NonNull
  public final TumbleProgressBigButton tumbleProgressButton;

  private ActivitySoundPreviewBottomNavBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView soundLibraryRecyclerView,
      @NonNull TumbleProgressBigButton tumbleProgressButton) {
    this.rootView = rootView;
    this.soundLibraryRecyclerView = soundLibraryRecyclerView;
    this.tumbleProgressButton = tumbleProgressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundPreviewBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_* attributes are ignored
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundPreviewBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_preview_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundPreviewBottomNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sound_library_recycler_view;
      RecyclerView soundLibraryRecyclerView = rootView.findViewById(id);
      if (soundLibraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tumble_progress_button;
      TumbleProgressBigButton tumbleProgressButton = rootView.findViewById(id);
      if (tumbleProgressButton == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivitySoundPreviewBottomNavBinding((ConstraintLayout) rootView,
          soundLibraryRecyclerView, tumbleProgressButton);
    }
    // id still holds the value of the failed lookup, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
