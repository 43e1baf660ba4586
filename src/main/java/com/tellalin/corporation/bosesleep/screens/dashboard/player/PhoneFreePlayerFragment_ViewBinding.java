/*
 * Adds a debounced disconnect handler, on the now-playing disable-phone-free-mode view, to the
 * sounds player bindings made by the superclass constructor. It keeps its own private target,
 * separate from the superclass's field of the same name.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class PhoneFreePlayerFragment_ViewBinding extends SoundsPlayerFragment_ViewBinding {
  private PhoneFreePlayerFragment target;

  private View disablePhoneFreeModeView;

  @UiThread
  public PhoneFreePlayerFragment_ViewBinding(final PhoneFreePlayerFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.now_playing_disable_phone_free_mode, "method 'onClickDisconnect'");
    disablePhoneFreeModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDisconnect();
      }
    });
  }

  @Override
  public void unbind() {
    // Checks and clears only this class's target. super.unbind then does the same with the
    // superclass copy and clears the player views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    disablePhoneFreeModeView.setOnClickListener(null);
    disablePhoneFreeModeView = null;

    // Called last, as @CallSuper on the superclass method requires.
    super.unbind();
  }
}
