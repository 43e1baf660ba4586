/*
 * Binds the dialog_header_video layout, exposing a plain placeholder view and a ScaledVideoView.
 * inflate places the layout's views inside the given parent and binds that parent, so getRoot
 * returns the parent. bind requires both views and checks video_placeholder before video_view,
 * throwing a NullPointerException that names the first missing ID.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView;
import com.tellalin.corporation.hypno.R;

public final class DialogHeaderVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View videoPlaceholder;

  @NonNull
  public final ScaledVideoView videoView;

  private DialogHeaderVideoBinding(@NonNull View rootView, @NonNull View videoPlaceholder,
      @NonNull ScaledVideoView videoView) {
    this.rootView = rootView;
    this.videoPlaceholder = videoPlaceholder;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent" because bind needs a non-null view to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attach flag means the views are attached to parent here.
    inflater.inflate(R.layout.dialog_header_video, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogHeaderVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.video_placeholder;
      View videoPlaceholder = rootView.findViewById(id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScaledVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new DialogHeaderVideoBinding(rootView, videoPlaceholder, videoView);
    }
    // Only reached after a break; e.g. with video_view absent, the message ends in
    // ":id/video_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
