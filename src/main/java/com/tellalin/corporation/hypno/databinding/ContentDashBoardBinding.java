/*
 * Collects twenty-one views of the content_dash_board layout under a ConstraintLayout root into
 * final fields, mixing platform widgets, androidx types and widgets from
 * com.tellalin.corporation.bosesleep.widget. Both inflate overloads inflate the layout detached,
 * add it to parent only when asked, and pass the root to bind. bind looks up every id in a fixed
 * order, stops at the first one that returns null and throws naming it. An instance exists only
 * after all twenty-one lookups succeed and the root cast passes.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.AlarmButton;
import com.tellalin.corporation.bosesleep.widget.ImageViewWithTransparency;
import com.tellalin.corporation.bosesleep.widget.dashboard.FirmwareUpdateIndicatorView;
import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressButton;
import com.tellalin.corporation.hypno.R;

public final class ContentDashBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns findViewById's generic result to this declared type, so a view of another class
   * under alarm_button throws ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public final AlarmButton alarmButton;

  @NonNull
  public final ImageView alertsDisconnected;

  @NonNull
  public final ImageView alertsIcon;

  @NonNull
  public final ImageView batteryBackground;

  @NonNull
  public final ImageView batteryImage;

  @NonNull
  public final ImageView batteryInfo;

  /**
   * Declared as AppCompatTextView, not TextView, so the view under battery_question_mark must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView batteryQuestionMark;

  /**
   * ImageViewWithTransparency, TumbleProgressButton and FirmwareUpdateIndicatorView are app widget
   * types, and each is checked by the same cast-on-assignment as the platform views.
   */
  @NonNull
  public final ImageViewWithTransparency budImage;

  /**
   * A Guideline is a ConstraintLayout helper view; it must still be present under
   * center_guideline, or bind fails.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Button disablePhoneFreeModeBtn;

  @NonNull
  public final TextView disconnectStatusLeftBtn;

  @NonNull
  public final TextView disconnectStatusRightBtn;

  @NonNull
  public final ImageView drowsyIcon;

  @NonNull
  public final ImageView guideImage;

  /**
   * Bound by id only; bind does not look at what the scroll view contains.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView phoneFreeModeUpdateBackground;

  @NonNull
  public final ImageView phoneFreeModeUpdateButton;

  @NonNull
  public final ImageView settingsBtn;

  @NonNull
  public final TumbleProgressButton tumbleProgressButton;

  @NonNull
  public final FirmwareUpdateIndicatorView updateButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the parameters follow the same order as the fields and the lookups.
   */
  private ContentDashBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlarmButton alarmButton, @NonNull ImageView alertsDisconnected,
      @NonNull ImageView alertsIcon, @NonNull ImageView batteryBackground,
      @NonNull ImageView batteryImage, @NonNull ImageView batteryInfo,
      @NonNull AppCompatTextView batteryQuestionMark, @NonNull ImageViewWithTransparency budImage,
      @NonNull Guideline centerGuideline, @NonNull Button disablePhoneFreeModeBtn,
      @NonNull TextView disconnectStatusLeftBtn, @NonNull TextView disconnectStatusRightBtn,
      @NonNull ImageView drowsyIcon, @NonNull ImageView guideImage,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull TextView nameText,
      @NonNull ImageView phoneFreeModeUpdateBackground,
      @NonNull ImageView phoneFreeModeUpdateButton, @NonNull ImageView settingsBtn,
      @NonNull TumbleProgressButton tumbleProgressButton,
      @NonNull FirmwareUpdateIndicatorView updateButton) {
    this.rootView = rootView;
    this.alarmButton = alarmButton;
    this.alertsDisconnected = alertsDisconnected;
    this.alertsIcon = alertsIcon;
    this.batteryBackground = batteryBackground;
    this.batteryImage = batteryImage;
    this.batteryInfo = batteryInfo;
    this.batteryQuestionMark = batteryQuestionMark;
    this.budImage = budImage;
    this.centerGuideline = centerGuideline;
    this.disablePhoneFreeModeBtn = disablePhoneFreeModeBtn;
    this.disconnectStatusLeftBtn = disconnectStatusLeftBtn;
    this.disconnectStatusRightBtn = disconnectStatusRightBtn;
    this.drowsyIcon = drowsyIcon;
    this.guideImage = guideImage;
    this.horizontalScrollView = horizontalScrollView;
    this.nameText = nameText;
    this.phoneFreeModeUpdateBackground = phoneFreeModeUpdateBackground;
    this.phoneFreeModeUpdateButton = phoneFreeModeUpdateButton;
    this.settingsBtn = settingsBtn;
    this.tumbleProgressButton = tumbleProgressButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's ConstraintLayout and
    // not parent.
    View root = inflater.inflate(R.layout.content_dash_board, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation
      // has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashBoardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so after a break id identifies the view that
    // was not found.
    missingId: {
      // Lookups run alphabetically by id; with both alarm_button and update_button missing, only
      // alarm_button is reported, because the first break skips the rest.
      id = R.id.alarm_button;
      AlarmButton alarmButton = rootView.findViewById(id);
      if (alarmButton == null) {
        break missingId;
      }

      id = R.id.alerts_disconnected;
      ImageView alertsDisconnected = rootView.findViewById(id);
      if (alertsDisconnected == null) {
        break missingId;
      }

      id = R.id.alerts_icon;
      ImageView alertsIcon = rootView.findViewById(id);
      if (alertsIcon == null) {
        break missingId;
      }

      id = R.id.battery_background;
      ImageView batteryBackground = rootView.findViewById(id);
      if (batteryBackground == null) {
        break missingId;
      }

      id = R.id.battery_image;
      ImageView batteryImage = rootView.findViewById(id);
      if (batteryImage == null) {
        break missingId;
      }

      id = R.id.battery_info;
      ImageView batteryInfo = rootView.findViewById(id);
      if (batteryInfo == null) {
        break missingId;
      }

      // This lookup's cast needs an AppCompatTextView; a plain TextView under
      // battery_question_mark would throw ClassCastException here.
      id = R.id.battery_question_mark;
      AppCompatTextView batteryQuestionMark = rootView.findViewById(id);
      if (batteryQuestionMark == null) {
        break missingId;
      }

      id = R.id.bud_image;
      ImageViewWithTransparency budImage = rootView.findViewById(id);
      if (budImage == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      // disable_phone_free_mode_btn is cast to Button, unlike the other *_btn ids, which are bound
      // as TextView or ImageView.
      id = R.id.disable_phone_free_mode_btn;
      Button disablePhoneFreeModeBtn = rootView.findViewById(id);
      if (disablePhoneFreeModeBtn == null) {
        break missingId;
      }

      id = R.id.disconnect_status_left_btn;
      TextView disconnectStatusLeftBtn = rootView.findViewById(id);
      if (disconnectStatusLeftBtn == null) {
        break missingId;
      }

      id = R.id.disconnect_status_right_btn;
      TextView disconnectStatusRightBtn = rootView.findViewById(id);
      if (disconnectStatusRightBtn == null) {
        break missingId;
      }

      id = R.id.drowsy_icon;
      ImageView drowsyIcon = rootView.findViewById(id);
      if (drowsyIcon == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = rootView.findViewById(id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.horizontal_scroll_view;
      HorizontalScrollView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_update_background;
      ImageView phoneFreeModeUpdateBackground = rootView.findViewById(id);
      if (phoneFreeModeUpdateBackground == null) {
        break missingId;
      }

      id = R.id.phone_free_mode_update_button;
      ImageView phoneFreeModeUpdateButton = rootView.findViewById(id);
      if (phoneFreeModeUpdateButton == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ImageView settingsBtn = rootView.findViewById(id);
      if (settingsBtn == null) {
        break missingId;
      }

      // Cast to the app's TumbleProgressButton; the layout must declare that class under
      // tumble_progress_button.
      id = R.id.tumble_progress_button;
      TumbleProgressButton tumbleProgressButton = rootView.findViewById(id);
      if (tumbleProgressButton == null) {
        break missingId;
      }

      // Last lookup; update_button is cast to FirmwareUpdateIndicatorView even though its name
      // suggests a button.
      id = R.id.update_button;
      FirmwareUpdateIndicatorView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root cast then throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ContentDashBoardBinding((ConstraintLayout) rootView, alarmButton, alertsDisconnected,
          alertsIcon, batteryBackground, batteryImage, batteryInfo, batteryQuestionMark, budImage,
          centerGuideline, disablePhoneFreeModeBtn, disconnectStatusLeftBtn, disconnectStatusRightBtn,
          drowsyIcon, guideImage, horizontalScrollView, nameText, phoneFreeModeUpdateBackground,
          phoneFreeModeUpdateButton, settingsBtn, tumbleProgressButton, updateButton);
    }
    // getResourceName renders the failing id as package:id/name, for example the entry name
    // settings_btn when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
