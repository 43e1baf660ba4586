/*
 * Binds the single confirm button of PhoneFreeModeInformationActivity to onGotItBtnClick, layered
 * on the base toolbar bindings. Construction finds the button and attaches a debounced listener.
 * unbind detaches it, then lets the superclass release its bindings.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class PhoneFreeModeInformationActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PhoneFreeModeInformationActivity target;

  private View view2131296464;

  @UiThread
  public PhoneFreeModeInformationActivity_ViewBinding(PhoneFreeModeInformationActivity target) {
    // Defaults the root to the window's decor view, which needs the activity's content view to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFreeModeInformationActivity_ViewBinding(final PhoneFreeModeInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The id and the handler name differ. The string serves only to label the error if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.enable_phone_free_mode_btn, "method 'onGotItBtnClick'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Rejects a second unbind, since the first call nulls target.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296464.setOnClickListener(null);
    view2131296464 = null;

    super.unbind();
  }
}
