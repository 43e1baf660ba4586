/*
 * Binds the OK button of the disconnected screen to SleepBudsDisconnectedActivity.onOKBtnClick,
 * after the base class has bound its toolbar views, and detaches it again on unbind.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class SleepBudsDisconnectedActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SleepBudsDisconnectedActivity target;

  private View view7f09023f;

  @UiThread
  public SleepBudsDisconnectedActivity_ViewBinding(SleepBudsDisconnectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SleepBudsDisconnectedActivity_ViewBinding(final SleepBudsDisconnectedActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_free_disconnected_ok_btn, "method 'onOKBtnClick'");
    view7f09023f = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a fast double tap
    // normally triggers onOKBtnClick a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the anonymous class's reference to the activity, so the retained
    // button no longer keeps the activity reachable.
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;

    super.unbind();
  }
}
