/*
 * Binds one row of the sound_list_entry layout, giving direct fields for the category label, sound
 * icon, name and checkmark. The root ConstraintLayout is exposed twice, as getRoot() and as
 * enabledPhase, so both refer to one object. inflate always routes through bind, which checks each
 * required child in turn and throws, naming the first one absent.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.sleepplan.R;

public final class SoundListEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  /**
   * Same object as rootView; bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout enabledPhase;

  @NonNull
  public final ImageView soundIcon;

  @NonNull
  public final TextView soundName;

  @NonNull
  public final ImageView soundSelectedCheckmark;

  private SoundListEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull ConstraintLayout enabledPhase, @NonNull ImageView soundIcon,
      @NonNull TextView soundName, @NonNull ImageView soundSelectedCheckmark) {
    this.rootView = rootView;
    this.category = category;
    this.enabledPhase = enabledPhase;
    this.soundIcon = soundIcon;
    this.soundName = soundName;
    this.soundSelectedCheckmark = soundSelectedCheckmark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundListEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundListEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind runs on the row alone. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.sound_list_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundListEntryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Required views are checked in order: category, soundIcon, soundName, soundSelectedCheckmark.
    // For example, if soundIcon and soundName are both absent, id still equals R.id.soundIcon when
    // the block is left, so the exception names soundIcon.
    missingId: {
      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      // No lookup or null check is made because the root is the enabledPhase view. The cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout enabledPhase = (ConstraintLayout) rootView;

      id = R.id.soundIcon;
      ImageView soundIcon = rootView.findViewById(id);
      if (soundIcon == null) {
        break missingId;
      }

      id = R.id.soundName;
      TextView soundName = rootView.findViewById(id);
      if (soundName == null) {
        break missingId;
      }

      id = R.id.soundSelectedCheckmark;
      ImageView soundSelectedCheckmark = rootView.findViewById(id);
      if (soundSelectedCheckmark == null) {
        break missingId;
      }

      return new SoundListEntryBinding((ConstraintLayout) rootView, category, enabledPhase,
          soundIcon, soundName, soundSelectedCheckmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
