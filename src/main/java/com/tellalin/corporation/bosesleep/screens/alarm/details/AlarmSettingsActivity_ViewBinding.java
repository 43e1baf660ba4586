/*
 * Binds AlarmSettingsActivity's views, in the ButterKnife style. The superclass constructor first
 * binds the toolbar parts. This constructor then looks up each required view under source, assigns
 * the activity's view fields and attaches debouncing click listeners that call the activity's
 * handlers. unbind reverses this, and a second call to it is refused.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.DayPickerView;
import com.tellalin.corporation.bosesleep.widget.timepicker.TimePickerView;

public class AlarmSettingsActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set to null by unbind; a null value means this binding has already been released.
     */
    private AlarmSettingsActivity target;

    /**
     * Views that carry a listener are kept here so unbind can detach them, including the three
     * that have no field on the activity.
     */
    private View soundDetailsContainerView;
    private View deleteAlarmButtonView;
    private View saveAlarmButtonView;
    private View savedToSleepbudsContainerView;
    private View aboutSnoozingContainerView;

    @UiThread
    public AlarmSettingsActivity_ViewBinding(AlarmSettingsActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlarmSettingsActivity_ViewBinding(final AlarmSettingsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is absent
        // or the view has another type.
        target.timePickerView = Utils.findRequiredViewAsType(source, R.id.alarm_time_picker, "field 'timePickerView'", TimePickerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sound_details_container, "field 'alarmSounds' and method 'onAlarmSoundsClick'");
        target.alarmSounds = Utils.castView(view, R.id.sound_details_container, "field 'alarmSounds'", LinearLayout.class);
        soundDetailsContainerView = view;
        // The debouncing listener drops rapid repeat clicks, so one tap gives one handler call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAlarmSoundsClick();
            }
        });
        target.alarmSound = Utils.findRequiredViewAsType(source, R.id.sound_details, "field 'alarmSound'", TextView.class);
        target.playAfterSnoozeSwitch = Utils.findRequiredViewAsType(source, R.id.play_after_snooze_switch, "field 'playAfterSnoozeSwitch'", SwitchCompat.class);
        target.fadeInSwitch = Utils.findRequiredViewAsType(source, R.id.alarm_fade_in_switch, "field 'fadeInSwitch'", SwitchCompat.class);
        target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.alarm_volume_seekbar, "field 'volumeSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.delete_alarm_button, "field 'deleteButton' and method 'onDeleteAlarmButtonClick'");
        target.deleteButton = Utils.castView(view, R.id.delete_alarm_button, "field 'deleteButton'", Button.class);
        deleteAlarmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteAlarmButtonClick();
            }
        });
        target.dayPickerView = Utils.findRequiredViewAsType(source, R.id.day_picker_view, "field 'dayPickerView'", DayPickerView.class);
        // The save button, saved-to-sleepbuds container and about-snoozing container only get
        // click handlers; no activity field is assigned for them.
        view = Utils.findRequiredView(source, R.id.save_alarm_button, "method 'onSetAlarmButtonClick'");
        saveAlarmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSetAlarmButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.saved_to_sleepbuds_container, "method 'onSavedToSleepbudsClick'");
        savedToSleepbudsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSavedToSleepbudsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_snoozing_container, "method 'onAboutSnoozingClick'");
        aboutSnoozingContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAboutSnoozingClick();
            }
        });
    }

    @Override
    public void unbind() {
        AlarmSettingsActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timePickerView = null;
        target.alarmSounds = null;
        target.alarmSound = null;
        target.playAfterSnoozeSwitch = null;
        target.fadeInSwitch = null;
        target.volumeSeekBar = null;
        target.deleteButton = null;
        target.dayPickerView = null;

        // Removing the listeners stops the views from keeping the activity alive through the
        // anonymous listener classes.
        soundDetailsContainerView.setOnClickListener(null);
        soundDetailsContainerView = null;
        deleteAlarmButtonView.setOnClickListener(null);
        deleteAlarmButtonView = null;
        saveAlarmButtonView.setOnClickListener(null);
        saveAlarmButtonView = null;
        savedToSleepbudsContainerView.setOnClickListener(null);
        savedToSleepbudsContainerView = null;
        aboutSnoozingContainerView.setOnClickListener(null);
        aboutSnoozingContainerView = null;

        // The parent's bindings are released last, mirroring the constructor, which binds them
        // first.
        super.unbind();
    }
}
