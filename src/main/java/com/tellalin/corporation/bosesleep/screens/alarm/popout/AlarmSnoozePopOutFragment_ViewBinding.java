/*
 * Binds the snoozed-alarm pop-out fragment's title, disable button and snooze button. Only the
 * disable button gets a click handler. The parent constructor binds the alarm list first, and
 * unbind calls the parent's unbind last.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class AlarmSnoozePopOutFragment_ViewBinding extends AlarmBasePopOutFragment_ViewBinding {
    private AlarmSnoozePopOutFragment target;

    private View disableButtonView;

    @UiThread
    public AlarmSnoozePopOutFragment_ViewBinding(final AlarmSnoozePopOutFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.alarm_view_alarm, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.disable_active_alarm_btn, "field 'disableButton' and method 'onDisableButtonClick'");
        target.disableButton = Utils.castView(view, R.id.disable_active_alarm_btn, "field 'disableButton'", Button.class);
        disableButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisableButtonClick();
            }
        });
        // The snooze button is bound only as a field, with no click handler, unlike in the active
        // pop-out.
        target.snoozeButton = Utils.findRequiredViewAsType(source, R.id.snooze_active_alarm_btn, "field 'snoozeButton'", Button.class);
    }

    @Override
    public void unbind() {
        AlarmSnoozePopOutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.disableButton = null;
        target.snoozeButton = null;

        // Only the disable button carries a listener, so it is the only one detached here.
        disableButtonView.setOnClickListener(null);
        disableButtonView = null;

        super.unbind();
    }
}
