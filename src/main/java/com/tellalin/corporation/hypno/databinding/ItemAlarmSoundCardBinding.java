/*
 * Inflates item_alarm_sound_card and wraps its divider, label, content row and radio button as
 * typed fields. inflate feeds into bind. Bind finds each child by ID beneath the root and stops
 * with a NullPointerException naming the first absent ID. The FrameLayout root is used twice: as
 * getRoot's result and as cardView.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ItemAlarmSoundCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View alarmCardDivider;

  @NonNull
  public final TextView alarmSoundText;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final LinearLayout contentSound;

  @NonNull
  public final RadioButton itemSelected;

  private ItemAlarmSoundCardBinding(@NonNull FrameLayout rootView,
      @NonNull View alarmCardDivider, @NonNull TextView alarmSoundText,
      @NonNull FrameLayout cardView, @NonNull LinearLayout contentSound,
      @NonNull RadioButton itemSelected) {
    this.rootView = rootView;
    this.alarmCardDivider = alarmCardDivider;
    this.alarmSoundText = alarmSoundText;
    this.cardView = cardView;
    this.contentSound = contentSound;
    this.itemSelected = itemSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmSoundCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmSoundCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so bind receives the
    // inflated root itself either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alarm_sound_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmSoundCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception below.
    int id;
    // Order decides the report: an absent alarm_card_divider is named before any later ID is
    // checked.
    missingId: {
      id = R.id.alarm_card_divider;
      View alarmCardDivider = rootView.findViewById(id);
      if (alarmCardDivider == null) {
        break missingId;
      }

      id = R.id.alarm_sound_text;
      TextView alarmSoundText = rootView.findViewById(id);
      if (alarmSoundText == null) {
        break missingId;
      }

      // The cast sits midway, so a root that is not a FrameLayout throws ClassCastException only
      // after the first two lookups succeed; if the divider is missing, the NullPointerException
      // comes first.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.content_sound;
      LinearLayout contentSound = rootView.findViewById(id);
      if (contentSound == null) {
        break missingId;
      }

      id = R.id.item_selected;
      RadioButton itemSelected = rootView.findViewById(id);
      if (itemSelected == null) {
        break missingId;
      }

      return new ItemAlarmSoundCardBinding((FrameLayout) rootView, alarmCardDivider, alarmSoundText,
          cardView, contentSound, itemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
