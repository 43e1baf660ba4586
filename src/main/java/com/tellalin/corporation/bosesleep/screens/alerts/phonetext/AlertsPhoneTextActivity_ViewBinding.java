/*
 * Binds AlertsPhoneTextActivity's phone and text sound labels into its fields. It also makes two
 * container views into debounced click targets that call onPhoneCallAlertsClick and
 * onTextAlertsClick. Base toolbar bindings are made first in the constructor and released last in
 * unbind(). unbind() throws on a second call.
 */
package com.tellalin.corporation.bosesleep.screens.alerts.phonetext;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class AlertsPhoneTextActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private AlertsPhoneTextActivity target;

    /**
     * Held only so unbind() can remove the listeners. The containers are not stored on the
     * activity.
     */
    private View phoneDetailsContainerView;
    private View textDetailsContainerView;

    @UiThread
    public AlertsPhoneTextActivity_ViewBinding(AlertsPhoneTextActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlertsPhoneTextActivity_ViewBinding(final AlertsPhoneTextActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws IllegalStateException with the quoted field name if the id is missing or the view
        // is not a TextView.
        target.alertPhoneSound = Utils.findRequiredViewAsType(source, R.id.alert_phone_details, "field 'alertPhoneSound'", TextView.class);
        target.alertTextSound = Utils.findRequiredViewAsType(source, R.id.alert_text_details, "field 'alertTextSound'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.alert_phone_details_container, "method 'onPhoneCallAlertsClick'");
        phoneDetailsContainerView = view;
        // Taps arriving before the debounce resets are dropped, so a burst of taps runs the
        // handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneCallAlertsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_text_details_container, "method 'onTextAlertsClick'");
        textDetailsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTextAlertsClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlertsPhoneTextActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alertPhoneSound = null;
        target.alertTextSound = null;

        // Removing listeners lets go of the anonymous handlers, which hold a reference to the
        // activity.
        phoneDetailsContainerView.setOnClickListener(null);
        phoneDetailsContainerView = null;
        textDetailsContainerView.setOnClickListener(null);
        textDetailsContainerView = null;

        super.unbind();
    }
}
