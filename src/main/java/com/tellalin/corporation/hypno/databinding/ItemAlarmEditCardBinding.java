/*
 * Holds typed references to the views of the item_alarm_edit_card layout. The inflate overloads
 * build the tree and hand it to bind, which can also be called on a tree that already exists. bind
 * looks up ten children by id in a fixed order, reuses the root as cardView, and returns a binding
 * only when all of them are present; otherwise it throws naming the first missing id.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

/**
 * A view binding class for the item_alarm_edit_card layout.
 */
public final class ItemAlarmEditCardBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another class fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmAmPm;

  /**
   * The shadow and divider fields are typed as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View alarmCardBottomShadow;

  @NonNull
  public final View alarmCardDivider;

  @NonNull
  public final View alarmCardTopShadow;

  @NonNull
  public final ImageView alarmDetailsBtn;

  @NonNull
  public final TextView alarmRepeatFixedText;

  @NonNull
  public final TextView alarmRepeats;

  @NonNull
  public final TextView alarmTime;

  @NonNull
  public final TextView bbaStatus;

  /**
   * Same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout cardView;

  /**
   * An ImageButton, so a plain ImageView under item_selected would fail the cast in bind, while
   * alarm_details_btn accepts any ImageView.
   */
  @NonNull
  public final ImageButton itemSelected;

  private ItemAlarmEditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmAmPm, @NonNull View alarmCardBottomShadow,
      @NonNull View alarmCardDivider, @NonNull View alarmCardTopShadow,
      @NonNull ImageView alarmDetailsBtn, @NonNull TextView alarmRepeatFixedText,
      @NonNull TextView alarmRepeats, @NonNull TextView alarmTime, @NonNull TextView bbaStatus,
      @NonNull ConstraintLayout cardView, @NonNull ImageButton itemSelected) {
    this.rootView = rootView;
    this.alarmAmPm = alarmAmPm;
    this.alarmCardBottomShadow = alarmCardBottomShadow;
    this.alarmCardDivider = alarmCardDivider;
    this.alarmCardTopShadow = alarmCardTopShadow;
    this.alarmDetailsBtn = alarmDetailsBtn;
    this.alarmRepeatFixedText = alarmRepeatFixedText;
    this.alarmRepeats = alarmRepeats;
    this.alarmTime = alarmTime;
    this.bbaStatus = bbaStatus;
    this.cardView = cardView;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the explicit check below; with attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_alarm_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmEditCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the view sought, so a break leaves it pointing at the first
    // missing one and skips the rest.
    missingId: {
      id = R.id.alarm_am_pm;
      TextView alarmAmPm = rootView.findViewById(R.id.alarm_am_pm);
      if (alarmAmPm == null) {
        break missingId;
      }

      id = R.id.alarm_card_bottom_shadow;
      View alarmCardBottomShadow = rootView.findViewById(R.id.alarm_card_bottom_shadow);
      if (alarmCardBottomShadow == null) {
        break missingId;
      }

      id = R.id.alarm_card_divider;
      View alarmCardDivider = rootView.findViewById(R.id.alarm_card_divider);
      if (alarmCardDivider == null) {
        break missingId;
      }

      id = R.id.alarm_card_top_shadow;
      View alarmCardTopShadow = rootView.findViewById(R.id.alarm_card_top_shadow);
      if (alarmCardTopShadow == null) {
        break missingId;
      }

      id = R.id.alarm_details_btn;
      ImageView alarmDetailsBtn = rootView.findViewById(R.id.alarm_details_btn);
      if (alarmDetailsBtn == null) {
        break missingId;
      }

      id = R.id.alarm_repeat_fixed_text;
      TextView alarmRepeatFixedText = rootView.findViewById(R.id.alarm_repeat_fixed_text);
      if (alarmRepeatFixedText == null) {
        break missingId;
      }

      id = R.id.alarm_repeats;
      TextView alarmRepeats = rootView.findViewById(R.id.alarm_repeats);
      if (alarmRepeats == null) {
        break missingId;
      }

      id = R.id.alarm_time;
      TextView alarmTime = rootView.findViewById(R.id.alarm_time);
      if (alarmTime == null) {
        break missingId;
      }

      id = R.id.bba_status;
      TextView bbaStatus = rootView.findViewById(R.id.bba_status);
      if (bbaStatus == null) {
        break missingId;
      }

      // Taken from the root by a cast, so id still holds R.id.bba_status here and changes again
      // only for item_selected.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.item_selected;
      ImageButton itemSelected = rootView.findViewById(R.id.item_selected);
      if (itemSelected == null) {
        break missingId;
      }

      return new ItemAlarmEditCardBinding((ConstraintLayout) rootView, alarmAmPm,
          alarmCardBottomShadow, alarmCardDivider, alarmCardTopShadow, alarmDetailsBtn,
          alarmRepeatFixedText, alarmRepeats, alarmTime, bbaStatus, cardView, itemSelected);
    }
    // Example: if alarm_time is missing, alarm_am_pm through alarm_repeats were found, id equals
    // R.id.alarm_time, and the message ends with its full resource name; bba_status and
    // item_selected are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
