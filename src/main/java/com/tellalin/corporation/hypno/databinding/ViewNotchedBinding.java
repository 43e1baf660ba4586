/*
 * Gives typed access to the eight views of the view_notched layout. inflate adds the layout's
 * views into a caller-supplied parent and then hands that parent to bind, which finds each view by
 * id and stores it in a final field. The parent itself becomes the root that getRoot returns. A
 * missing id stops construction with a NullPointerException rather than leaving a null field.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

import java.util.Objects;

public final class ViewNotchedBinding implements ViewBinding {
  /**
   * Holds the view that bind searched, which after inflate is the parent passed in, not a view
   * created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView leftClip;

  @NonNull
  public final ImageView leftClipBackground;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final Guideline notchedGuideline;

  @NonNull
  public final SeekBar notchedSeekbar;

  @NonNull
  public final ImageView rightClip;

  @NonNull
  public final ImageView rightClipBackground;

  @NonNull
  public final ImageView staticNotch;

  /**
   * Only reached from bind after every lookup has returned a non-null view, so no field is ever
   * null.
   */
  private ViewNotchedBinding(@NonNull View rootView, @NonNull ImageView leftClip,
      @NonNull ImageView leftClipBackground, @NonNull ImageView notch,
      @NonNull Guideline notchedGuideline, @NonNull SeekBar notchedSeekbar,
      @NonNull ImageView rightClip, @NonNull ImageView rightClipBackground,
      @NonNull ImageView staticNotch) {
    this.rootView = rootView;
    this.leftClip = leftClip;
    this.leftClipBackground = leftClipBackground;
    this.notch = notch;
    this.notchedGuideline = notchedGuideline;
    this.notchedSeekbar = notchedSeekbar;
    this.rightClip = rightClip;
    this.rightClipBackground = rightClipBackground;
    this.staticNotch = staticNotch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotchedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is always attached to this parent and the parent
    // then serves as the root; a null parent fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_notched, parent);
    // Binds the parent rather than a new view, since inflating with a non-null parent attaches the
    // new views to it and the lookups must start from there.
    return ViewNotchedBinding.bind(parent);
  }

  @NonNull
  public static ViewNotchedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.left_clip;
      ImageView leftClip = rootView.findViewById(id);
      if (leftClip == null) {
        break missingId;
      }

      id = R.id.left_clip_background;
      ImageView leftClipBackground = rootView.findViewById(id);
      if (leftClipBackground == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = rootView.findViewById(id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.notched_guideline;
      Guideline notchedGuideline = rootView.findViewById(id);
      if (notchedGuideline == null) {
        break missingId;
      }

      id = R.id.notched_seekbar;
      SeekBar notchedSeekbar = rootView.findViewById(id);
      if (notchedSeekbar == null) {
        break missingId;
      }

      id = R.id.right_clip;
      ImageView rightClip = rootView.findViewById(id);
      if (rightClip == null) {
        break missingId;
      }

      id = R.id.right_clip_background;
      ImageView rightClipBackground = rootView.findViewById(id);
      if (rightClipBackground == null) {
        break missingId;
      }

      id = R.id.static_notch;
      ImageView staticNotch = rootView.findViewById(id);
      if (staticNotch == null) {
        break missingId;
      }

      return new ViewNotchedBinding(rootView, leftClip, leftClipBackground, notch,
          notchedGuideline, notchedSeekbar, rightClip, rightClipBackground, staticNotch);
    }
    // Lookups run in declared order, so if both left_clip and notch are absent only left_clip is
    // reported, as a name of the form package:id/left_clip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
