/*
 * Connects the frown and happy face views of the intro layout to onClickFrownFace and
 * onClickHappyFace. It keeps the views so that unbind can clear their listeners and release both
 * the views and the fragment.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class FeedbackIntroFragment_ViewBinding implements Unbinder {
  private FeedbackIntroFragment target;

  private View view7f0a00e6;

  private View view7f0a00e5;

  @UiThread
  public FeedbackIntroFragment_ViewBinding(final FeedbackIntroFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the method in the quoted text, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_intro_frown_face, "method 'onClickFrownFace'");
    view7f0a00e6 = view;
    // The debouncing listener ignores extra clicks that arrive before the first is handled, so a
    // double tap pushes only one next fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrownFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_intro_happy_face, "method 'onClickHappyFace'");
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHappyFace();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Guards against unbinding twice. target is nulled first, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
  }
}
