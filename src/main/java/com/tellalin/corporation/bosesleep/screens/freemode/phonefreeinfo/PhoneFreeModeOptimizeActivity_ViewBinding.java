/*
 * Connects the OK button of the phone-free optimize screen to the activity's
 * onEnablePhoneFreeModeBtnClick handler, after the base toolbar binding has done its own lookups,
 * and removes that wiring again in unbind.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class PhoneFreeModeOptimizeActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PhoneFreeModeOptimizeActivity target;

  private View view7f09025a;

  @UiThread
  public PhoneFreeModeOptimizeActivity_ViewBinding(PhoneFreeModeOptimizeActivity target) {
    // Uses the window's decor view as the search root, so the button is found anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFreeModeOptimizeActivity_ViewBinding(final PhoneFreeModeOptimizeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_free_optimize_ok_btn, "method 'onEnablePhoneFreeModeBtnClick'");
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnablePhoneFreeModeBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently, because the first call has already set
    // target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09025a.setOnClickListener(null);
    view7f09025a = null;

    super.unbind();
  }
}
