/*
 * Supplies the sound settings presenter to Dagger and uses a configuration flag to choose between
 * a mock presenter and the real one. Both presenters get the same dependencies. The configuration
 * is used only to make that choice and is not passed on.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Module;
import dagger.Provides;

import org.threeten.bp.Clock;

@Module
public class SoundSettingsModule {
    /**
     * The method has no scope annotation, so Dagger runs it on each request for the presenter and
     * each caller gets its own instance.
     */
    @Provides
    SoundSettingsMVP.Presenter provideSoundSettingsPresenter(AnalyticsManager analyticsManager,
                                                             TouchListener touchListener,
                                                             Config appConfig, LeftRightPair<HypnoBleManager> bleManagers,
                                                             AudioSettingsManager audioSettingsManager,
                                                             SoundRepository soundRepository,
                                                             PreferenceManager preferenceManager,
                                                             AutoUpdateResources autoUpdateResources,
                                                             Clock clock) {

        // When noBle() is true the mock presenter is built, otherwise the real one. The flag is
        // read each time this method runs, not once.
        if (appConfig.noBle()) {
            return new MockSoundSettingsPresenter(analyticsManager, touchListener, bleManagers,
                    audioSettingsManager, soundRepository, preferenceManager,autoUpdateResources, clock);
        } else {
            // Takes the same argument list in the same order as the mock branch, so the two
            // constructor calls must be kept in step.
            return new SoundSettingsPresenter(analyticsManager, touchListener, bleManagers,
                    audioSettingsManager, soundRepository, preferenceManager, autoUpdateResources, clock);
        }
    }
}
