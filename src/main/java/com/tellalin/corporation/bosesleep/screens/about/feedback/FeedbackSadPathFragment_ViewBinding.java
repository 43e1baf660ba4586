/*
 * Connects the send-logs and cancel buttons of the negative feedback layout to sendEmailLogs and
 * cancelClicked. It keeps the views so that unbind can remove the listeners and release both the
 * views and the fragment.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class FeedbackSadPathFragment_ViewBinding implements Unbinder {
  private FeedbackSadPathFragment target;

  private View view7f0a00e0;

  private View view7f0a00df;

  @UiThread
  public FeedbackSadPathFragment_ViewBinding(final FeedbackSadPathFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the method in the quoted text, if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_sad_path_send_logs, "method 'sendEmailLogs'");
    view7f0a00e0 = view;
    // The debouncing listener drops clicks that arrive before the first is handled, so one tap
    // cannot start two email intents.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendEmailLogs();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_sad_path_cancel, "method 'cancelClicked'");
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a00e0.setOnClickListener(null);
    view7f0a00e0 = null;
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
