/*
 * Binds the firmware-updating activity's ring progress view from a root view and clears it again
 * on unbind. The base binding is set up first and cleared last.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.RingView;

/**
 * Binding for {@link FirmwareUpdatingActivity}
 */
public class FirmwareUpdatingActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private FirmwareUpdatingActivity target;

    @UiThread
    public FirmwareUpdatingActivity_ViewBinding(FirmwareUpdatingActivity target) {
        // Using the window's decor view as the root means the lookup searches the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmwareUpdatingActivity_ViewBinding(FirmwareUpdatingActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws an exception naming the field if the id is missing from the layout or the view
        // found is not a RingView.
        target.progressAnimation = Utils.findRequiredViewAsType(source, R.id.progress_animation, "field 'progressAnimation'", RingView.class);
    }

    @Override
    public void unbind() {
        FirmwareUpdatingActivity target = this.target;
        // Clearing target makes a second unbind throw instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressAnimation = null;

        // The subclass field is cleared before the base binding, which is the reverse of
        // construction order.
        super.unbind();
    }
}
