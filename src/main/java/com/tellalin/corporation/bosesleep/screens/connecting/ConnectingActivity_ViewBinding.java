/*
 * Binds the connecting screen's pulse view and headphone name label onto a ConnectingActivity,
 * after the toolbar base binding, and nulls them again on unbind.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.PulseViewThin;

public class ConnectingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ConnectingActivity target;

    @UiThread
    public ConnectingActivity_ViewBinding(ConnectingActivity target) {
        // The decor view serves as the root for the id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectingActivity_ViewBinding(ConnectingActivity target, View source) {
        super(target, source);

        this.target = target;

        // The view under this id must be a PulseViewThin, or binding throws at construction.
        target.pulseView = Utils.findRequiredViewAsType(source, R.id.connecting_pulse_view, "field 'pulseView'", PulseViewThin.class);
        target.headphoneName = Utils.findRequiredViewAsType(source, R.id.connecting_headphone_name, "field 'headphoneName'", TextView.class);
    }

    @Override
    public void unbind() {
        ConnectingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeated unbind throw rather than null the fields a
        // second time.
        this.target = null;

        target.pulseView = null;
        target.headphoneName = null;

        super.unbind();
    }
}
