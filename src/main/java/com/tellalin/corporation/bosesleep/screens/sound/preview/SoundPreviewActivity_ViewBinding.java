/*
 * Binds the activity's recycler view field to the layout view with that id, after the base toolbar
 * bindings. unbind clears the field, then the base bindings.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class SoundPreviewActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SoundPreviewActivity target;

  @UiThread
  public SoundPreviewActivity_ViewBinding(SoundPreviewActivity target) {
    // Uses the window's decor view as the root for looking up views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundPreviewActivity_ViewBinding(SoundPreviewActivity target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView. The
    // string names the field in that error.
    target.soundLibraryRecyclerView = Utils.findRequiredViewAsType(source, R.id.sound_library_recycler_view, "field 'soundLibraryRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SoundPreviewActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundLibraryRecyclerView = null;

    // The subclass's own field is cleared before the base bindings.
    super.unbind();
  }
}
