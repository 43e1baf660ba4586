/*
 * Connects the rate and no-thanks buttons of the positive feedback layout to onClickRate and
 * onClickNoThanks. It keeps the found views so that unbind can remove both listeners and drop its
 * references to the views and the fragment.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class FeedbackHappyPathFragment_ViewBinding implements Unbinder {
  private FeedbackHappyPathFragment target;

  private View view7f0a00e3;

  private View view7f0a00e2;

  @UiThread
  public FeedbackHappyPathFragment_ViewBinding(final FeedbackHappyPathFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the method in the quoted text, when
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_happy_path_rate, "method 'onClickRate'");
    view7f0a00e3 = view;
    // A debouncing listener drops further clicks that arrive before the first has been handled, so
    // one tap cannot run onClickRate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_happy_path_no_thanks, "method 'onClickNoThanks'");
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoThanks();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind fails here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00e3.setOnClickListener(null);
    view7f0a00e3 = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
  }
}
