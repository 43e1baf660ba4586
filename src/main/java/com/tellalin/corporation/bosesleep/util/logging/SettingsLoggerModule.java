/*
 * Supplies, as singletons, one shared FileLogger and two SettingsLoggers: one for the left bud and
 * one for the right bud of the BLE manager pair.
 */
package com.tellalin.corporation.bosesleep.util.logging;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import org.threeten.bp.Clock;

@Module
public class SettingsLoggerModule {
    @Provides
    @Singleton
    FileLogger provideFileLogger(final Context context, final PreferenceManager preferenceManager,
                                 final AnalyticsManager analyticsManager, final Config appConfig,
                                 final Clock clock) {
        // Because of the singleton scope, both SettingsLoggers write firmware logs through the
        // same HypnoFileLogger and its files.
        return new HypnoFileLogger(context, preferenceManager, analyticsManager, appConfig, clock);
    }

    @Named("L")
    @Provides
    @Singleton
    SettingsLogger provideLoggerLeft(FileLogger fileLogger, AnalyticsManager analyticsManager, LeftRightPair<HypnoBleManager> hypnoBleManagers, Clock clock) {
        // The file logger's writeFirmwareLogToFile is passed as the LoggingCallbacks, so every
        // firmware chunk read from the left bud goes to analytics and the firmware log file.
        return new SettingsLogger(hypnoBleManagers.getLeft(), analyticsManager, fileLogger::writeFirmwareLogToFile, clock);
    }

    @Named("R")
    @Provides
    @Singleton
    SettingsLogger provideLoggerRight(FileLogger fileLogger, AnalyticsManager analyticsManager, LeftRightPair<HypnoBleManager> hypnoBleManagers, Clock clock) {
        // Same as the left logger, but bound to the right bud's manager.
        return new SettingsLogger(hypnoBleManagers.getRight(), analyticsManager, fileLogger::writeFirmwareLogToFile, clock);
    }
}
