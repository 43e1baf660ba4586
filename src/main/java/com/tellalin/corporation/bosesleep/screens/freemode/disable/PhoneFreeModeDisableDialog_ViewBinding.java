/*
 * Connects the yes and cancel buttons of PhoneFreeModeDisableDialog to onClickYes and
 * onClickCancel, searching under a root view the caller supplies. It has no superclass bindings
 * and no one-argument constructor. unbind releases only these two listeners.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.disable;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class PhoneFreeModeDisableDialog_ViewBinding implements Unbinder {
  private PhoneFreeModeDisableDialog target;

  private View view2131296379;

  private View view2131296331;

  @UiThread
  public PhoneFreeModeDisableDialog_ViewBinding(final PhoneFreeModeDisableDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout under source lacks this id, so the dialog's view must be inflated
    // before binding.
    view = Utils.findRequiredView(source, R.id.disable_phone_free_mode_btn, "method 'onClickYes'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClickCancel'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
  }
}
