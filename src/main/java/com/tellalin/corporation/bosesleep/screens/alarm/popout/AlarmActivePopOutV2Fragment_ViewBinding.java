/*
 * Binding for the V2 active pop-out. After the parent binding has run, it attaches a fresh click
 * listener to the snooze button, and unbind removes that listener before the parent cleans up.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class AlarmActivePopOutV2Fragment_ViewBinding extends AlarmActivePopOutFragment_ViewBinding {
    private AlarmActivePopOutV2Fragment target;

    private View snoozeButtonView;

    @UiThread
    public AlarmActivePopOutV2Fragment_ViewBinding(final AlarmActivePopOutV2Fragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.snooze_active_alarm_btn, "method 'onSnoozeButtonClick'");
        snoozeButtonView = view;
        // A view keeps only one click listener, so this replaces the one the parent binding set on
        // the same button in the super call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSnoozeButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Checks this class's own target field; the parent's unbind checks and clears the parent's
        // field separately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        snoozeButtonView.setOnClickListener(null);
        snoozeButtonView = null;

        super.unbind();
    }
}
