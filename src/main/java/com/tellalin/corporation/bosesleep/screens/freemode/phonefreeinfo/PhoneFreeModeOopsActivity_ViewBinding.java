/*
 * Binds the OK button of PhoneFreeModeOopsActivity to onOKBtnClick, atop the toolbar bindings from
 * the superclass. The constructor attaches a debounced listener. unbind removes it before calling
 * the superclass's unbind.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class PhoneFreeModeOopsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PhoneFreeModeOopsActivity target;

  private View view2131296719;

  @UiThread
  public PhoneFreeModeOopsActivity_ViewBinding(PhoneFreeModeOopsActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneFreeModeOopsActivity_ViewBinding(final PhoneFreeModeOopsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if phone_free_oops_ok_btn is missing under source.
    view = Utils.findRequiredView(source, R.id.phone_free_oops_ok_btn, "method 'onOKBtnClick'");
    view2131296719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296719.setOnClickListener(null);
    view2131296719 = null;

    super.unbind();
  }
}
