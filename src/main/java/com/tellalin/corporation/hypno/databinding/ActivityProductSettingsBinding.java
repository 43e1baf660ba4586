/*
 * Holds typed references to every view of the activity_product_settings layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind finds each required id under that root in alphabetical order of the field
 * names and stops at the first one that is absent, raising NullPointerException with that id's
 * resource name. On success bind passes all found views to the private constructor, so every
 * instance has all twenty-six views set and a FrameLayout root. The fields are final, so a binding
 * never moves to another view tree; a new tree needs a fresh bind or inflate.
 */
package com.tellalin.corporation.hypno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellalin.corporation.bosesleep.widget.SettingsStatusView;
import com.tellalin.corporation.hypno.R;
import com.emilsjolander.components.StickyScrollViewItems.StickyScrollView;

public final class ActivityProductSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed only through getRoot, and it is typed
   * FrameLayout because bind casts the given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertsButton;

  @NonNull
  public final View alertsDivider;

  @NonNull
  public final TextView audibilityButton;

  @NonNull
  public final View audibilityDivider;

  @NonNull
  public final TextView batteryButton;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final Button disconnectBtn;

  @NonNull
  public final View disconnectDivider;

  /**
   * Typed as the app's SettingsStatusView, so the view at firmware_status_view must be that class
   * or a subclass, otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SettingsStatusView firmwareStatusView;

  @NonNull
  public final TextView headerTroubleshooting;

  @NonNull
  public final LinearLayout headphoneNameContainer;

  @NonNull
  public final TextView ownersGuideButton;

  @NonNull
  public final TextView phoneFreeButton;

  @NonNull
  public final View phoneFreeDivider;

  @NonNull
  public final LinearLayout productInfoContainer;

  @NonNull
  public final View productInfoDivider;

  @NonNull
  public final LinearLayout productSettingsHeaderPhoneFreeModeContainer;

  @NonNull
  public final Button productSettingsPhoneFreeModeDisable;

  @NonNull
  public final TextView productTutorialsButton;

  @NonNull
  public final View productTutorialsDivider;

  /**
   * Typed as the imported StickyScrollView class, so bind requires the scrollview id to resolve to
   * that type rather than to a plain ScrollView.
   */
  @NonNull
  public final StickyScrollView scrollview;

  @NonNull
  public final LinearLayout sleepTimerContainer;

  @NonNull
  public final View sleepTimerDivider;

  @NonNull
  public final TextView sleepTimerText;

  @NonNull
  public final TextView soundLibraryButton;

  @NonNull
  public final View soundLibraryDivider;

  /**
   * Private, so bind is the only way an instance is created. It receives views already checked to
   * be non-null and stores each one in the field of the same name, with no further checks.
   */
  private ActivityProductSettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView alertsButton,
      @NonNull View alertsDivider, @NonNull TextView audibilityButton,
      @NonNull View audibilityDivider, @NonNull TextView batteryButton,
      @NonNull TextView deviceNameText, @NonNull Button disconnectBtn,
      @NonNull View disconnectDivider, @NonNull SettingsStatusView firmwareStatusView,
      @NonNull TextView headerTroubleshooting, @NonNull LinearLayout headphoneNameContainer,
      @NonNull TextView ownersGuideButton, @NonNull TextView phoneFreeButton,
      @NonNull View phoneFreeDivider, @NonNull LinearLayout productInfoContainer,
      @NonNull View productInfoDivider,
      @NonNull LinearLayout productSettingsHeaderPhoneFreeModeContainer,
      @NonNull Button productSettingsPhoneFreeModeDisable,
      @NonNull TextView productTutorialsButton, @NonNull View productTutorialsDivider,
      @NonNull StickyScrollView scrollview, @NonNull LinearLayout sleepTimerContainer,
      @NonNull View sleepTimerDivider, @NonNull TextView sleepTimerText,
      @NonNull TextView soundLibraryButton, @NonNull View soundLibraryDivider) {
    this.rootView = rootView;
    this.alertsButton = alertsButton;
    this.alertsDivider = alertsDivider;
    this.audibilityButton = audibilityButton;
    this.audibilityDivider = audibilityDivider;
    this.batteryButton = batteryButton;
    this.deviceNameText = deviceNameText;
    this.disconnectBtn = disconnectBtn;
    this.disconnectDivider = disconnectDivider;
    this.firmwareStatusView = firmwareStatusView;
    this.headerTroubleshooting = headerTroubleshooting;
    this.headphoneNameContainer = headphoneNameContainer;
    this.ownersGuideButton = ownersGuideButton;
    this.phoneFreeButton = phoneFreeButton;
    this.phoneFreeDivider = phoneFreeDivider;
    this.productInfoContainer = productInfoContainer;
    this.productInfoDivider = productInfoDivider;
    this.productSettingsHeaderPhoneFreeModeContainer = productSettingsHeaderPhoneFreeModeContainer;
    this.productSettingsPhoneFreeModeDisable = productSettingsPhoneFreeModeDisable;
    this.productTutorialsButton = productTutorialsButton;
    this.productTutorialsDivider = productTutorialsDivider;
    this.scrollview = scrollview;
    this.sleepTimerContainer = sleepTimerContainer;
    this.sleepTimerDivider = sleepTimerDivider;
    this.sleepTimerText = sleepTimerText;
    this.soundLibraryButton = soundLibraryButton;
    this.soundLibraryDivider = soundLibraryDivider;
  }

  /**
   * Returns the FrameLayout that bind was given. For the inflate overloads that is the newly
   * inflated layout root, which is attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityProductSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException. With a null parent and false, this behaves like the one-argument form.
   */
  @NonNull
  public static ActivityProductSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout parameters here and addView below does the attach as a separate step before binding.
    View root = inflater.inflate(R.layout.activity_product_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout lacking a required id
    // fails here after the root may already sit in parent.
    return bind(root);
  }

  /**
   * Walks the ids of all twenty-six required views under rootView; findViewById also matches
   * rootView itself and searches all its descendants. Each result is assigned to its declared
   * type, so a view of the wrong class raises ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public static ActivityProductSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of the field names, so when several are absent the
      // error names the first in that order. For example, with alerts_button present but
      // alerts_divider and battery_button both missing, id holds R.id.alerts_divider at the break.
      id = R.id.alerts_button;
      TextView alertsButton = rootView.findViewById(id);
      if (alertsButton == null) {
        break missingId;
      }

      id = R.id.alerts_divider;
      View alertsDivider = rootView.findViewById(id);
      if (alertsDivider == null) {
        break missingId;
      }

      id = R.id.audibility_button;
      TextView audibilityButton = rootView.findViewById(id);
      if (audibilityButton == null) {
        break missingId;
      }

      id = R.id.audibility_divider;
      View audibilityDivider = rootView.findViewById(id);
      if (audibilityDivider == null) {
        break missingId;
      }

      id = R.id.battery_button;
      TextView batteryButton = rootView.findViewById(id);
      if (batteryButton == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.disconnect_btn;
      Button disconnectBtn = rootView.findViewById(id);
      if (disconnectBtn == null) {
        break missingId;
      }

      id = R.id.disconnect_divider;
      View disconnectDivider = rootView.findViewById(id);
      if (disconnectDivider == null) {
        break missingId;
      }

      id = R.id.firmware_status_view;
      SettingsStatusView firmwareStatusView = rootView.findViewById(id);
      if (firmwareStatusView == null) {
        break missingId;
      }

      id = R.id.header_troubleshooting;
      TextView headerTroubleshooting = rootView.findViewById(id);
      if (headerTroubleshooting == null) {
        break missingId;
      }

      id = R.id.headphone_name_container;
      LinearLayout headphoneNameContainer = rootView.findViewById(id);
      if (headphoneNameContainer == null) {
        break missingId;
      }

      id = R.id.owners_guide_button;
      TextView ownersGuideButton = rootView.findViewById(id);
      if (ownersGuideButton == null) {
        break missingId;
      }

      id = R.id.phone_free_button;
      TextView phoneFreeButton = rootView.findViewById(id);
      if (phoneFreeButton == null) {
        break missingId;
      }

      id = R.id.phone_free_divider;
      View phoneFreeDivider = rootView.findViewById(id);
      if (phoneFreeDivider == null) {
        break missingId;
      }

      id = R.id.product_info_container;
      LinearLayout productInfoContainer = rootView.findViewById(id);
      if (productInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_info_divider;
      View productInfoDivider = rootView.findViewById(id);
      if (productInfoDivider == null) {
        break missingId;
      }

      id = R.id.product_settings_header_phone_free_mode_container;
      LinearLayout productSettingsHeaderPhoneFreeModeContainer = rootView.findViewById(id);
      if (productSettingsHeaderPhoneFreeModeContainer == null) {
        break missingId;
      }

      id = R.id.product_settings_phone_free_mode_disable;
      Button productSettingsPhoneFreeModeDisable = rootView.findViewById(id);
      if (productSettingsPhoneFreeModeDisable == null) {
        break missingId;
      }

      id = R.id.product_tutorials_button;
      TextView productTutorialsButton = rootView.findViewById(id);
      if (productTutorialsButton == null) {
        break missingId;
      }

      id = R.id.product_tutorials_divider;
      View productTutorialsDivider = rootView.findViewById(id);
      if (productTutorialsDivider == null) {
        break missingId;
      }

      id = R.id.scrollview;
      StickyScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sleep_timer_container;
      LinearLayout sleepTimerContainer = rootView.findViewById(id);
      if (sleepTimerContainer == null) {
        break missingId;
      }

      id = R.id.sleep_timer_divider;
      View sleepTimerDivider = rootView.findViewById(id);
      if (sleepTimerDivider == null) {
        break missingId;
      }

      id = R.id.sleep_timer_text;
      TextView sleepTimerText = rootView.findViewById(id);
      if (sleepTimerText == null) {
        break missingId;
      }

      id = R.id.sound_library_button;
      TextView soundLibraryButton = rootView.findViewById(id);
      if (soundLibraryButton == null) {
        break missingId;
      }

      id = R.id.sound_library_divider;
      View soundLibraryDivider = rootView.findViewById(id);
      if (soundLibraryDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is some other ViewGroup, even though every child was found.
      return new ActivityProductSettingsBinding((FrameLayout) rootView, alertsButton, alertsDivider,
          audibilityButton, audibilityDivider, batteryButton, deviceNameText, disconnectBtn,
          disconnectDivider, firmwareStatusView, headerTroubleshooting, headphoneNameContainer,
          ownersGuideButton, phoneFreeButton, phoneFreeDivider, productInfoContainer,
          productInfoDivider, productSettingsHeaderPhoneFreeModeContainer,
          productSettingsPhoneFreeModeDisable, productTutorialsButton, productTutorialsDivider,
          scrollview, sleepTimerContainer, sleepTimerDivider, sleepTimerText, soundLibraryButton,
          soundLibraryDivider);
    }
    // Turns the id left by the failed lookup into its full resource name in package:type/entry
    // form, such as one ending in id/alerts_divider, so the message names the layout id instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to match the @NonNull contract of the fields. No partly
    // filled binding is ever returned, because the constructor is reached only after the last
    // check passes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
