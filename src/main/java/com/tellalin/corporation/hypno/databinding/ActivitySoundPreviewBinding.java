/*
 * Gives typed references to the two views the sound preview layout must contain: a
 * FirstClickFixRecyclerView and a TumbleProgressBigButton. inflate reads activity_sound_preview
 * and passes the root to bind, which looks up both ids in order and builds the object only if both
 * resolve; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.FirstClickFixRecyclerView;
import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressBigButton;
import com.tellalin.corporation.hypno.R;

public final class ActivitySoundPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FirstClickFixRecyclerView, so bind throws ClassCastException if the view under this
   * id is of any other class.
   */
  @NonNull
  public final FirstClickFixRecyclerView soundLibraryRecyclerView;

  @NonNull
  public final TumbleProgressBigButton tumbleProgressButton;

  private ActivitySoundPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FirstClickFixRecyclerView soundLibraryRecyclerView,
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
  public static ActivitySoundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sound_preview, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sound_library_recycler_view;
      FirstClickFixRecyclerView soundLibraryRecyclerView = rootView.findViewById(id);
      if (soundLibraryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tumble_progress_button;
      TumbleProgressBigButton tumbleProgressButton = rootView.findViewById(id);
      if (tumbleProgressButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivitySoundPreviewBinding((ConstraintLayout) rootView, soundLibraryRecyclerView,
          tumbleProgressButton);
    }
    // If both views are absent, the recycler view's id is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
