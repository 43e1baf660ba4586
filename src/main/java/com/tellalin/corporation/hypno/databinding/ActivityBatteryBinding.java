/*
 * Wraps the activity_battery layout, whose top view is a ConstraintLayout, and keeps typed
 * references to twelve of its child views, several of them left and right pairs. Both inflate
 * overloads delegate to bind. bind resolves all twelve IDs in order and constructs the object only
 * when none is missing; the first absent ID stops the search and is reported in a
 * NullPointerException. Fields are final and are set once in the private constructor, so a binding
 * always refers to the one view tree it was built from.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.hypno.R;

public final class ActivityBatteryBinding implements ViewBinding {
  /**
   * Held only as the value of getRoot. The cast in bind requires the passed view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each left field has a right counterpart with its own ID. bind resolves each one separately, so
   * removing one side from the layout fails binding even if the other side remains.
   */
  @NonNull
  public final ImageView batteryLeftBud;

  @NonNull
  public final TextView batteryPercentLeft;

  @NonNull
  public final TextView batteryPercentRight;

  @NonNull
  public final ImageView batteryRightBud;

  @NonNull
  public final SwitchCompat lowBatteryAlertSwitch;

  @NonNull
  public final LinearLayout lowBatteryContainer;

  @NonNull
  public final ProgressBar progressBarLeft;

  @NonNull
  public final ProgressBar progressBarRight;

  @NonNull
  public final TextView settingsLeftText;

  @NonNull
  public final TextView settingsRightText;

  @NonNull
  public final LinearLayout wakeUpContainer;

  @NonNull
  public final TextView wakeUpText;

  private ActivityBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView batteryLeftBud, @NonNull TextView batteryPercentLeft,
      @NonNull TextView batteryPercentRight, @NonNull ImageView batteryRightBud,
      @NonNull SwitchCompat lowBatteryAlertSwitch, @NonNull LinearLayout lowBatteryContainer,
      @NonNull ProgressBar progressBarLeft, @NonNull ProgressBar progressBarRight,
      @NonNull TextView settingsLeftText, @NonNull TextView settingsRightText,
      @NonNull LinearLayout wakeUpContainer, @NonNull TextView wakeUpText) {
    this.rootView = rootView;
    this.batteryLeftBud = batteryLeftBud;
    this.batteryPercentLeft = batteryPercentLeft;
    this.batteryPercentRight = batteryPercentRight;
    this.batteryRightBud = batteryRightBud;
    this.lowBatteryAlertSwitch = lowBatteryAlertSwitch;
    this.lowBatteryContainer = lowBatteryContainer;
    this.progressBarLeft = progressBarLeft;
    this.progressBarRight = progressBarRight;
    this.settingsLeftText = settingsLeftText;
    this.settingsRightText = settingsRightText;
    this.wakeUpContainer = wakeUpContainer;
    this.wakeUpText = wakeUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root. Attaching,
    // when asked for, is done by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatteryBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the ID just searched, which is the value the error path after
    // the block reads.
    missingId: {
      id = R.id.battery_left_bud;
      ImageView batteryLeftBud = rootView.findViewById(id);
      if (batteryLeftBud == null) {
        break missingId;
      }

      id = R.id.battery_percent_left;
      TextView batteryPercentLeft = rootView.findViewById(id);
      if (batteryPercentLeft == null) {
        break missingId;
      }

      id = R.id.battery_percent_right;
      TextView batteryPercentRight = rootView.findViewById(id);
      if (batteryPercentRight == null) {
        break missingId;
      }

      id = R.id.battery_right_bud;
      ImageView batteryRightBud = rootView.findViewById(id);
      if (batteryRightBud == null) {
        break missingId;
      }

      id = R.id.low_battery_alert_switch;
      // findViewById is generic, so the assignment casts the result. A view with this ID but of a
      // type other than SwitchCompat throws ClassCastException instead of the missing-view error.
      SwitchCompat lowBatteryAlertSwitch = rootView.findViewById(id);
      if (lowBatteryAlertSwitch == null) {
        break missingId;
      }

      id = R.id.low_battery_container;
      LinearLayout lowBatteryContainer = rootView.findViewById(id);
      if (lowBatteryContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_left;
      ProgressBar progressBarLeft = rootView.findViewById(id);
      if (progressBarLeft == null) {
        break missingId;
      }

      id = R.id.progress_bar_right;
      ProgressBar progressBarRight = rootView.findViewById(id);
      if (progressBarRight == null) {
        break missingId;
      }

      id = R.id.settings_left_text;
      TextView settingsLeftText = rootView.findViewById(id);
      if (settingsLeftText == null) {
        break missingId;
      }

      id = R.id.settings_right_text;
      TextView settingsRightText = rootView.findViewById(id);
      if (settingsRightText == null) {
        break missingId;
      }

      id = R.id.wake_up_container;
      LinearLayout wakeUpContainer = rootView.findViewById(id);
      if (wakeUpContainer == null) {
        break missingId;
      }

      id = R.id.wake_up_text;
      TextView wakeUpText = rootView.findViewById(id);
      if (wakeUpText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivityBatteryBinding((ConstraintLayout) rootView, batteryLeftBud,
          batteryPercentLeft, batteryPercentRight, batteryRightBud, lowBatteryAlertSwitch,
          lowBatteryContainer, progressBarLeft, progressBarRight, settingsLeftText,
          settingsRightText, wakeUpContainer, wakeUpText);
    }
    // Example: if all IDs up to progress_bar_right resolve but settings_left_text does not, the
    // message ends with the full resource name of settings_left_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
