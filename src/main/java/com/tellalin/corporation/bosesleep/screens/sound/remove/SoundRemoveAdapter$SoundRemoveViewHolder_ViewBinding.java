/*
 * Connects a SoundRemoveViewHolder's six view fields to its row views and sends taps on the
 * selection and play buttons to the holder's click methods. Both clickable views are kept here so
 * that unbind can remove their listeners and null every field it set.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class SoundRemoveAdapter$SoundRemoveViewHolder_ViewBinding implements Unbinder {
  private SoundRemoveAdapter.SoundRemoveViewHolder target;

  private View selectionImageButtonView;

  private View soundPlayButtonView;

  @UiThread
  public SoundRemoveAdapter$SoundRemoveViewHolder_ViewBinding(SoundRemoveAdapter.SoundRemoveViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout has no view with that id.
    target.soundImageView = Utils.findRequiredViewAsType(source, R.id.sound_image_view, "field 'soundImageView'", ImageView.class);
    target.soundNameTextView = Utils.findRequiredViewAsType(source, R.id.sound_name_text_view, "field 'soundNameTextView'", TextView.class);
    target.soundSizeTextView = Utils.findRequiredViewAsType(source, R.id.sound_size_text_view, "field 'soundSizeTextView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener for this button.
    view = Utils.findRequiredView(source, R.id.selection_image_button, "field 'selectionImageButton' and method 'onSelectionImageButtonClicked'");
    target.selectionImageButton = Utils.castView(view, R.id.selection_image_button, "field 'selectionImageButton'", ImageButton.class);
    // Kept only so that unbind can detach the listener.
    selectionImageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectionImageButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.sound_play_image_button, "field 'soundPlayButton' and method 'onSoundPlayButtonClicked'");
    // The play view is cast to ImageView, which is the type of the holder's field.
    target.soundPlayButton = Utils.castView(view, R.id.sound_play_image_button, "field 'soundPlayButton'", ImageView.class);
    soundPlayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundPlayButtonClicked();
      }
    });
    target.downloadProgressBar = Utils.findRequiredViewAsType(source, R.id.download_progressbar, "field 'downloadProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundRemoveAdapter.SoundRemoveViewHolder target = this.target;
    // Calling unbind twice throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundImageView = null;
    target.soundNameTextView = null;
    target.soundSizeTextView = null;
    target.selectionImageButton = null;
    target.soundPlayButton = null;
    target.downloadProgressBar = null;

    // Removing the listeners stops the views from holding on to the unbound holder.
    selectionImageButtonView.setOnClickListener(null);
    selectionImageButtonView = null;
    soundPlayButtonView.setOnClickListener(null);
    soundPlayButtonView = null;
  }
}
