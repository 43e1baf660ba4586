/*
 * A Dagger module that binds the playlist transfer presenter interface to a
 * PlaylistTransferPresenter. The presenter is built from sixteen injected collaborators plus the
 * default EventBus. The method carries no scope annotation, so each request for the presenter
 * constructs a new object.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class PlaylistModule {

    /**
     * The parameter order here does not match the constructor order. soundRepository comes before
     * internetConnectionManager in these parameters but after it in the constructor call, so keep
     * both lists straight when adding or moving dependencies.
     */
    @Provides
    PlaylistTransferMVP.Presenter providePlaylistTransferPresenter(
            UrlProvider urlProvider,
            AnalyticsManager analyticsManager,
            TouchListener touchListener,
            LeftRightPair<HypnoBleManager> bleManagers,
            CrashDataTracker crashDataTracker,
            PreferenceManager preferenceManager,
            OnBoardingManager onBoardingManager,
            SoundTrackManager soundTrackManager,
            SoundRepository soundRepository,
            InternetConnectionManager internetConnectionManager,
            Clock clock,
            BleConnectionManager bleConnectionManager,
            AudioSettingsManager audioSettingsManager,
            BudAudioDistiller budAudioDistiller,
            UpdateController updateController,
            UpdateControllerModel updateControllerModel) {
        // EventBus.getDefault() is passed in rather than injected, so the presenter always gets
        // the process-wide default bus. A different bus cannot be supplied through the injection
        // graph.
        return new PlaylistTransferPresenter(
                urlProvider,
                analyticsManager,
                touchListener,
                bleManagers,
                crashDataTracker,
                preferenceManager,
                EventBus.getDefault(),
                onBoardingManager,
                soundTrackManager,
                internetConnectionManager,
                soundRepository,
                clock,
                bleConnectionManager,
                audioSettingsManager,
                budAudioDistiller,
                updateController,
                updateControllerModel);
    }
}
