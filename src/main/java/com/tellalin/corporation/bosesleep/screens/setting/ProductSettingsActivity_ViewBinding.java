/*
 * Wires a ProductSettingsActivity's layout to its fields and click handlers, and later tears that
 * wiring down. The constructor looks up views under one root view. It stores eight of them in the
 * activity's fields and attaches a Butter Knife debouncing click listener to fourteen, each
 * forwarding to one no-argument method on the activity. The binding keeps its own reference to
 * each clickable view so that unbind can detach those listeners after clearing the activity's
 * fields. unbind may run once per binding, and afterwards the activity's bound fields read null.
 */
package com.tellalin.corporation.bosesleep.screens.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.widget.NumberBadge;
import com.tellalin.corporation.bosesleep.widget.SettingsStatusView;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

public class ProductSettingsActivity_ViewBinding implements butterknife.Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind resets it to null, which is how
     * a second unbind is detected.
     */
    private ProductSettingsActivity target;
    /**
     * These clickable views are held only so unbind can remove their listeners. Twelve of them
     * have no field on the activity, so this binding is their only holder.
     */
    private View view7f0901e7;
    private View view7f09026c;
    private View view7f090270;
    private View view7f0902bf;
    private View view7f090193;
    private View view7f09008a;
    private View view7f09023b;
    private View view7f090064;
    private View view7f0902cf;
    private View view7f090226;
    private View view7f090271;
    private View view7f09011b;
    private View view7f090167;
    private View view7f090081;

    @UiThread
    public ProductSettingsActivity_ViewBinding(ProductSettingsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductSettingsActivity_ViewBinding(final ProductSettingsActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, quoting its description string, when the id is
        // absent under source or the view is not of the requested type. A layout change that drops
        // or retypes a view therefore fails here at bind time rather than later.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", StickyScrollView.class);
        target.firmwareStatusView = Utils.findRequiredViewAsType(source, R.id.firmware_status_view, "field 'firmwareStatusView'", SettingsStatusView.class);
        target.deviceNameTextView = Utils.findRequiredViewAsType(source, R.id.device_name_text, "field 'deviceNameTextView'", TextView.class);
        // Views that are both a field and a click target are looked up and cast in two steps:
        // findRequiredView returns the plain View used for the listener, and castView types it for
        // the field. The description names both the field and the method, so an error points at
        // either binding.
        View view = Utils.findRequiredView(source, R.id.military_hour_switch, "field 'hourSwitch' and method 'onMilitaryHourSwitchChanged'");
        target.hourSwitch = Utils.castView(view, R.id.military_hour_switch, "field 'hourSwitch'", SwitchCompat.class);
        this.view7f0901e7 = view;
        // Butter Knife's debouncing listener drops a click that arrives before its re-enable post
        // has run, so a quick double tap reaches the handler once. The switch handler is driven by
        // a click, not a checked-change callback, so it gets no argument carrying the new checked
        // state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The anonymous listener captures target, so the view holds a reference to the
                // activity until unbind removes the listener.
                target.onMilitaryHourSwitchChanged();
            }
        });
        target.sleepTimerSettingText = Utils.findRequiredViewAsType(source, R.id.sleep_timer_text, "field 'sleepTimerSettingText'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.product_info_container, "field 'productInfoContainer' and method 'onProductInfoClick'");
        target.productInfoContainer = Utils.castView(view2, R.id.product_info_container, "field 'productInfoContainer'", LinearLayout.class);
        this.view7f09026c = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onProductInfoClick();
            }
        });
        target.productInfoNumberBadge = Utils.findRequiredViewAsType(source, R.id.product_info_number_badge, "field 'productInfoNumberBadge'", NumberBadge.class);
        target.darkModeSwitch = Utils.findRequiredViewAsType(source, R.id.dark_mode_switch, "field 'darkModeSwitch'", SwitchCompat.class);
        // Views bound only for a method have no activity field; their description mentions just
        // the method, and the view is kept only in this binding's own field.
        View view3 = Utils.findRequiredView(source, R.id.product_settings_phone_free_mode_disable, "method 'onClickDisablePhoneFreeMode'");
        this.view7f090270 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickDisablePhoneFreeMode();
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.sleep_timer_container, "method 'onSleepTimerButtonClick'");
        this.view7f0902bf = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSleepTimerButtonClick();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.headphone_name_container, "method 'onHeadphoneNameButtonClick'");
        this.view7f090193 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHeadphoneNameButtonClick();
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.battery_button, "method 'onBatteryButtonClick'");
        this.view7f09008a = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBatteryButtonClick();
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.phone_free_button, "method 'onPhoneFreeModeButtonButtonClick'");
        this.view7f09023b = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPhoneFreeModeButtonButtonClick();
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.alerts_button, "method 'onNotificationButtonClick'");
        this.view7f090064 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNotificationButtonClick();
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.sound_library_button, "method 'onSoundLibraryClick'");
        this.view7f0902cf = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSoundLibraryClick();
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.owners_guide_button, "method 'onOwnersGuideButtonClick'");
        this.view7f090226 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOwnersGuideButtonClick();
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.product_tutorials_button, "method 'onProductTutorialsButtonClick'");
        this.view7f090271 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onProductTutorialsButtonClick();
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.disconnect_btn, "method 'onDisconnectBtnClick'");
        this.view7f09011b = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDisconnectBtnClick();
            }
        });
        View view13 = Utils.findRequiredView(source, R.id.firmware_more_info, "method 'onFirmwareMoreInfoButtonClick'");
        this.view7f090167 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFirmwareMoreInfoButtonClick();
            }
        });
        // Any new click target needs a binding field, a listener here and a matching clear in
        // unbind, or its listener keeps the activity reachable after unbind.
        View view14 = Utils.findRequiredView(source, R.id.audibility_button, "method 'onVolumeSafetyButtonClick'");
        this.view7f090081 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onVolumeSafetyButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so this.target can be nulled at once while the activity's fields are
        // still cleared through the local.
        ProductSettingsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's fields lets the views be collected and makes any later use fail
        // with NullPointerException rather than touch a detached layout.
        target.scrollView = null;
        target.firmwareStatusView = null;
        target.deviceNameTextView = null;
        target.hourSwitch = null;
        target.sleepTimerSettingText = null;
        target.productInfoContainer = null;
        target.productInfoNumberBadge = null;
        target.darkModeSwitch = null;
        // Each listener is removed before its reference is dropped, otherwise the view would keep
        // the listener, and through it the captured activity, reachable after unbind. hourSwitch
        // and productInfoContainer were nulled above, so their listeners are removed through the
        // binding's own copies.
        this.view7f0901e7.setOnClickListener(null);
        this.view7f0901e7 = null;
        this.view7f09026c.setOnClickListener(null);
        this.view7f09026c = null;
        this.view7f090270.setOnClickListener(null);
        this.view7f090270 = null;
        this.view7f0902bf.setOnClickListener(null);
        this.view7f0902bf = null;
        this.view7f090193.setOnClickListener(null);
        this.view7f090193 = null;
        this.view7f09008a.setOnClickListener(null);
        this.view7f09008a = null;
        this.view7f09023b.setOnClickListener(null);
        this.view7f09023b = null;
        this.view7f090064.setOnClickListener(null);
        this.view7f090064 = null;
        this.view7f0902cf.setOnClickListener(null);
        this.view7f0902cf = null;
        this.view7f090226.setOnClickListener(null);
        this.view7f090226 = null;
        this.view7f090271.setOnClickListener(null);
        this.view7f090271 = null;
        this.view7f09011b.setOnClickListener(null);
        this.view7f09011b = null;
        this.view7f090167.setOnClickListener(null);
        this.view7f090167 = null;
        this.view7f090081.setOnClickListener(null);
        this.view7f090081 = null;
    }
}
