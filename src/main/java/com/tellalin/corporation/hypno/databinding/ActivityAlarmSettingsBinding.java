/*
 * Binds the alarm settings screen: a ConstraintLayout root plus 27 required children. Among them
 * are a TimePickerView, a DayPickerView, two SwitchCompat toggles, a volume SeekBar, delete and
 * save buttons, and the row containers, labels and dividers around them. Either inflate overload
 * creates the tree from R.layout.activity_alarm_settings and passes its root to bind. bind
 * resolves every id in a fixed order, then either builds the holder or throws for the first id it
 * cannot find. The holder only stores references; reading or changing widget values is left to
 * callers.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.DayPickerView;
import com.tellalin.corporation.bosesleep.widget.timepicker.TimePickerView;
import com.tellalin.corporation.hypno.R;

/**
 * Only bind can create an instance because the constructor is private, so a holder never exists
 * with a missing child. The references are final and are not refreshed if the tree changes later.
 */
public final class ActivityAlarmSettingsBinding implements ViewBinding {
  /**
   * Stored as the concrete ConstraintLayout so getRoot can return that type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Settings rows are held as separate container, label and divider fields, so a caller can reach
   * a whole row or just one part of it without further lookups.
   */
  @NonNull
  public final LinearLayout aboutSnoozingContainer;

  @NonNull
  public final View aboutSnoozingDivider;

  @NonNull
  public final TextView alarmFadeIn;

  @NonNull
  public final LinearLayout alarmFadeInContainer;

  @NonNull
  public final SwitchCompat alarmFadeInSwitch;

  /**
   * alarmTimePicker and dayPickerView use widget classes from another package. The layout must
   * declare these exact types under their ids, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final TimePickerView alarmTimePicker;

  @NonNull
  public final TextView alarmVolume;

  @NonNull
  public final LinearLayout alarmVolumeContainer;

  @NonNull
  public final View alarmVolumeDivider;

  /**
   * Only the SeekBar reference is held here; its range and progress come from the layout or from
   * callers.
   */
  @NonNull
  public final SeekBar alarmVolumeSeekbar;

  @NonNull
  public final LinearLayout alarmVolumeSeekbarContainer;

  @NonNull
  public final DayPickerView dayPickerView;

  @NonNull
  public final Button deleteAlarmButton;

  @NonNull
  public final LinearLayout deleteSaveButtonContainer;

  @NonNull
  public final View fadeInDivider;

  @NonNull
  public final TextView outLoudAlarm;

  @NonNull
  public final LinearLayout outLoudAlarmContainer;

  @NonNull
  public final View outloudDivider;

  @NonNull
  public final TextView playAfterSnooze;

  @NonNull
  public final LinearLayout playAfterSnoozeContainer;

  @NonNull
  public final View playAfterSnoozeDivider;

  @NonNull
  public final SwitchCompat playAfterSnoozeSwitch;

  @NonNull
  public final Button saveAlarmButton;

  @NonNull
  public final LinearLayout savedToSleepbudsContainer;

  @NonNull
  public final View savedToSleepbudsDivider;

  @NonNull
  public final TextView soundDetails;

  @NonNull
  public final LinearLayout soundDetailsContainer;

  /**
   * Takes the root first, then the 27 children in the same order bind uses, sorted by id name, and
   * assigns each straight to its field. bind is the only caller.
   */
  private ActivityAlarmSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutSnoozingContainer, @NonNull View aboutSnoozingDivider,
      @NonNull TextView alarmFadeIn, @NonNull LinearLayout alarmFadeInContainer,
      @NonNull SwitchCompat alarmFadeInSwitch, @NonNull TimePickerView alarmTimePicker,
      @NonNull TextView alarmVolume, @NonNull LinearLayout alarmVolumeContainer,
      @NonNull View alarmVolumeDivider, @NonNull SeekBar alarmVolumeSeekbar,
      @NonNull LinearLayout alarmVolumeSeekbarContainer, @NonNull DayPickerView dayPickerView,
      @NonNull Button deleteAlarmButton, @NonNull LinearLayout deleteSaveButtonContainer,
      @NonNull View fadeInDivider, @NonNull TextView outLoudAlarm,
      @NonNull LinearLayout outLoudAlarmContainer, @NonNull View outloudDivider,
      @NonNull TextView playAfterSnooze, @NonNull LinearLayout playAfterSnoozeContainer,
      @NonNull View playAfterSnoozeDivider, @NonNull SwitchCompat playAfterSnoozeSwitch,
      @NonNull Button saveAlarmButton, @NonNull LinearLayout savedToSleepbudsContainer,
      @NonNull View savedToSleepbudsDivider, @NonNull TextView soundDetails,
      @NonNull LinearLayout soundDetailsContainer) {
    this.rootView = rootView;
    this.aboutSnoozingContainer = aboutSnoozingContainer;
    this.aboutSnoozingDivider = aboutSnoozingDivider;
    this.alarmFadeIn = alarmFadeIn;
    this.alarmFadeInContainer = alarmFadeInContainer;
    this.alarmFadeInSwitch = alarmFadeInSwitch;
    this.alarmTimePicker = alarmTimePicker;
    this.alarmVolume = alarmVolume;
    this.alarmVolumeContainer = alarmVolumeContainer;
    this.alarmVolumeDivider = alarmVolumeDivider;
    this.alarmVolumeSeekbar = alarmVolumeSeekbar;
    this.alarmVolumeSeekbarContainer = alarmVolumeSeekbarContainer;
    this.dayPickerView = dayPickerView;
    this.deleteAlarmButton = deleteAlarmButton;
    this.deleteSaveButtonContainer = deleteSaveButtonContainer;
    this.fadeInDivider = fadeInDivider;
    this.outLoudAlarm = outLoudAlarm;
    this.outLoudAlarmContainer = outLoudAlarmContainer;
    this.outloudDivider = outloudDivider;
    this.playAfterSnooze = playAfterSnooze;
    this.playAfterSnoozeContainer = playAfterSnoozeContainer;
    this.playAfterSnoozeDivider = playAfterSnoozeDivider;
    this.playAfterSnoozeSwitch = playAfterSnoozeSwitch;
    this.saveAlarmButton = saveAlarmButton;
    this.savedToSleepbudsContainer = savedToSleepbudsContainer;
    this.savedToSleepbudsDivider = savedToSleepbudsDivider;
    this.soundDetails = soundDetails;
    this.soundDetailsContainer = soundDetailsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. When a parent is given, it is used only to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_alarm_settings, parent, false);
    // Attaching is done here by hand, so attachToParent set to true needs a non-null parent, or
    // addView throws a NullPointerException. bind runs after the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical id order. Example: if the first five ids resolve but
    // alarm_time_picker is absent, the sixth check breaks with id holding R.id.alarm_time_picker.
    // The rest of the block, including the return, is then skipped.
    missingId: {
      id = R.id.about_snoozing_container;
      // findViewById searches the root and every descendant, so ids may be nested at any depth. If
      // an id appears more than once, the first match found in the tree is the one kept.
      LinearLayout aboutSnoozingContainer = rootView.findViewById(id);
      if (aboutSnoozingContainer == null) {
        break missingId;
      }

      id = R.id.about_snoozing_divider;
      View aboutSnoozingDivider = rootView.findViewById(id);
      if (aboutSnoozingDivider == null) {
        break missingId;
      }

      id = R.id.alarm_fade_in;
      TextView alarmFadeIn = rootView.findViewById(id);
      if (alarmFadeIn == null) {
        break missingId;
      }

      id = R.id.alarm_fade_in_container;
      LinearLayout alarmFadeInContainer = rootView.findViewById(id);
      if (alarmFadeInContainer == null) {
        break missingId;
      }

      id = R.id.alarm_fade_in_switch;
      // The generic findViewById result is cast to SwitchCompat on assignment. Any other view
      // class under this id throws ClassCastException here, before the null check is reached.
      SwitchCompat alarmFadeInSwitch = rootView.findViewById(id);
      if (alarmFadeInSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_time_picker;
      // The inflater constructs TimePickerView before bind runs, so a failure inside that widget's
      // own constructor surfaces from inflate, not from this lookup.
      TimePickerView alarmTimePicker = rootView.findViewById(id);
      if (alarmTimePicker == null) {
        break missingId;
      }

      id = R.id.alarm_volume;
      TextView alarmVolume = rootView.findViewById(id);
      if (alarmVolume == null) {
        break missingId;
      }

      id = R.id.alarm_volume_container;
      LinearLayout alarmVolumeContainer = rootView.findViewById(id);
      if (alarmVolumeContainer == null) {
        break missingId;
      }

      id = R.id.alarm_volume_divider;
      View alarmVolumeDivider = rootView.findViewById(id);
      if (alarmVolumeDivider == null) {
        break missingId;
      }

      id = R.id.alarm_volume_seekbar;
      SeekBar alarmVolumeSeekbar = rootView.findViewById(id);
      if (alarmVolumeSeekbar == null) {
        break missingId;
      }

      id = R.id.alarm_volume_seekbar_container;
      LinearLayout alarmVolumeSeekbarContainer = rootView.findViewById(id);
      if (alarmVolumeSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.day_picker_view;
      DayPickerView dayPickerView = rootView.findViewById(id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.delete_alarm_button;
      // Both action buttons are only located here; no click listeners are attached in this class,
      // so wiring them is up to the caller.
      Button deleteAlarmButton = rootView.findViewById(id);
      if (deleteAlarmButton == null) {
        break missingId;
      }

      id = R.id.delete_save_button_container;
      LinearLayout deleteSaveButtonContainer = rootView.findViewById(id);
      if (deleteSaveButtonContainer == null) {
        break missingId;
      }

      id = R.id.fade_in_divider;
      View fadeInDivider = rootView.findViewById(id);
      if (fadeInDivider == null) {
        break missingId;
      }

      id = R.id.out_loud_alarm;
      TextView outLoudAlarm = rootView.findViewById(id);
      if (outLoudAlarm == null) {
        break missingId;
      }

      id = R.id.out_loud_alarm_container;
      LinearLayout outLoudAlarmContainer = rootView.findViewById(id);
      if (outLoudAlarmContainer == null) {
        break missingId;
      }

      id = R.id.outloud_divider;
      View outloudDivider = rootView.findViewById(id);
      if (outloudDivider == null) {
        break missingId;
      }

      id = R.id.play_after_snooze;
      TextView playAfterSnooze = rootView.findViewById(id);
      if (playAfterSnooze == null) {
        break missingId;
      }

      id = R.id.play_after_snooze_container;
      LinearLayout playAfterSnoozeContainer = rootView.findViewById(id);
      if (playAfterSnoozeContainer == null) {
        break missingId;
      }

      id = R.id.play_after_snooze_divider;
      View playAfterSnoozeDivider = rootView.findViewById(id);
      if (playAfterSnoozeDivider == null) {
        break missingId;
      }

      id = R.id.play_after_snooze_switch;
      SwitchCompat playAfterSnoozeSwitch = rootView.findViewById(id);
      if (playAfterSnoozeSwitch == null) {
        break missingId;
      }

      id = R.id.save_alarm_button;
      Button saveAlarmButton = rootView.findViewById(id);
      if (saveAlarmButton == null) {
        break missingId;
      }

      id = R.id.saved_to_sleepbuds_container;
      LinearLayout savedToSleepbudsContainer = rootView.findViewById(id);
      if (savedToSleepbudsContainer == null) {
        break missingId;
      }

      id = R.id.saved_to_sleepbuds_divider;
      View savedToSleepbudsDivider = rootView.findViewById(id);
      if (savedToSleepbudsDivider == null) {
        break missingId;
      }

      id = R.id.sound_details;
      TextView soundDetails = rootView.findViewById(id);
      if (soundDetails == null) {
        break missingId;
      }

      id = R.id.sound_details_container;
      LinearLayout soundDetailsContainer = rootView.findViewById(id);
      if (soundDetailsContainer == null) {
        break missingId;
      }

      // Reached only after all 27 checks pass. The root cast then requires a ConstraintLayout and
      // throws ClassCastException otherwise, after every child lookup has already been done.
      return new ActivityAlarmSettingsBinding((ConstraintLayout) rootView, aboutSnoozingContainer,
          aboutSnoozingDivider, alarmFadeIn, alarmFadeInContainer, alarmFadeInSwitch, alarmTimePicker,
          alarmVolume, alarmVolumeContainer, alarmVolumeDivider, alarmVolumeSeekbar,
          alarmVolumeSeekbarContainer, dayPickerView, deleteAlarmButton, deleteSaveButtonContainer,
          fadeInDivider, outLoudAlarm, outLoudAlarmContainer, outloudDivider, playAfterSnooze,
          playAfterSnoozeContainer, playAfterSnoozeDivider, playAfterSnoozeSwitch, saveAlarmButton,
          savedToSleepbudsContainer, savedToSleepbudsDivider, soundDetails, soundDetailsContainer);
    }
    // With the earlier example, the message names the alarm_time_picker id in package:type/entry
    // form. Only the first absent view is reported, so fixing it may expose the next missing one
    // on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout and this holder disagree on ids; it does not
    // mean rootView itself was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
