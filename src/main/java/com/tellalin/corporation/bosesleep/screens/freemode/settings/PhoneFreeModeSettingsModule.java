/*
 * Binds the phone-free settings presenter for the activity component, choosing between the full
 * presenter and the mock one from the app config. Both get the same dependencies, and both receive
 * the default event bus rather than an injected one.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.settings;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@Module
@InstallIn(ActivityComponent.class)
public class PhoneFreeModeSettingsModule {

    /**
     * No scope annotation, so each request, such as each injection of the activity, builds a new
     * presenter.
     */
    @Provides
    public PhoneFreeModeSettingsMVP.Presenter providePhoneFreeModeSettingsPresenter(
            final AnalyticsManager analyticsManager,
            final TouchListener touchListener,
            final Config appConfig,
            final LeftRightPair<HypnoBleManager> bleManagers,
            final AudioSettingsManager audioSettingsManager,
            final SoundRepository soundRepository,
            final PreferenceManager preferenceManager,
            final AutoUpdateResources autoUpdateResources,
            final Clock clock,
            final DeviceUtil deviceUtil,
            final BudAudioDistiller budAudioDistiller) {

        // The config is read only for this choice and is not passed to either presenter; when
        // noBle() is true, pressing the phone-free button posts the enable event and closes the
        // screen, and the parent presenter's handling of that click does not run.
        if (appConfig.noBle()) {
            return new MockPhoneFreeModeSettingsPresenter(
                    analyticsManager,
                    touchListener,
                    bleManagers,
                    audioSettingsManager,
                    soundRepository,
                    preferenceManager,
                    autoUpdateResources,
                    EventBus.getDefault(),
                    clock,
                    deviceUtil,
                    budAudioDistiller);
        }

        // Otherwise the full presenter is returned, with its arguments in the same order as the
        // mock's constructor.
        return new PhoneFreeModeSettingsPresenter(
                analyticsManager,
                touchListener,
                bleManagers,
                audioSettingsManager,
                soundRepository,
                preferenceManager,
                autoUpdateResources,
                EventBus.getDefault(),
                clock,
                deviceUtil,
                budAudioDistiller);
    }
}
