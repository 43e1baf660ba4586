/*
 * Connects a GroupViewHolder to its inflated row view. The constructor finds the group description
 * TextView in the source view and stores it on the holder. unbind clears that field and drops the
 * held holder, so each binding can be unbound only once.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class SoundPreviewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private SoundPreviewAdapter.GroupViewHolder target;

  @UiThread
  public SoundPreviewAdapter$GroupViewHolder_ViewBinding(com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.groupDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.group_description_text_view, "field 'groupDescriptionTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundPreviewAdapter.GroupViewHolder target = this.target;
    // Because the first unbind nulled target, a second call lands here and throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupDescriptionTextView = null;
  }
}
