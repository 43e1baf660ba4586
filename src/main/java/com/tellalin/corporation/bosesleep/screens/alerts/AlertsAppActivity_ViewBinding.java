/*
 * Connects AlertsAppActivity to its layout with ButterKnife. The constructors look up two switches
 * and a seek bar by id and store them in the activity's fields. They also attach debounced click
 * handlers that call back into the activity. unbind() reverses all of this, and it may run only
 * once after construction.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class AlertsAppActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set to null by unbind(), which also marks the bindings as already cleared.
     */
    private AlertsAppActivity target;

    /**
     * Kept only so unbind() can detach the click listener attached here.
     */
    private View disconnectedPanelView;
    private View soundContainerView;

    @UiThread
    public AlertsAppActivity_ViewBinding(AlertsAppActivity target) {
        // Searches from the window's decor view, so an id anywhere in the activity's window is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertsAppActivity_ViewBinding(final AlertsAppActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException naming the quoted field if the id is absent or the view is
        // of another type.
        target.phoneCallAlertSwitch = Utils.findRequiredViewAsType(source, R.id.alert_phone_switch, "field 'phoneCallAlertSwitch'", SwitchCompat.class);
        target.phoneSMSAlertSwitch = Utils.findRequiredViewAsType(source, R.id.alert_sms_switch, "field 'phoneSMSAlertSwitch'", SwitchCompat.class);
        target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.alert_volume_seekbar, "field 'volumeSeekBar'", SeekBar.class);

        View view;
        view = Utils.findRequiredView(source, R.id.alerts_disconnected_bud_panel, "method 'onDisconnectedPanelClick'");
        disconnectedPanelView = view;
        // A tap that lands before the previous debounced click resets is dropped, so a double tap
        // fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDisconnectedPanelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.alerts_sound_container, "method 'onAlertButtonClick'");
        soundContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlertButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlertsAppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneCallAlertSwitch = null;
        target.phoneSMSAlertSwitch = null;
        target.volumeSeekBar = null;

        // The anonymous handlers capture the activity, so removing them stops the views from
        // holding it.
        disconnectedPanelView.setOnClickListener(null);
        disconnectedPanelView = null;
        soundContainerView.setOnClickListener(null);
        soundContainerView = null;

        // Base-class bindings are cleared last, after this class's own.
        super.unbind();
    }
}
