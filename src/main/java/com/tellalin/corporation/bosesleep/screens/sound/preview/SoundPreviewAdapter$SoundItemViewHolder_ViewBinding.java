/*
 * Wires a SoundItemViewHolder to its inflated row view. The constructor finds eight required child
 * views by id and assigns them to the holder's fields. It also attaches debounced click listeners
 * that forward taps on the sound image to onSoundPlayButtonClick and taps on the download
 * selection layout to onSoundItemClick. Those two clicked views are kept here as well. That way
 * unbind, after nulling every holder field, can detach their listeners; unbind is valid once per
 * binding.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class SoundPreviewAdapter$SoundItemViewHolder_ViewBinding implements Unbinder {
  private SoundPreviewAdapter.SoundItemViewHolder target;

  /**
   * Held only so unbind can remove the listener set on the sound image view;
   * downloadSelectionClickView below plays the same role for the download layout.
   */
  private View soundImageClickView;

  private View downloadSelectionClickView;

  @UiThread
  public SoundPreviewAdapter$SoundItemViewHolder_ViewBinding(com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewAdapter.SoundItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error. The one View found is both cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.sound_image_view, "field 'soundImageView' and method 'onSoundPlayButtonClick'");
    target.soundImageView = Utils.castView(view, R.id.sound_image_view, "field 'soundImageView'", ImageView.class);
    soundImageClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onSoundPlayButtonClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundPlayButtonClick();
      }
    });
    target.soundNameTextView = Utils.findRequiredViewAsType(source, R.id.sound_name_text_view, "field 'soundNameTextView'", TextView.class);
    target.soundDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.sound_description_text_view, "field 'soundDescriptionTextView'", TextView.class);
    target.downloadProgressbar = Utils.findRequiredViewAsType(source, R.id.download_progressbar, "field 'downloadProgressbar'", ProgressBar.class);
    target.soundPlayImageBtn = Utils.findRequiredViewAsType(source, R.id.sound_play_image_view, "field 'soundPlayImageBtn'", ImageView.class);
    target.downloadImageView = Utils.findRequiredViewAsType(source, R.id.download_image_view, "field 'downloadImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download_selection_layout, "field 'downloadSelectionLayout' and method 'onSoundItemClick'");
    target.downloadSelectionLayout = Utils.castView(view, R.id.download_selection_layout, "field 'downloadSelectionLayout'", ViewGroup.class);
    downloadSelectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundItemClick();
      }
    });
    target.filledPlayImageView = Utils.findRequiredViewAsType(source, R.id.filled_play_image_view, "field 'filledPlayImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundPreviewAdapter.SoundItemViewHolder target = this.target;
    // target is nulled before the fields are cleared, so any later unbind throws instead of
    // touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundImageView = null;
    target.soundNameTextView = null;
    target.soundDescriptionTextView = null;
    target.downloadProgressbar = null;
    target.soundPlayImageBtn = null;
    target.downloadImageView = null;
    target.downloadSelectionLayout = null;
    target.filledPlayImageView = null;

    // The anonymous listeners capture target, so they are detached here and the views stop
    // referring to the holder.
    soundImageClickView.setOnClickListener(null);
    soundImageClickView = null;
    downloadSelectionClickView.setOnClickListener(null);
    downloadSelectionClickView = null;
  }
}
