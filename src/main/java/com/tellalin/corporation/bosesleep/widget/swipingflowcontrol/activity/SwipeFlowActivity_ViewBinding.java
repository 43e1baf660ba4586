/*
 * Butter Knife binding that looks up the activity's view pager and clears it on unbind; the
 * toolbar activity binding runs first in the constructor and last in unbind.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowViewPager;

public class SwipeFlowActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private SwipeFlowActivity target;

  @UiThread
  public SwipeFlowActivity_ViewBinding(SwipeFlowActivity target) {
    // Uses the window's decor view as the search root, so the pager is found anywhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwipeFlowActivity_ViewBinding(SwipeFlowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SwipeFlowViewPager.class);
  }

  @Override
  public void unbind() {
    SwipeFlowActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.viewPager = null;

    super.unbind();
  }
}
