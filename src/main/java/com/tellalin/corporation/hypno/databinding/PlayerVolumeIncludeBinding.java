/*
 * Gives typed access to the volume controls of the player: the notched seek bar, its icon, and the
 * safety warning views inside a MotionLayout. inflate adds the layout's views into a
 * caller-supplied parent, and bind resolves the six children by ID from that parent in a fixed
 * order. bind either returns a fully populated binding or throws a NullPointerException naming the
 * first ID that was not found. All references are final and set once through the private
 * constructor.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar;
import com.tellalin.corporation.hypno.R;

public final class PlayerVolumeIncludeBinding implements ViewBinding {
  /**
   * After inflate this is the parent the caller passed in, so getRoot hands back that parent, not
   * a view taken from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NotchedSeekBar volumeBar;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final View volumeSafetyBackground;

  @NonNull
  public final ScrollView volumeSafetyWarning;

  @NonNull
  public final ImageView volumeSafetyWarningIcon;

  @NonNull
  public final MotionLayout volumeSafetyWrapper;

  private PlayerVolumeIncludeBinding(@NonNull View rootView, @NonNull NotchedSeekBar volumeBar,
      @NonNull ImageView volumeIcon, @NonNull View volumeSafetyBackground,
      @NonNull ScrollView volumeSafetyWarning, @NonNull ImageView volumeSafetyWarningIcon,
      @NonNull MotionLayout volumeSafetyWrapper) {
    this.rootView = rootView;
    this.volumeBar = volumeBar;
    this.volumeIcon = volumeIcon;
    this.volumeSafetyBackground = volumeSafetyBackground;
    this.volumeSafetyWarning = volumeSafetyWarning;
    this.volumeSafetyWarningIcon = volumeSafetyWarningIcon;
    this.volumeSafetyWrapper = volumeSafetyWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerVolumeIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because the views are attached to parent and parent is then searched by
    // bind; a null parent leaves nothing to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root makes the inflater attach the views to parent, so their lookups
    // below succeed through parent.
    inflater.inflate(R.layout.player_volume_include, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayerVolumeIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so that breaking out of this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.volume_bar;
      NotchedSeekBar volumeBar = rootView.findViewById(R.id.volume_bar);
      if (volumeBar == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = rootView.findViewById(R.id.volume_icon);
      if (volumeIcon == null) {
        break missingId;
      }

      id = R.id.volume_safety_background;
      // Looked up as a plain View, so any view type carrying this ID satisfies the check.
      View volumeSafetyBackground = rootView.findViewById(R.id.volume_safety_background);
      if (volumeSafetyBackground == null) {
        break missingId;
      }

      id = R.id.volume_safety_warning;
      ScrollView volumeSafetyWarning = rootView.findViewById(R.id.volume_safety_warning);
      if (volumeSafetyWarning == null) {
        break missingId;
      }

      id = R.id.volume_safety_warning_icon;
      ImageView volumeSafetyWarningIcon = rootView.findViewById(R.id.volume_safety_warning_icon);
      if (volumeSafetyWarningIcon == null) {
        break missingId;
      }

      id = R.id.volume_safety_wrapper;
      // The generic findViewById casts to the assigned type, so a view with this ID that is not a
      // MotionLayout fails with a ClassCastException here instead of reaching the missing-ID path.
      MotionLayout volumeSafetyWrapper = rootView.findViewById(R.id.volume_safety_wrapper);
      if (volumeSafetyWrapper == null) {
        break missingId;
      }

      return new PlayerVolumeIncludeBinding(rootView, volumeBar, volumeIcon,
          volumeSafetyBackground, volumeSafetyWarning, volumeSafetyWarningIcon, volumeSafetyWrapper);
    }
    // Lookups stop at the first null; e.g. if volume_icon is absent, the bar was found, the four
    // later IDs are never checked, and the message carries the icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
