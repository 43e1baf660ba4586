/*
 * Binds the widget_disconnected layout, whose root must be a RelativeLayout, to typed fields for a
 * ring image, a category text and a sound frame. inflate creates the layout as a separate view,
 * optionally adds it to a parent, and binds the new view itself, so getRoot returns the inflated
 * RelativeLayout. The rootView and widgetDisconnectedLayout fields both point at that same object.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class WidgetDisconnectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetDisconnectedLayout;

  @NonNull
  public final ImageView widgetDisconnectedPlayPauseButtonRing;

  @NonNull
  public final TextView widgetDisconnectedSoundCategoryText;

  @NonNull
  public final FrameLayout widgetDisconnectedSoundFrame;

  private WidgetDisconnectedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetDisconnectedLayout,
      @NonNull ImageView widgetDisconnectedPlayPauseButtonRing,
      @NonNull TextView widgetDisconnectedSoundCategoryText,
      @NonNull FrameLayout widgetDisconnectedSoundFrame) {
    this.rootView = rootView;
    this.widgetDisconnectedLayout = widgetDisconnectedLayout;
    this.widgetDisconnectedPlayPauseButtonRing = widgetDisconnectedPlayPauseButtonRing;
    this.widgetDisconnectedSoundCategoryText = widgetDisconnectedSoundCategoryText;
    this.widgetDisconnectedSoundFrame = widgetDisconnectedSoundFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDisconnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the inflater has no container to build layout
    // params for the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDisconnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent for layout params without
    // attaching. Attaching is then done by addView only when asked, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_disconnected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDisconnectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view error; this same root is what the
      // widgetDisconnectedLayout field refers to.
      RelativeLayout widgetDisconnectedLayout = (RelativeLayout) rootView;

      id = R.id.widget_disconnected_play_pause_button_ring;
      ImageView widgetDisconnectedPlayPauseButtonRing = rootView.findViewById(id);
      if (widgetDisconnectedPlayPauseButtonRing == null) {
        break missingId;
      }

      id = R.id.widget_disconnected_sound_category_text;
      TextView widgetDisconnectedSoundCategoryText = rootView.findViewById(id);
      if (widgetDisconnectedSoundCategoryText == null) {
        break missingId;
      }

      id = R.id.widget_disconnected_sound_frame;
      FrameLayout widgetDisconnectedSoundFrame = rootView.findViewById(id);
      if (widgetDisconnectedSoundFrame == null) {
        break missingId;
      }

      return new WidgetDisconnectedBinding((RelativeLayout) rootView, widgetDisconnectedLayout,
          widgetDisconnectedPlayPauseButtonRing, widgetDisconnectedSoundCategoryText,
          widgetDisconnectedSoundFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
