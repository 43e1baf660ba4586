/*
 * Declares the app's configuration switches and values: feature, debug and logging flags, a
 * connection timeout, analytics and feedback strings, a density bucket and a forced device choice.
 * DefaultConfig is the shown implementation, and ConfigModule binds this interface to it.
 */
package com.tellalin.corporation.bosesleep.util.config;

import com.tellalin.ble.utils.DeviceForcing;

/**
 * Silences the IDE inspection that reports boolean methods whose results callers always negate.
 */
@SuppressWarnings("BooleanMethodIsAlwaysInverted")
public interface Config {
    boolean shouldLogCrashes();

    boolean bugseeEnabled();

    boolean shouldLogConsole();

    boolean shouldSendLogEvents();

    boolean shouldShowDebugControls();

    boolean shouldThrowEventBusExceptions();

    boolean noBle();

    boolean showEmailTemplate();

    boolean forceFwV2Update();

    boolean showAppFeedbackPrompt();

    boolean showDraftProducts();

    int getBudConnectionTimeout();

    String getSegmentAnalyticsKey();

    String getFeedbackEmailAddress();

    String getDensityBucket();

    boolean alertsEnabled();

    boolean phoneFreeModeAvailable();

    boolean useLocalHostAsFirmwareServer();

    DeviceForcing getDeviceForcing();

}
