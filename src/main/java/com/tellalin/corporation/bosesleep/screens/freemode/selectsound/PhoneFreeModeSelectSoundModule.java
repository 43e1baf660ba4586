/*
 * Dagger module that supplies the sound picker's presenter. appConfig.noBle() picks the class: the
 * mock, whose playback does nothing, or the real PhoneFreeModeSelectSoundPresenter. Both get the
 * same injected dependencies, plus the process-wide default EventBus taken directly rather than
 * injected. The method has no scope annotation, so each injection of the presenter, as into the
 * activity, builds a new one.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class PhoneFreeModeSelectSoundModule {
    /**
     * Config is used only for choosing the class and is not passed to either presenter.
     */
    @Provides
    PhoneFreeModeSelectSoundMVP.Presenter provideMaskingSoundsPresenter(AnalyticsManager analyticsManager,
                                                                        TouchListener touchListener,
                                                                        Config appConfig,
                                                                        LeftRightPair<HypnoBleManager> bleManagers,
                                                                        AudioSettingsManager audioSettingsManager,
                                                                        PreferenceManager preferenceManager,
                                                                        SoundRepository soundRepository,
                                                                        Clock clock,
                                                                        BudAudioDistiller budAudioDistiller) {
        // Example: with noBle() true the mock is returned; with false, the real presenter.
        if (appConfig.noBle()) {
            return new MockPhoneFreeModeSelectSoundPresenter(analyticsManager, touchListener, bleManagers, audioSettingsManager, preferenceManager, EventBus.getDefault(), soundRepository, clock, budAudioDistiller);
        } else {
            // Same arguments in the same order as the mock, so the two differ only in playSound.
            return new PhoneFreeModeSelectSoundPresenter(analyticsManager, touchListener, bleManagers, audioSettingsManager, preferenceManager, EventBus.getDefault(), soundRepository, clock, budAudioDistiller);
        }
    }
}
