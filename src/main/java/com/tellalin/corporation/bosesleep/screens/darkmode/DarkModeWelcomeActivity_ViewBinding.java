/*
 * Connects the activity's two buttons to its click handlers and can later undo that. The
 * constructor finds each button by id, keeps it in a field so unbind can reach it, and installs a
 * listener that forwards clicks; unbind clears the target and both listeners and may run only
 * once.
 */
package com.tellalin.corporation.bosesleep.screens.darkmode;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class DarkModeWelcomeActivity_ViewBinding implements Unbinder {
  private DarkModeWelcomeActivity target;

  private View view7f0900f3;

  private View view7f09013f;

  @UiThread
  public DarkModeWelcomeActivity_ViewBinding(DarkModeWelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DarkModeWelcomeActivity_ViewBinding(final DarkModeWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the text names the handler for
    // that error.
    view = Utils.findRequiredView(source, R.id.dark_mode_close_button, "method 'onDarkModeCloseButtonClick'");
    view7f0900f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDarkModeCloseButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.enable_dark_mode_button, "method 'onEnableDarkModeButtonClick'");
    view7f09013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEnableDarkModeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900f3.setOnClickListener(null);
    view7f0900f3 = null;
    view7f09013f.setOnClickListener(null);
    view7f09013f = null;
  }
}
