/*
 * Binds AlertsNeedToConnectActivity's title and description text views into its fields after the
 * base toolbar bindings. unbind() clears them and throws if it is called a second time.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class AlertsNeedToConnectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AlertsNeedToConnectActivity target;

    @UiThread
    public AlertsNeedToConnectActivity_ViewBinding(AlertsNeedToConnectActivity target) {
        // Using the decor view as the root lets the lookup reach every view in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertsNeedToConnectActivity_ViewBinding(AlertsNeedToConnectActivity target, View source) {
        super(target, source);

        this.target = target;

        // Fails with IllegalStateException naming the quoted field if the id is missing or the
        // view is not a TextView.
        target.connectTitle = Utils.findRequiredViewAsType(source, R.id.alerts_connect_title, "field 'connectTitle'", TextView.class);
        target.connectDescription = Utils.findRequiredViewAsType(source, R.id.alerts_connect_description, "field 'connectDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        AlertsNeedToConnectActivity target = this.target;
        // A second unbind() ends here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.connectTitle = null;
        target.connectDescription = null;

        super.unbind();
    }
}
