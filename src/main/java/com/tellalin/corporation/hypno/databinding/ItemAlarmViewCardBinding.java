/*
 * Inflates item_alarm_view_card and collects typed handles to its time, AM/PM and repeat texts,
 * the switch, the bba_status text, the shadows and the divider. Either inflate overload leads into
 * bind. Bind checks nine child IDs in turn and builds the holder through the private constructor
 * only when all of them resolve. A missing child ends bind with a NullPointerException naming that
 * ID. The ConstraintLayout root is both getRoot's value and cardView.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemAlarmViewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmAmPm;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and callers see only View
   * members.
   */
  @NonNull
  public final View alarmCardBottomShadow;

  @NonNull
  public final View alarmCardDivider;

  @NonNull
  public final View alarmCardTopShadow;

  @NonNull
  public final TextView alarmRepeatFixedText;

  @NonNull
  public final TextView alarmRepeats;

  /**
   * The assignment in bind carries an implicit cast, so a view under alarm_switch that is not a
   * SwitchCompat throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final SwitchCompat alarmSwitch;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final TextView bbaStatus;

  /**
   * Alias of rootView, set by casting the root and never by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * Takes eleven references in field order. Only bind calls it, after every lookup has succeeded,
   * so each field is non-null once built.
   */
  private ItemAlarmViewCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alarmAmPm,
      @NonNull View alarmCardBottomShadow, @NonNull View alarmCardDivider,
      @NonNull View alarmCardTopShadow, @NonNull TextView alarmRepeatFixedText,
      @NonNull TextView alarmRepeats, @NonNull SwitchCompat alarmSwitch,
      @NonNull TextView alarmTime, @NonNull TextView bbaStatus,
      @NonNull ConstraintLayout cardView) {
    this.rootView = rootView;
    this.alarmAmPm = alarmAmPm;
    this.alarmCardBottomShadow = alarmCardBottomShadow;
    this.alarmCardDivider = alarmCardDivider;
    this.alarmCardTopShadow = alarmCardTopShadow;
    this.alarmRepeatFixedText = alarmRepeatFixedText;
    this.alarmRepeats = alarmRepeats;
    this.alarmSwitch = alarmSwitch;
    this.alarmTime = alarmTime;
    this.bbaStatus = bbaStatus;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params, but false defers attaching to the explicit addView below; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_alarm_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmViewCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Nine IDs are checked in declaration order. If alarm_switch and bba_status are both absent,
    // the message names alarm_switch, because the block exits at the first failure.
    missingId: {
      id = R.id.alarm_am_pm;
      TextView alarmAmPm = rootView.findViewById(id);
      if (alarmAmPm == null) {
        break missingId;
      }

      id = R.id.alarm_card_bottom_shadow;
      View alarmCardBottomShadow = rootView.findViewById(id);
      if (alarmCardBottomShadow == null) {
        break missingId;
      }

      id = R.id.alarm_card_divider;
      View alarmCardDivider = rootView.findViewById(id);
      if (alarmCardDivider == null) {
        break missingId;
      }

      id = R.id.alarm_card_top_shadow;
      View alarmCardTopShadow = rootView.findViewById(id);
      if (alarmCardTopShadow == null) {
        break missingId;
      }

      id = R.id.alarm_repeat_fixed_text;
      TextView alarmRepeatFixedText = rootView.findViewById(id);
      if (alarmRepeatFixedText == null) {
        break missingId;
      }

      id = R.id.alarm_repeats;
      TextView alarmRepeats = rootView.findViewById(id);
      if (alarmRepeats == null) {
        break missingId;
      }

      id = R.id.alarm_switch;
      SwitchCompat alarmSwitch = rootView.findViewById(id);
      if (alarmSwitch == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = rootView.findViewById(id);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.bba_status;
      TextView bbaStatus = rootView.findViewById(id);
      if (bbaStatus == null) {
        break missingId;
      }

      // Cast, not looked up, so cardView is the same object as the root passed to the constructor;
      // a non-ConstraintLayout root fails here only after all nine lookups succeed.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      return new ItemAlarmViewCardBinding((ConstraintLayout) rootView, alarmAmPm,
          alarmCardBottomShadow, alarmCardDivider, alarmCardTopShadow, alarmRepeatFixedText,
          alarmRepeats, alarmSwitch, alarmTime, bbaStatus, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
