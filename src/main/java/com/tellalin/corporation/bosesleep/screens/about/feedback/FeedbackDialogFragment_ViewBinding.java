/*
 * Connects FeedbackDialogFragment's layout to the fragment. The constructor finds the no-thanks,
 * frown and happy views in the given root, stores the no-thanks view in noThanksView, and sends
 * clicks on all three to their handlers through DebouncingOnClickListener. findRequiredView throws
 * if any of these ids is missing from the layout. unbind undoes this once, clearing the field and
 * all three listeners so the fragment and views can be released; a second call throws
 * IllegalStateException.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class FeedbackDialogFragment_ViewBinding implements Unbinder {
  private FeedbackDialogFragment target;

  private View view7f09017a;

  private View view7f090176;

  private View view7f090177;

  @UiThread
  public FeedbackDialogFragment_ViewBinding(final FeedbackDialogFragment target, View source) {
    this.target = target;

    View view;
    // The no-thanks view is both a bound field and a click target, so it is found here and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_intro_no_thanks, "field 'noThanksView' and method 'onClickNoThanks'");
    target.noThanksView = Utils.castView(view, R.id.fragment_app_feedback_intro_no_thanks, "field 'noThanksView'", TextView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoThanks();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_intro_frown_face, "method 'onClickFrownFace'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFrownFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_app_feedback_intro_happy_face, "method 'onClickHappyFace'");
    view7f090177 = view;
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
    FeedbackDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind fail the null check above.
    this.target = null;

    target.noThanksView = null;

    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
