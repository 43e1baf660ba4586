/*
 * Builds the text block added to a feedback message, describing the phone and, when connected, the
 * left and right buds. Phone details come from constants read from Build once, when the class
 * loads. Bud details come from the pairs passed to getExtraData. The presenter also holds the view
 * given by setView and clears its CompositeDisposable when destroyed.
 */
package com.tellalin.corporation.bosesleep.screens.about.feedback;

import android.os.Build;

import com.tellalin.ble.utils.FirmwareVersion;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import io.reactivex.disposables.CompositeDisposable;

import org.threeten.bp.Clock;

public class FeedbackPresenter extends BasePresenter<FeedbackMVP.View> implements FeedbackMVP.Presenter {

  /**
   * Printed in place of a null firmware version or serial number.
   */
  private static final String UNKNOWN = "unknown";

  /**
   * Static, so Build values are read once at class load and reused by every call.
   */
  private static final String OS = "\n    OS: " + Build.VERSION.RELEASE;
  private static final String SYSTEM_NAME= "\n    System Name: Android";
  private static final String PHONE_MODEL = "\n    Model: " + Build.MANUFACTURER + " " + Build.MODEL;
  private static final String APP_VERSION = "\n    App Version: 2.2.2";
  private static final String BUILD_VERSION = "\n    Build Version: 331";
  /**
   * Each constant begins with a newline and most add an indent, so joining them in order gives one
   * indented line per field under each section header.
   */
  private static final String DEVICE = "\n\nDevice";

  private static final String SLEEPBUDS = "\n\nSleepbuds";
  private static final String FIRMWARE_VERSION = "\n    Firmware Version: ";
  private static final String LEFT_BUD_FIRMWARE_VERSION = "\n    Left Bud Firmware Version: ";
  private static final String RIGHT_BUD_FIRMWARE_VERSION = "\n    Right Bud Firmware Version: ";
  private static final String LEFT_BUD_SERIAL_NUMBER = "\n    Left Bud Serial Number: ";
  private static final String RIGHT_BUD_SERIAL_NUMBER = "\n    Right Bud Serial Number: ";

  private FeedbackMVP.View view;
  private final CompositeDisposable disposables = new CompositeDisposable();

  FeedbackPresenter(AnalyticsManager analyticsManager, TouchListener touchListener, Clock clock) {
    super(analyticsManager, touchListener, clock);
  }

  @Override
  public String getExtraData(boolean connected, LeftRightPair<FirmwareVersion> firmwareVersionLeftRightPair,
                             LeftRightPair<String> serialNumberPair, final String prefix, final String message) {
    // There are three cases. If connected and both firmware versions are non-null and equal, one
    // shared version is printed. If connected otherwise, each bud's version is printed. If not
    // connected, only phone details are printed. Example: connected, equal versions, serials "A"
    // and null gives a Firmware Version line, then "Left Bud Serial Number: A" and "Right Bud
    // Serial Number: unknown".
    if (connected && firmwareVersionLeftRightPair.checkBoth(version -> version != null)
            && firmwareVersionLeftRightPair.equalsEachOther()) {
      // Serial numbers may be null in either connected branch, and each null one prints as
      // unknown.
      String leftSerial = serialNumberPair.getLeft();
      String rightSerial = serialNumberPair.getRight();
      return prefix +
              message +
              FeedbackPresenter.DEVICE +
              FeedbackPresenter.OS +
              FeedbackPresenter.SYSTEM_NAME +
              FeedbackPresenter.PHONE_MODEL +
              APP_VERSION +
              BUILD_VERSION +
              FeedbackPresenter.SLEEPBUDS +
              FeedbackPresenter.FIRMWARE_VERSION + firmwareVersionLeftRightPair.getLeft().toString() +
              LEFT_BUD_SERIAL_NUMBER + (leftSerial == null ? UNKNOWN : leftSerial) +
              RIGHT_BUD_SERIAL_NUMBER + (rightSerial == null ? UNKNOWN : rightSerial);
    }
    else if (connected) {
      // Reached when a version is null or the two differ. A null version prints as unknown, and a
      // non-null one goes through string concatenation, which calls its toString.
      FirmwareVersion leftFirmwareVersion = firmwareVersionLeftRightPair.getLeft();
      FirmwareVersion rightFirmwareVersion = firmwareVersionLeftRightPair.getRight();
      String leftSerial = serialNumberPair.getLeft();
      String rightSerial = serialNumberPair.getRight();
      return prefix +
              message +
              FeedbackPresenter.DEVICE +
              FeedbackPresenter.OS +
              FeedbackPresenter.SYSTEM_NAME +
              FeedbackPresenter.PHONE_MODEL +
              APP_VERSION +
              BUILD_VERSION +
              FeedbackPresenter.SLEEPBUDS +
              LEFT_BUD_FIRMWARE_VERSION + (leftFirmwareVersion == null ? UNKNOWN : leftFirmwareVersion) +
              LEFT_BUD_SERIAL_NUMBER + (leftSerial == null ? UNKNOWN : leftSerial) +
              RIGHT_BUD_FIRMWARE_VERSION + (rightFirmwareVersion == null ? UNKNOWN : rightFirmwareVersion) +
              RIGHT_BUD_SERIAL_NUMBER + (rightSerial == null ? UNKNOWN : rightSerial);
    }
    else {
      // Neither pair is read here, so when not connected they may be null.
      return
              prefix +
              message +
              FeedbackPresenter.DEVICE +
              FeedbackPresenter.OS +
              FeedbackPresenter.SYSTEM_NAME +
              FeedbackPresenter.PHONE_MODEL +
              APP_VERSION +
              BUILD_VERSION;
    }

  }

  @Override
  protected FeedbackMVP.View getView() {
    return view;
  }

  @Override
  public void setView(FeedbackMVP.View v) {
    // getView returns whatever was set last, and it stays null until this is called.
    this.view = v;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // clear disposes everything added so far but leaves the container usable afterwards.
    disposables.clear();
  }

}
