/*
 * Binds the page-monitor view of AdvertisingTroubleshootingActivity on top of the bindings done by
 * SwipeFlowActivity_ViewBinding. unbind clears that field, then calls the parent's unbind.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.activity.SwipeFlowActivity_ViewBinding;

/**
 * Inherits the swipe-flow view bindings. This class adds only the page monitor.
 */
public class AdvertisingTroubleshootingActivity_ViewBinding extends SwipeFlowActivity_ViewBinding {
  private AdvertisingTroubleshootingActivity target;

  @UiThread
  public AdvertisingTroubleshootingActivity_ViewBinding(AdvertisingTroubleshootingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingTroubleshootingActivity_ViewBinding(AdvertisingTroubleshootingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view there is not a LinearLayout.
    target.pageMonitor = Utils.findRequiredViewAsType(source, R.id.page_monitor, "field 'pageMonitor'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisingTroubleshootingActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the parent twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pageMonitor = null;

    super.unbind();
  }
}
