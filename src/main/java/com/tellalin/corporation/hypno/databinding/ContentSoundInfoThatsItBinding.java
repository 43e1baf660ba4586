/*
 * Holds typed references to a sound info layout with a ConstraintLayout root: a CircleImageView
 * from the de.hdodenhof circleimageview library, plus two text views for the sound name and type.
 * Both inflate methods end in bind, which looks up the three children by id and returns the
 * immutable holder only when all are present. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentSoundInfoThatsItBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView soundInfoCircularImage;

  @NonNull
  public final TextView soundInfoSoundName;

  @NonNull
  public final TextView soundInfoType;

  private ContentSoundInfoThatsItBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView soundInfoCircularImage, @NonNull TextView soundInfoSoundName,
      @NonNull TextView soundInfoType) {
    this.rootView = rootView;
    this.soundInfoCircularImage = soundInfoCircularImage;
    this.soundInfoSoundName = soundInfoSoundName;
    this.soundInfoType = soundInfoType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSoundInfoThatsItBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSoundInfoThatsItBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_sound_info_thats_it, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSoundInfoThatsItBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.sound_info_circular_image;
      // The lookup is typed to CircleImageView, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      CircleImageView soundInfoCircularImage = rootView.findViewById(id);
      if (soundInfoCircularImage == null) {
        break missingId;
      }

      id = R.id.sound_info_sound_name;
      TextView soundInfoSoundName = rootView.findViewById(id);
      if (soundInfoSoundName == null) {
        break missingId;
      }

      id = R.id.sound_info_type;
      TextView soundInfoType = rootView.findViewById(id);
      if (soundInfoType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ContentSoundInfoThatsItBinding((ConstraintLayout) rootView,
          soundInfoCircularImage, soundInfoSoundName, soundInfoType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
