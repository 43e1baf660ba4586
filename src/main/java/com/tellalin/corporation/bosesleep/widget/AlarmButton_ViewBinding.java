/*
 * Binds AlarmButton's image, text, clock, status and container fields to the child views with
 * matching ids, and clears them again on unbind. Each lookup fails at once if the id is missing or
 * the view has a different type.
 */
package com.tellalin.corporation.bosesleep.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class AlarmButton_ViewBinding implements Unbinder {
  private AlarmButton target;

  @UiThread
  public AlarmButton_ViewBinding(AlarmButton target) {
    // Uses the button itself as the root when searching for its children.
    this(target, target);
  }

  @UiThread
  public AlarmButton_ViewBinding(AlarmButton target, View view) {
    this.target = target;

    // Throws an exception naming the field if no view has this id or the view is not an ImageView.
    target.alarmImage = Utils.findRequiredViewAsType(view, R.id.alarm_image, "field 'alarmImage'", ImageView.class);
    target.alarmText = Utils.findRequiredViewAsType(view, R.id.alarm_text, "field 'alarmText'", TextView.class);
    target.clockView = Utils.findRequiredViewAsType(view, R.id.alarm_clock_view, "field 'clockView'", ClockView.class);
    target.alarmStatus = Utils.findRequiredViewAsType(view, R.id.alarm_status, "field 'alarmStatus'", TextView.class);
    target.alarmButtonContainer = Utils.findRequiredViewAsType(view, R.id.alarm_button_container, "field 'alarmButtonContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmButton target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as used up.
    this.target = null;

    target.alarmImage = null;
    target.alarmText = null;
    target.clockView = null;
    target.alarmStatus = null;
    target.alarmButtonContainer = null;
  }
}
