/*
 * Binds the alerts settings layout to sixteen typed child views under a FrameLayout root. inflate
 * builds R.layout.activity_alerts_app and passes its root to bind. bind looks each view up by ID
 * in declaration order and either builds the binding or throws, naming the first ID it could not
 * find. The fields group into phone and SMS switches with labels, volume icon, seek bar and text,
 * connection status texts and the disconnected panel, the sound row, and a scroll view. All fields
 * are final and set once.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityAlertsAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * alertPhoneSwitch and alertSmsSwitch are typed SwitchCompat. The layout must therefore produce
   * that class or a subclass at these IDs, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat alertPhoneSwitch;

  @NonNull
  public final TextView alertPhoneText;

  @NonNull
  public final SwitchCompat alertSmsSwitch;

  @NonNull
  public final View alertTextMessageDivider;

  @NonNull
  public final LinearLayout alertTextMessageLayout;

  @NonNull
  public final ImageView alertVolumeIcon;

  /**
   * This class sets no range, progress or listener on alertVolumeSeekbar. That is left to the code
   * holding the binding.
   */
  @NonNull
  public final SeekBar alertVolumeSeekbar;

  @NonNull
  public final TextView alertVolumeText;

  @NonNull
  public final LinearLayout alertsDisconnectedBudPanel;

  @NonNull
  public final ImageView alertsDisconnectedInfo;

  @NonNull
  public final TextView alertsNoneConnectedStatus;

  @NonNull
  public final TextView alertsOneConnectedStatus;

  @NonNull
  public final LinearLayout alertsSoundContainer;

  @NonNull
  public final TextView alertsSoundText;

  @NonNull
  public final LinearLayout notificationPhoneContainer;

  @NonNull
  public final ScrollView scrollview;

  /**
   * The constructor is private, so the only way to obtain a binding is through bind, which has
   * already confirmed every argument is non-null before it gets here.
   */
  private ActivityAlertsAppBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat alertPhoneSwitch, @NonNull TextView alertPhoneText,
      @NonNull SwitchCompat alertSmsSwitch, @NonNull View alertTextMessageDivider,
      @NonNull LinearLayout alertTextMessageLayout, @NonNull ImageView alertVolumeIcon,
      @NonNull SeekBar alertVolumeSeekbar, @NonNull TextView alertVolumeText,
      @NonNull LinearLayout alertsDisconnectedBudPanel, @NonNull ImageView alertsDisconnectedInfo,
      @NonNull TextView alertsNoneConnectedStatus, @NonNull TextView alertsOneConnectedStatus,
      @NonNull LinearLayout alertsSoundContainer, @NonNull TextView alertsSoundText,
      @NonNull LinearLayout notificationPhoneContainer, @NonNull ScrollView scrollview) {
    this.rootView = rootView;
    this.alertPhoneSwitch = alertPhoneSwitch;
    this.alertPhoneText = alertPhoneText;
    this.alertSmsSwitch = alertSmsSwitch;
    this.alertTextMessageDivider = alertTextMessageDivider;
    this.alertTextMessageLayout = alertTextMessageLayout;
    this.alertVolumeIcon = alertVolumeIcon;
    this.alertVolumeSeekbar = alertVolumeSeekbar;
    this.alertVolumeText = alertVolumeText;
    this.alertsDisconnectedBudPanel = alertsDisconnectedBudPanel;
    this.alertsDisconnectedInfo = alertsDisconnectedInfo;
    this.alertsNoneConnectedStatus = alertsNoneConnectedStatus;
    this.alertsOneConnectedStatus = alertsOneConnectedStatus;
    this.alertsSoundContainer = alertsSoundContainer;
    this.alertsSoundText = alertsSoundText;
    this.notificationPhoneContainer = notificationPhoneContainer;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertsAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, letting parent supply only layout parameters.
    // The explicit addView then attaches the root when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_alerts_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertsAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is exited by break as soon as one lookup returns null, with id set to that
    // view's ID. Falling through to the return means all sixteen lookups succeeded. For example,
    // if only alert_volume_text is absent, the first seven lookups succeed, the eighth stores
    // R.id.alert_volume_text, and the exception reports that ID alone even if later views are also
    // absent.
    missingId: {
      SwitchCompat alertPhoneSwitch = rootView.findViewById(R.id.alert_phone_switch);
      if (alertPhoneSwitch == null) {
        id = R.id.alert_phone_switch;
        break missingId;
      }
      TextView alertPhoneText = rootView.findViewById(R.id.alert_phone_text);
      if (alertPhoneText == null) {
        id = R.id.alert_phone_text;
        break missingId;
      }
      SwitchCompat alertSmsSwitch = rootView.findViewById(R.id.alert_sms_switch);
      if (alertSmsSwitch == null) {
        id = R.id.alert_sms_switch;
        break missingId;
      }
      View alertTextMessageDivider = rootView.findViewById(R.id.alert_text_message_divider);
      if (alertTextMessageDivider == null) {
        id = R.id.alert_text_message_divider;
        break missingId;
      }
      LinearLayout alertTextMessageLayout = rootView.findViewById(R.id.alert_text_message_layout);
      if (alertTextMessageLayout == null) {
        id = R.id.alert_text_message_layout;
        break missingId;
      }
      ImageView alertVolumeIcon = rootView.findViewById(R.id.alert_volume_icon);
      if (alertVolumeIcon == null) {
        id = R.id.alert_volume_icon;
        break missingId;
      }
      SeekBar alertVolumeSeekbar = rootView.findViewById(R.id.alert_volume_seekbar);
      if (alertVolumeSeekbar == null) {
        id = R.id.alert_volume_seekbar;
        break missingId;
      }
      TextView alertVolumeText = rootView.findViewById(R.id.alert_volume_text);
      if (alertVolumeText == null) {
        id = R.id.alert_volume_text;
        break missingId;
      }
      LinearLayout alertsDisconnectedBudPanel = rootView.findViewById(R.id.alerts_disconnected_bud_panel);
      if (alertsDisconnectedBudPanel == null) {
        id = R.id.alerts_disconnected_bud_panel;
        break missingId;
      }
      ImageView alertsDisconnectedInfo = rootView.findViewById(R.id.alerts_disconnected_info);
      if (alertsDisconnectedInfo == null) {
        id = R.id.alerts_disconnected_info;
        break missingId;
      }
      TextView alertsNoneConnectedStatus = rootView.findViewById(R.id.alerts_none_connected_status);
      if (alertsNoneConnectedStatus == null) {
        id = R.id.alerts_none_connected_status;
        break missingId;
      }
      TextView alertsOneConnectedStatus = rootView.findViewById(R.id.alerts_one_connected_status);
      if (alertsOneConnectedStatus == null) {
        id = R.id.alerts_one_connected_status;
        break missingId;
      }
      LinearLayout alertsSoundContainer = rootView.findViewById(R.id.alerts_sound_container);
      if (alertsSoundContainer == null) {
        id = R.id.alerts_sound_container;
        break missingId;
      }
      TextView alertsSoundText = rootView.findViewById(R.id.alerts_sound_text);
      if (alertsSoundText == null) {
        id = R.id.alerts_sound_text;
        break missingId;
      }
      LinearLayout notificationPhoneContainer = rootView.findViewById(R.id.notification_phone_container);
      if (notificationPhoneContainer == null) {
        id = R.id.notification_phone_container;
        break missingId;
      }
      ScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        id = R.id.scrollview;
        break missingId;
      }
      // The cast needs the layout's root element to be a FrameLayout or a subclass. Otherwise
      // ClassCastException is thrown here, after all lookups have passed.
      return new ActivityAlertsAppBinding((FrameLayout) rootView, alertPhoneSwitch, alertPhoneText,
          alertSmsSwitch, alertTextMessageDivider, alertTextMessageLayout, alertVolumeIcon,
          alertVolumeSeekbar, alertVolumeText, alertsDisconnectedBudPanel, alertsDisconnectedInfo,
          alertsNoneConnectedStatus, alertsOneConnectedStatus, alertsSoundContainer, alertsSoundText,
          notificationPhoneContainer, scrollview);
    }
    // The resource name produces a message such as "Missing required view with ID:
    // package:id/alert_sms_switch". getResourceName itself throws Resources.NotFoundException if
    // id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
