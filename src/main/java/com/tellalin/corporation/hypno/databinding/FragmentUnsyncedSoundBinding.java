/*
 * Holds typed references to the views of the fragment_unsynced_sound layout, whose root is a
 * MotionLayout. The inflate overloads build the tree and hand it to bind, and bind can also be
 * called on a tree that already exists. bind looks up eight children by id in a fixed order, takes
 * the root itself as the ninth reference, and throws naming the first id it cannot find.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/**
 * A view binding class for the fragment_unsynced_sound layout.
 */
public final class FragmentUnsyncedSoundBinding implements ViewBinding {
  /**
   * bind casts the given view to MotionLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView noSoundsContent;

  @NonNull
  public final TextView noSoundsHeading;

  @NonNull
  public final ImageView noSoundsIcon;

  @NonNull
  public final Guideline noSoundsTextGuideline;

  /**
   * This is the platform android.widget.Toolbar, not an AndroidX one; a view of another Toolbar
   * class under player_toolbar fails the cast in bind.
   */
  @NonNull
  public final Toolbar playerToolbar;

  @NonNull
  public final ImageView showHideChevron;

  @NonNull
  public final Button soundLibraryButton;

  @NonNull
  public final TextView toolbarText;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final MotionLayout unsyncedSoundsContainer;

  private FragmentUnsyncedSoundBinding(@NonNull MotionLayout rootView,
      @NonNull TextView noSoundsContent, @NonNull TextView noSoundsHeading,
      @NonNull ImageView noSoundsIcon, @NonNull Guideline noSoundsTextGuideline,
      @NonNull Toolbar playerToolbar, @NonNull ImageView showHideChevron,
      @NonNull Button soundLibraryButton, @NonNull TextView toolbarText,
      @NonNull MotionLayout unsyncedSoundsContainer) {
    this.rootView = rootView;
    this.noSoundsContent = noSoundsContent;
    this.noSoundsHeading = noSoundsHeading;
    this.noSoundsIcon = noSoundsIcon;
    this.noSoundsTextGuideline = noSoundsTextGuideline;
    this.playerToolbar = playerToolbar;
    this.showHideChevron = showHideChevron;
    this.soundLibraryButton = soundLibraryButton;
    this.toolbarText = toolbarText;
    this.unsyncedSoundsContainer = unsyncedSoundsContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsyncedSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsyncedSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs layout params, and the addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unsynced_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsyncedSoundBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break carries the id of the missing view down to the
    // error message.
    missingId: {
      id = R.id.no_sounds_content;
      TextView noSoundsContent = rootView.findViewById(R.id.no_sounds_content);
      if (noSoundsContent == null) {
        break missingId;
      }

      id = R.id.no_sounds_heading;
      TextView noSoundsHeading = rootView.findViewById(R.id.no_sounds_heading);
      if (noSoundsHeading == null) {
        break missingId;
      }

      id = R.id.no_sounds_icon;
      ImageView noSoundsIcon = rootView.findViewById(R.id.no_sounds_icon);
      if (noSoundsIcon == null) {
        break missingId;
      }

      id = R.id.no_sounds_text_guideline;
      Guideline noSoundsTextGuideline = rootView.findViewById(R.id.no_sounds_text_guideline);
      if (noSoundsTextGuideline == null) {
        break missingId;
      }

      id = R.id.player_toolbar;
      Toolbar playerToolbar = rootView.findViewById(R.id.player_toolbar);
      if (playerToolbar == null) {
        break missingId;
      }

      id = R.id.show_hide_chevron;
      ImageView showHideChevron = rootView.findViewById(R.id.show_hide_chevron);
      if (showHideChevron == null) {
        break missingId;
      }

      id = R.id.sound_library_button;
      Button soundLibraryButton = rootView.findViewById(R.id.sound_library_button);
      if (soundLibraryButton == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = rootView.findViewById(R.id.toolbar_text);
      if (toolbarText == null) {
        break missingId;
      }

      // Done only after all eight lookups succeed, and without updating id, since the root needs
      // no search.
      MotionLayout unsyncedSoundsContainer = (MotionLayout) rootView;

      return new FragmentUnsyncedSoundBinding((MotionLayout) rootView, noSoundsContent,
          noSoundsHeading, noSoundsIcon, noSoundsTextGuideline, playerToolbar, showHideChevron,
          soundLibraryButton, toolbarText, unsyncedSoundsContainer);
    }
    // Example: if no_sounds_heading is missing, the search stops there, id still equals
    // R.id.no_sounds_heading, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
