/*
 * Wraps a ConstraintLayout-rooted volume row that holds a volume seek bar and its icon, and
 * exposes the root a second time as soundLayout. inflate produces the view and passes it to bind.
 * bind casts the root first, then finds the bar and icon by id and throws, naming the first one
 * missing.
 */
package com.tellalin.bosesleep.sleepplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.bosesleep.common.widgets.VolumeSeekBar;
import com.tellalin.bosesleep.sleepplan.R;

public final class ItemVolumeBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout soundLayout;

  @NonNull
  public final VolumeSeekBar volumeBar;

  @NonNull
  public final ImageView volumeBarIcon;

  private ItemVolumeBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout soundLayout, @NonNull VolumeSeekBar volumeBar,
      @NonNull ImageView volumeBarIcon) {
    this.rootView = rootView;
    this.soundLayout = soundLayout;
    this.volumeBar = volumeBar;
    this.volumeBarIcon = volumeBarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this row's root and not the parent; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_volume_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumeBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class throws ClassCastException
      // even when a child id is also missing; soundLayout and the root are the same object.
      ConstraintLayout soundLayout = (ConstraintLayout) rootView;

      id = R.id.volumeBar;
      // The VolumeSeekBar type is checked at the assignment, so a different view class under this
      // id fails with ClassCastException rather than the missing-id message.
      VolumeSeekBar volumeBar = rootView.findViewById(id);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volumeBarIcon;
      ImageView volumeBarIcon = rootView.findViewById(id);
      if (volumeBarIcon == null) {
        break missingId;
      }

      // This second cast of the same object cannot fail once the first one has succeeded.
      return new ItemVolumeBarBinding((ConstraintLayout) rootView, soundLayout, volumeBar,
          volumeBarIcon);
    }
    // Reached only when the bar or icon lookup breaks out, so the message names one of those two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
