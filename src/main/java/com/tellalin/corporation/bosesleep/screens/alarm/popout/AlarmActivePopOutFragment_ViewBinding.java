/*
 * Binds the active-alarm pop-out fragment's disable and snooze buttons, both as fields and as
 * click targets. The parent constructor binds the alarm list first, and unbind hands off to the
 * parent's unbind last.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class AlarmActivePopOutFragment_ViewBinding extends AlarmBasePopOutFragment_ViewBinding {
    private AlarmActivePopOutFragment target;

    private View disableButtonView;
    private View snoozeButtonView;

    @UiThread
    public AlarmActivePopOutFragment_ViewBinding(final AlarmActivePopOutFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both purposes: the view becomes the fragment's field, and it also
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.disable_active_alarm_btn, "field 'disableButton' and method 'onDisableButtonClick'");
        target.disableButton = Utils.castView(view, R.id.disable_active_alarm_btn, "field 'disableButton'", Button.class);
        disableButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisableButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.snooze_active_alarm_btn, "field 'snoozeButton' and method 'onSnoozeButtonClick'");
        target.snoozeButton = Utils.castView(view, R.id.snooze_active_alarm_btn, "field 'snoozeButton'", Button.class);
        snoozeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSnoozeButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmActivePopOutFragment target = this.target;
        // Refuses a second unbind on this level. The parent keeps its own target and performs its
        // own check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.disableButton = null;
        target.snoozeButton = null;

        // Detaching the listeners drops the references they hold to the fragment.
        disableButtonView.setOnClickListener(null);
        disableButtonView = null;
        snoozeButtonView.setOnClickListener(null);
        snoozeButtonView = null;

        super.unbind();
    }
}
