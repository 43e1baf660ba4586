/*
 * Binds the alarm list screen layout. inflate builds R.layout.activity_alarm_view and passes the
 * root to bind, which fetches ten child views by ID in a fixed order and wraps them with the
 * ConstraintLayout root. The fields cover the alarm list, the bba banner and its text, the
 * empty-state text and new button, the delete/new and edit/cancel buttons, and the shadow,
 * background and divider views. A binding exists only when every lookup succeeded, so callers can
 * use the fields without null checks.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlarmViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final LinearLayout bbaBanner;

  @NonNull
  public final TextView bbaBannerText;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final Button deleteNewButton;

  @NonNull
  public final Button editCancelButton;

  @NonNull
  public final Button noAlarmsNewBtn;

  @NonNull
  public final TextView noAlarmsText;

  @NonNull
  public final View toolbarDivider;

  private ActivityAlarmViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView alarmList, @NonNull LinearLayout bbaBanner,
      @NonNull TextView bbaBannerText, @NonNull View bottomShadow, @NonNull View buttonBackground,
      @NonNull Button deleteNewButton, @NonNull Button editCancelButton,
      @NonNull Button noAlarmsNewBtn, @NonNull TextView noAlarmsText, @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.alarmList = alarmList;
    this.bbaBanner = bbaBanner;
    this.bbaBannerText = bbaBannerText;
    this.bottomShadow = bottomShadow;
    this.buttonBackground = buttonBackground;
    this.deleteNewButton = deleteNewButton;
    this.editCancelButton = editCancelButton;
    this.noAlarmsNewBtn = noAlarmsNewBtn;
    this.noAlarmsText = noAlarmsText;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here with addView rather than by the inflater, so bind always
    // receives the layout's own root rather than the parent. For example, inflate(inflater,
    // container, true) inflates against container, adds the result to it and binds the result.
    View root = inflater.inflate(R.layout.activity_alarm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. If alarm_list is present but
    // bba_banner is absent, id holds R.id.bba_banner and the remaining eight lookups are skipped,
    // so the message names only the first absent view.
    missingId: {
      RecyclerView alarmList = rootView.findViewById(R.id.alarm_list);
      if (alarmList == null) {
        id = R.id.alarm_list;
        break missingId;
      }
      LinearLayout bbaBanner = rootView.findViewById(R.id.bba_banner);
      if (bbaBanner == null) {
        id = R.id.bba_banner;
        break missingId;
      }
      TextView bbaBannerText = rootView.findViewById(R.id.bba_banner_text);
      if (bbaBannerText == null) {
        id = R.id.bba_banner_text;
        break missingId;
      }
      View bottomShadow = rootView.findViewById(R.id.bottom_shadow);
      if (bottomShadow == null) {
        id = R.id.bottom_shadow;
        break missingId;
      }
      View buttonBackground = rootView.findViewById(R.id.button_background);
      if (buttonBackground == null) {
        id = R.id.button_background;
        break missingId;
      }
      Button deleteNewButton = rootView.findViewById(R.id.delete_new_button);
      if (deleteNewButton == null) {
        id = R.id.delete_new_button;
        break missingId;
      }
      Button editCancelButton = rootView.findViewById(R.id.edit_cancel_button);
      if (editCancelButton == null) {
        id = R.id.edit_cancel_button;
        break missingId;
      }
      Button noAlarmsNewBtn = rootView.findViewById(R.id.no_alarms_new_btn);
      if (noAlarmsNewBtn == null) {
        id = R.id.no_alarms_new_btn;
        break missingId;
      }
      TextView noAlarmsText = rootView.findViewById(R.id.no_alarms_text);
      if (noAlarmsText == null) {
        id = R.id.no_alarms_text;
        break missingId;
      }
      View toolbarDivider = rootView.findViewById(R.id.toolbar_divider);
      if (toolbarDivider == null) {
        id = R.id.toolbar_divider;
        break missingId;
      }
      // The cast requires the layout's root element to be a ConstraintLayout or a subclass. Any
      // other root type raises ClassCastException here instead of a missing-view error.
      return new ActivityAlarmViewBinding((ConstraintLayout) rootView, alarmList, bbaBanner,
          bbaBannerText, bottomShadow, buttonBackground, deleteNewButton, editCancelButton,
          noAlarmsNewBtn, noAlarmsText, toolbarDivider);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message. It throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
