/*
 * Wires the cancel button of the place-buds-in-case screen to PlaceBudsInCaseActivity.onCancel, on
 * top of the toolbar bindings of the base class, and removes that listener again when unbound.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class PlaceBudsInCaseActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private PlaceBudsInCaseActivity target;

  private View view7f09025d;

  @UiThread
  public PlaceBudsInCaseActivity_ViewBinding(PlaceBudsInCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceBudsInCaseActivity_ViewBinding(final PlaceBudsInCaseActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the onCancel method if the layout lacks this id.
    // A layout change therefore shows up at bind time instead of as a button that does nothing.
    view = Utils.findRequiredView(source, R.id.place_buds_in_case_cancel_btn, "method 'onCancel'");
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f09025d.setOnClickListener(null);
    view7f09025d = null;

    super.unbind();
  }
}
