/*
 * Binds a ProductInfoActivity's firmware version text, firmware badge, firmware container and left
 * and right serial texts, on top of the views bound by BaseToolbarActivity_ViewBinding. The
 * firmware container is the one click target: a debouncing listener forwards its taps to
 * onFirmwareContainerClicked. unbind clears the five fields, detaches that listener through the
 * binding's own view reference, and then lets the base class unbind.
 */
package com.tellalin.corporation.bosesleep.screens.setting.productinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.NumberBadge;

public class ProductInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ProductInfoActivity target;
    /**
     * The same view as firmwareContainer, kept here because that activity field is nulled before
     * the listener is detached.
     */
    private View view7f090166;

    @UiThread
    public ProductInfoActivity_ViewBinding(ProductInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductInfoActivity_ViewBinding(final ProductInfoActivity target, View source) {
        // The base lookups run first against the same source view.
        super(target, source);
        this.target = target;
        target.firmwareVersionText = Utils.findRequiredViewAsType(source, R.id.firmware_version, "field 'firmwareVersionText'", TextView.class);
        target.firmwareNumberBadge = Utils.findRequiredViewAsType(source, R.id.firmware_number_badge, "field 'firmwareNumberBadge'", NumberBadge.class);
        // One lookup feeds both the listener and the typed field; castView throws
        // IllegalStateException if the view is not a ConstraintLayout.
        View view = Utils.findRequiredView(source, R.id.firmware_container, "field 'firmwareContainer' and method 'onFirmwareContainerClicked'");
        target.firmwareContainer = Utils.castView(view, R.id.firmware_container, "field 'firmwareContainer'", ConstraintLayout.class);
        this.view7f090166 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFirmwareContainerClicked();
            }
        });
        target.leftBudSerialText = Utils.findRequiredViewAsType(source, R.id.left_bud_serial, "field 'leftBudSerialText'", TextView.class);
        target.rightBudSerialText = Utils.findRequiredViewAsType(source, R.id.right_bud_serial, "field 'rightBudSerialText'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductInfoActivity target = this.target;
        // A second call throws here, before super.unbind runs.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.firmwareVersionText = null;
        target.firmwareNumberBadge = null;
        target.firmwareContainer = null;
        target.leftBudSerialText = null;
        target.rightBudSerialText = null;
        // The listener is detached through the binding's copy because target.firmwareContainer was
        // already nulled above; this drops the listener's captured reference to the activity.
        this.view7f090166.setOnClickListener(null);
        this.view7f090166 = null;
        super.unbind();
    }
}
