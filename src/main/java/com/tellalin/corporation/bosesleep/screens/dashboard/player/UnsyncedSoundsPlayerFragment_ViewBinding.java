/*
 * Binds the unsynced-sounds fragment. It fills its MotionLayout container into the target's layout
 * field and adds debounced handlers on the sound library button and the player toolbar. unbind
 * clears the target first, so a second call throws IllegalStateException. It then nulls the field
 * and removes both listeners, because each listener still reaches the fragment through the
 * captured constructor parameter.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.motion.widget.MotionLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class UnsyncedSoundsPlayerFragment_ViewBinding implements Unbinder {
  private UnsyncedSoundsPlayerFragment target;

  private View soundLibraryButtonView;
  private View playerToolbarView;

  @UiThread
  public UnsyncedSoundsPlayerFragment_ViewBinding(final UnsyncedSoundsPlayerFragment target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.unsynced_sounds_container, "field 'layout'", MotionLayout.class);
    View view;
    // Only a handler is bound for this id. The target must declare onSoundLibraryButtonClick,
    // which is the name used here.
    view = Utils.findRequiredView(source, R.id.sound_library_button, "method 'onSoundLibraryButtonClick'");
    soundLibraryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundLibraryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.player_toolbar, "method 'onToolbarClicked'");
    playerToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so layout can still be nulled on the
    // fragment.
    UnsyncedSoundsPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;

    soundLibraryButtonView.setOnClickListener(null);
    soundLibraryButtonView = null;
    playerToolbarView.setOnClickListener(null);
    playerToolbarView = null;
  }
}
