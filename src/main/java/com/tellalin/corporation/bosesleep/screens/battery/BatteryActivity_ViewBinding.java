/*
 * Binds the battery screen's views onto the fields of a BatteryActivity and clears them again
 * later. The constructor first lets the toolbar base class bind its own views. It then looks up
 * each view by id under the source view and assigns it to the matching field of the target. unbind
 * clears the same fields and then calls the base unbind. Construction must come before unbind, and
 * unbind can succeed only once.
 */
package com.tellalin.corporation.bosesleep.screens.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class BatteryActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private BatteryActivity target;

    @UiThread
    public BatteryActivity_ViewBinding(BatteryActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BatteryActivity_ViewBinding(BatteryActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another class, naming
        // the field from the description string, so a layout that drops any of these ids fails at
        // construction.
        target.batteryRemaining = Utils.findRequiredViewAsType(source, R.id.battery_hours_remaining, "field 'batteryRemaining'", TextView.class);
        target.batteryPercentLeftText = Utils.findRequiredViewAsType(source, R.id.txt_progress_left, "field 'batteryPercentLeftText'", TextView.class);
        target.batteryLeftBud = Utils.findRequiredViewAsType(source, R.id.battery_left_bud, "field 'batteryLeftBud'", ImageView.class);
        target.batteryRightBud = Utils.findRequiredViewAsType(source, R.id.battery_right_bud, "field 'batteryRightBud'", ImageView.class);
        target.batteryPercentRightText = Utils.findRequiredViewAsType(source, R.id.txt_progress_right, "field 'batteryPercentRightText'", TextView.class);
        target.batteryProgressBarLeft = Utils.findRequiredViewAsType(source, R.id.progress_bar_left, "field 'batteryProgressBarLeft'", ProgressBar.class);
        target.batteryProgressBarRight = Utils.findRequiredViewAsType(source, R.id.progress_bar_right, "field 'batteryProgressBarRight'", ProgressBar.class);
        target.lowBatteryAlertSwitch = Utils.findRequiredViewAsType(source, R.id.low_battery_alert_switch, "field 'lowBatteryAlertSwitch'", SwitchCompat.class);
        target.settingsRightText = Utils.findRequiredViewAsType(source, R.id.settings_right_text, "field 'settingsRightText'", TextView.class);
        target.settingsLeftText = Utils.findRequiredViewAsType(source, R.id.settings_left_text, "field 'settingsLeftText'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and then nulled before any field is cleared, so a second
        // unbind hits the null check and throws instead of clearing twice.
        BatteryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.batteryRemaining = null;
        target.batteryPercentLeftText = null;
        target.batteryLeftBud = null;
        target.batteryRightBud = null;
        target.batteryPercentRightText = null;
        target.batteryProgressBarLeft = null;
        target.batteryProgressBarRight = null;
        target.lowBatteryAlertSwitch = null;
        target.settingsRightText = null;
        target.settingsLeftText = null;

        // The base unbind runs only after this screen's own fields are nulled.
        super.unbind();
    }
}
