/*
 * Tells Dagger how to build the sound preview presenter. Its one @Provides method takes its
 * collaborators from the object graph and constructs a SoundPreviewPresenter with them. The
 * EventBus is not injected. It comes from EventBus.getDefault(), the process-wide default bus, so
 * every presenter built here posts to and receives from the same bus as the rest of the app using
 * the default.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class SoundPreviewModule {

    /**
     * Has no scope annotation, so Dagger calls this method for each Presenter request and each
     * injection gets a new presenter.
     */
    @Provides
    public SoundPreviewMVP.Presenter provideSoundPreviewPresenter(final AnalyticsManager analyticsManager,
                                                              final TouchListener touchListener,
                                                              final SoundManager soundsManager,
                                                              final LeftRightPair<HypnoBleManager> deviceBleManagers,
                                                              final PreferenceManager preferenceManager,
                                                              final OnBoardingManager onBoardingManager,
                                                              final FirmwareManager firmwareManager,
                                                              final SoundDownloader soundDownloader,
                                                              final SoundTrackManager soundTrackManager,
                                                              final InternetConnectionManager internetConnectionManager,
                                                              final Clock clock) {
        // Arguments must follow the SoundPreviewPresenter constructor's order, with the default
        // EventBus placed sixth, between the preference and onboarding managers.
        return new SoundPreviewPresenter(analyticsManager, touchListener, soundsManager, deviceBleManagers, preferenceManager,
                EventBus.getDefault(), onBoardingManager, firmwareManager, soundDownloader, soundTrackManager,
                internetConnectionManager, clock);
    }
}
