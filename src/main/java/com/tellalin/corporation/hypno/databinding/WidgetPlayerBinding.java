/*
 * Binds the widget_player layout, a RelativeLayout root holding playback controls, to fifteen
 * typed fields: images, text views, a frame and three RelativeLayout wrappers. inflate creates the
 * layout as a standalone view, adds it to a parent only when attachToParent is true, and passes
 * the new view to bind, which looks every view up in field order. Construction happens only when
 * all fifteen lookups succeed. The root cast is done last, so a wrong root type is reported only
 * after every id has been found.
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

public final class WidgetPlayerBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetBudConnectedImage;

  @NonNull
  public final ImageView widgetNextButton;

  /**
   * Looked up separately from widgetNextButton; bind requires both ids to exist in the layout.
   */
  @NonNull
  public final ImageView widgetNextButtonDisabled;

  /**
   * Typed as RelativeLayout; findViewById casts to the field's type, so a view of another class
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout widgetNextWrapper;

  @NonNull
  public final ImageView widgetPlayButton;

  @NonNull
  public final ImageView widgetPlayPauseButtonRing;

  @NonNull
  public final RelativeLayout widgetPlayPauseWrapper;

  @NonNull
  public final ImageView widgetPreviousButton;

  @NonNull
  public final ImageView widgetPreviousButtonDisabled;

  @NonNull
  public final RelativeLayout widgetPreviousWrapper;

  @NonNull
  public final TextView widgetSoundCategoryText;

  @NonNull
  public final FrameLayout widgetSoundFrame;

  @NonNull
  public final ImageView widgetSoundImage;

  @NonNull
  public final TextView widgetSoundName;

  @NonNull
  public final ImageView widgetStopButton;

  /**
   * Private and called only from bind once every lookup has succeeded, so all sixteen references,
   * root included, are non-null.
   */
  private WidgetPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetBudConnectedImage, @NonNull ImageView widgetNextButton,
      @NonNull ImageView widgetNextButtonDisabled, @NonNull RelativeLayout widgetNextWrapper,
      @NonNull ImageView widgetPlayButton, @NonNull ImageView widgetPlayPauseButtonRing,
      @NonNull RelativeLayout widgetPlayPauseWrapper, @NonNull ImageView widgetPreviousButton,
      @NonNull ImageView widgetPreviousButtonDisabled,
      @NonNull RelativeLayout widgetPreviousWrapper,
      @NonNull TextView widgetSoundCategoryText, @NonNull FrameLayout widgetSoundFrame,
      @NonNull ImageView widgetSoundImage, @NonNull TextView widgetSoundName,
      @NonNull ImageView widgetStopButton) {
    this.rootView = rootView;
    this.widgetBudConnectedImage = widgetBudConnectedImage;
    this.widgetNextButton = widgetNextButton;
    this.widgetNextButtonDisabled = widgetNextButtonDisabled;
    this.widgetNextWrapper = widgetNextWrapper;
    this.widgetPlayButton = widgetPlayButton;
    this.widgetPlayPauseButtonRing = widgetPlayPauseButtonRing;
    this.widgetPlayPauseWrapper = widgetPlayPauseWrapper;
    this.widgetPreviousButton = widgetPreviousButton;
    this.widgetPreviousButtonDisabled = widgetPreviousButtonDisabled;
    this.widgetPreviousWrapper = widgetPreviousWrapper;
    this.widgetSoundCategoryText = widgetSoundCategoryText;
    this.widgetSoundFrame = widgetSoundFrame;
    this.widgetSoundImage = widgetSoundImage;
    this.widgetSoundName = widgetSoundName;
    this.widgetStopButton = widgetStopButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add the result to a
    // container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. false is passed so the inflater returns the
    // new root rather than the parent, which bind needs, and addView below attaches it when
    // requested. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if widget_bud_connected_image and
      // widget_stop_button are both absent, the message names widget_bud_connected_image, the
      // first one checked.
      id = R.id.widget_bud_connected_image;
      ImageView widgetBudConnectedImage = rootView.findViewById(id);
      if (widgetBudConnectedImage == null) {
        break missingId;
      }

      id = R.id.widget_next_button;
      ImageView widgetNextButton = rootView.findViewById(id);
      if (widgetNextButton == null) {
        break missingId;
      }

      id = R.id.widget_next_button_disabled;
      ImageView widgetNextButtonDisabled = rootView.findViewById(id);
      if (widgetNextButtonDisabled == null) {
        break missingId;
      }

      id = R.id.widget_next_wrapper;
      RelativeLayout widgetNextWrapper = rootView.findViewById(id);
      if (widgetNextWrapper == null) {
        break missingId;
      }

      id = R.id.widget_play_button;
      ImageView widgetPlayButton = rootView.findViewById(id);
      if (widgetPlayButton == null) {
        break missingId;
      }

      id = R.id.widget_play_pause_button_ring;
      ImageView widgetPlayPauseButtonRing = rootView.findViewById(id);
      if (widgetPlayPauseButtonRing == null) {
        break missingId;
      }

      id = R.id.widget_play_pause_wrapper;
      RelativeLayout widgetPlayPauseWrapper = rootView.findViewById(id);
      if (widgetPlayPauseWrapper == null) {
        break missingId;
      }

      id = R.id.widget_previous_button;
      ImageView widgetPreviousButton = rootView.findViewById(id);
      if (widgetPreviousButton == null) {
        break missingId;
      }

      id = R.id.widget_previous_button_disabled;
      ImageView widgetPreviousButtonDisabled = rootView.findViewById(id);
      if (widgetPreviousButtonDisabled == null) {
        break missingId;
      }

      id = R.id.widget_previous_wrapper;
      RelativeLayout widgetPreviousWrapper = rootView.findViewById(id);
      if (widgetPreviousWrapper == null) {
        break missingId;
      }

      id = R.id.widget_sound_category_text;
      TextView widgetSoundCategoryText = rootView.findViewById(id);
      if (widgetSoundCategoryText == null) {
        break missingId;
      }

      id = R.id.widget_sound_frame;
      FrameLayout widgetSoundFrame = rootView.findViewById(id);
      if (widgetSoundFrame == null) {
        break missingId;
      }

      id = R.id.widget_sound_image;
      ImageView widgetSoundImage = rootView.findViewById(id);
      if (widgetSoundImage == null) {
        break missingId;
      }

      id = R.id.widget_sound_name;
      TextView widgetSoundName = rootView.findViewById(id);
      if (widgetSoundName == null) {
        break missingId;
      }

      id = R.id.widget_stop_button;
      ImageView widgetStopButton = rootView.findViewById(id);
      if (widgetStopButton == null) {
        break missingId;
      }

      // The root is cast only here, after the fifteen lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only when every id is present.
      return new WidgetPlayerBinding((RelativeLayout) rootView, widgetBudConnectedImage,
          widgetNextButton, widgetNextButtonDisabled, widgetNextWrapper, widgetPlayButton,
          widgetPlayPauseButtonRing, widgetPlayPauseWrapper, widgetPreviousButton,
          widgetPreviousButtonDisabled, widgetPreviousWrapper, widgetSoundCategoryText,
          widgetSoundFrame, widgetSoundImage, widgetSoundName, widgetStopButton);
    }
    // getResourceName maps the int id left by the last assignment to a name of the form
    // package:id/entry, for example ending in id/widget_sound_name when that is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
