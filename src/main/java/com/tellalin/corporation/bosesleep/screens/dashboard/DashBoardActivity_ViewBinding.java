/*
 * Connects a dashboard activity's layout to its fields and click handlers, after the base class
 * has made its toolbar bindings. The constructor first lets the base class bind. It then finds
 * each view by id and casts it into a field of the target. For each clickable view it keeps the
 * view here and attaches a debounced listener that calls a method on the target. unbind reverses
 * this: it nulls the target's fields, removes and forgets each stored listener view, and then lets
 * the base class clear its own bindings. A binding can be cleared only once; a second unbind
 * throws.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;
import com.tellalin.corporation.bosesleep.widget.AlarmButton;
import com.tellalin.corporation.bosesleep.widget.tumble.TumbleProgressButton;

public class DashBoardActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which treats null here as the sign that the bindings
   * were already cleared.
   */
  private DashBoardActivity target;

  /**
   * These eleven views received a click listener and are kept only so unbind can remove it. They
   * do not map one-to-one to target fields; for example, the settings button is stored here but
   * never assigned to the target.
   */
  private View batteryPercentView;
  private View tumbleProgressButtonView;
  private View phoneFreeUpdateButtonView;
  private View updateButtonView;
  private View disconnectStatusLeftButtonView;
  private View disconnectStatusRightButtonView;
  private View disablePhoneFreeModeButtonView;
  private View productImageView;
  private View alarmButtonView;
  private View alertsIconClickView;
  private View settingsButtonView;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // Searches from the window's decor view, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    // Base bindings are made first, so the base class's fields are set before any dashboard view
    // is looked up.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // TextView. The quoted description names the field in that exception's message.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    View view;
    // One lookup serves both a field and a handler. The view is found once, cast for the field,
    // kept in batteryPercentView and given a listener.
    view = Utils.findRequiredView(source, R.id.battery_percent, "field 'batteryPercentText' and method 'onBatteryPercentClick'");
    target.batteryPercentText = Utils.castView(view, R.id.battery_percent, "field 'batteryPercentText'", TextView.class);
    batteryPercentView = view;
    // The listener calls the final constructor parameter, not the field, so it would still reach
    // the activity after this.target is cleared; this is why unbind removes every listener.
    // DebouncingOnClickListener ignores clicks on any debounced view until a runnable it posts
    // re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBatteryPercentClick();
      }
    });
    target.batteryPercentProgress = Utils.findRequiredViewAsType(source, R.id.battery_progress, "field 'batteryPercentProgress'", ProgressBar.class);
    target.batteryBackground = Utils.findRequiredViewAsType(source, R.id.battery_background, "field 'batteryBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tumble_progress_button, "field 'tumbleProgressButton' and method 'onTumbleButtonClick'");
    target.tumbleProgressButton = Utils.castView(view, R.id.tumble_progress_button, "field 'tumbleProgressButton'", TumbleProgressButton.class);
    tumbleProgressButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTumbleButtonClick();
      }
    });
    // The cast requires the layout's panel to be this package's SingleTouchSlidingUpPanelLayout;
    // any other panel class makes binding fail.
    target.nowPlayingDrawer = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'nowPlayingDrawer'", SingleTouchSlidingUpPanelLayout.class);
    target.phoneFreeUpdateButtonBackground = Utils.findRequiredViewAsType(source, R.id.phone_free_mode_update_background, "field 'phoneFreeUpdateButtonBackground'", ImageView.class);
    // This image and the update_button view below both call onOTAButtonClick, so either control
    // triggers the same action.
    view = Utils.findRequiredView(source, R.id.phone_free_mode_update_button, "field 'phoneFreeUpdateButton' and method 'onOTAButtonClick'");
    target.phoneFreeUpdateButton = Utils.castView(view, R.id.phone_free_mode_update_button, "field 'phoneFreeUpdateButton'", ImageView.class);
    phoneFreeUpdateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOTAButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_button, "field 'updateButton' and method 'onOTAButtonClick'");
    target.updateButton = Utils.castView(view, R.id.update_button, "field 'updateButton'", ViewGroup.class);
    updateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOTAButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect_status_left_btn, "field 'disconnectStatusLeftBtn' and method 'disconnectStatusLeftBtnClick'");
    target.disconnectStatusLeftBtn = Utils.castView(view, R.id.disconnect_status_left_btn, "field 'disconnectStatusLeftBtn'", TextView.class);
    disconnectStatusLeftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnectStatusLeftBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.disconnect_status_right_btn, "field 'disconnectStatusRightBtn' and method 'disconnectStatusLeftBtnClick'");
    target.disconnectStatusRightBtn = Utils.castView(view, R.id.disconnect_status_right_btn, "field 'disconnectStatusRightBtn'", TextView.class);
    disconnectStatusRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnectStatusLeftBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.disable_phone_free_mode_btn, "field 'disablePhoneFreeModeBtn' and method 'onPhoneFreeModeDetailsBtnClick'");
    target.disablePhoneFreeModeBtn = Utils.castView(view, R.id.disable_phone_free_mode_btn, "field 'disablePhoneFreeModeBtn'", Button.class);
    disablePhoneFreeModeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneFreeModeDetailsBtnClick();
      }
    });
    // The product image calls onSettingButtonClick, the same handler as the settings button bound
    // last.
    view = Utils.findRequiredView(source, R.id.bud_image, "field 'productImage' and method 'onSettingButtonClick'");
    target.productImage = Utils.castView(view, R.id.bud_image, "field 'productImage'", ImageView.class);
    productImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarm_button, "field 'alarmButton' and method 'onAlarmButtonClick'");
    target.alarmButton = Utils.castView(view, R.id.alarm_button, "field 'alarmButton'", AlarmButton.class);
    alarmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlarmButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.alerts_icon, "field 'alertsIconView' and method 'onAlertsButtonClick'");
    target.alertsIconView = Utils.castView(view, R.id.alerts_icon, "field 'alertsIconView'", ImageView.class);
    alertsIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAlertsButtonClick();
      }
    });
    target.alertsDisconnectedView = Utils.findRequiredViewAsType(source, R.id.alerts_disconnected, "field 'alertsDisconnectedView'", ImageView.class);
    // The description names only a method, so this view gets a handler but is never assigned to a
    // target field.
    view = Utils.findRequiredView(source, R.id.settings_btn, "method 'onSettingButtonClick'");
    settingsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of unbind can still reach
    // the activity.
    DashBoardActivity target = this.target;
    // Guards against a second unbind. Without it, the stored view fields below would already be
    // null when setOnClickListener is called on them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.nameText = null;
    target.batteryPercentText = null;
    target.batteryPercentProgress = null;
    target.batteryBackground = null;
    target.tumbleProgressButton = null;
    target.nowPlayingDrawer = null;
    target.phoneFreeUpdateButtonBackground = null;
    target.phoneFreeUpdateButton = null;
    target.updateButton = null;
    target.disconnectStatusLeftBtn = null;
    target.disconnectStatusRightBtn = null;
    target.disablePhoneFreeModeBtn = null;
    target.productImage = null;
    target.alarmButton = null;
    target.alertsIconView = null;
    target.alertsDisconnectedView = null;

    // Removing each listener also removes its reference to the activity through the captured
    // target. The stored view is then forgotten.
    batteryPercentView.setOnClickListener(null);
    batteryPercentView = null;
    tumbleProgressButtonView.setOnClickListener(null);
    tumbleProgressButtonView = null;
    phoneFreeUpdateButtonView.setOnClickListener(null);
    phoneFreeUpdateButtonView = null;
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    disconnectStatusLeftButtonView.setOnClickListener(null);
    disconnectStatusLeftButtonView = null;
    disconnectStatusRightButtonView.setOnClickListener(null);
    disconnectStatusRightButtonView = null;
    disablePhoneFreeModeButtonView.setOnClickListener(null);
    disablePhoneFreeModeButtonView = null;
    productImageView.setOnClickListener(null);
    productImageView = null;
    alarmButtonView.setOnClickListener(null);
    alarmButtonView = null;
    alertsIconClickView.setOnClickListener(null);
    alertsIconClickView = null;
    settingsButtonView.setOnClickListener(null);
    settingsButtonView = null;

    // Base cleanup runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
