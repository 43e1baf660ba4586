/*
 * Binds a fragment's no-sounds view. It fills one MotionLayout field and adds two debounced click
 * handlers, one on the sound library button and one on the player toolbar. unbind nulls the field
 * and removes both listeners. The stored target also acts as a guard, so a second unbind throws
 * IllegalStateException.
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

public class NoSoundsPlayerFragment_ViewBinding implements Unbinder {
  private NoSoundsPlayerFragment target;

  private View soundLibraryButtonView;
  private View playerToolbarView;

  @UiThread
  public NoSoundsPlayerFragment_ViewBinding(final NoSoundsPlayerFragment target, View source) {
    this.target = target;

    target.noSoundsPlayer = Utils.findRequiredViewAsType(source, R.id.no_sounds_player, "field 'noSoundsPlayer'", MotionLayout.class);
    View view;
    // Only a method is bound for this id. The view is kept just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sound_library_button, "method 'onSoundLibraryButtonClicked'");
    soundLibraryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSoundLibraryButtonClicked();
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
    NoSoundsPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noSoundsPlayer = null;

    soundLibraryButtonView.setOnClickListener(null);
    soundLibraryButtonView = null;
    playerToolbarView.setOnClickListener(null);
    playerToolbarView = null;
  }
}
