/*
 * Wires the grant and skip buttons of DoNotDisturbPermissionsActivity to its click handlers, on
 * top of the toolbar bindings the superclass sets up. The constructor finds each view and attaches
 * a debouncing listener. unbind detaches both listeners and drops the view references before the
 * superclass releases its own. It may run only once.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class DoNotDisturbPermissionsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private DoNotDisturbPermissionsActivity target;

  private View view2131296331;

  private View view2131296707;

  @UiThread
  public DoNotDisturbPermissionsActivity_ViewBinding(DoNotDisturbPermissionsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoNotDisturbPermissionsActivity_ViewBinding(final DoNotDisturbPermissionsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if this id is absent under source. The quoted text names the handler
    // in that error message.
    view = Utils.findRequiredView(source, R.id.alerts_grant_permission_btn, "method 'onGrantPermissionsClick'");
    view2131296331 = view;
    // The debouncing listener swallows rapid repeat clicks, so a fast double tap reaches
    // onGrantPermissionsClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGrantPermissionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_skip_permissions_for_now, "method 'onSkipPermissionsClick'");
    view2131296707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipPermissionsClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already released. A second unbind fails here instead of calling
    // methods on nulled view fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296707.setOnClickListener(null);
    view2131296707 = null;

    super.unbind();
  }
}
