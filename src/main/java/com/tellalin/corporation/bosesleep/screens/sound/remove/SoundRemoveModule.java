/*
 * Dagger module that builds the sound-removal presenter from injected managers. The provider
 * method carries no scope annotation, so Dagger calls it again for each injection request instead
 * of reusing one presenter.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.FirmwareManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@Module
public class SoundRemoveModule {

    @Provides
    public SoundRemoveMVP.Presenter provideSoundRemovePresenter(AnalyticsManager analyticsManager,
                                                                TouchListener touchListener,
                                                                SoundManager soundManager,
                                                                LeftRightPair<HypnoBleManager> bleManagers,
                                                                FirmwareManager firmwareManager,
                                                                OnBoardingManager onBoardingManager,
                                                                SoundTrackManager soundTrackManager,
                                                                SoundDownloader soundDownloader, Clock clock) {
        // The event bus is not injected: the default EventBus instance is passed in. The
        // constructor takes the onboarding manager before the firmware manager, which is the
        // reverse of this method's parameter order, so the arguments must stay in this sequence.
        return new SoundRemovePresenter(analyticsManager,
                touchListener,
                soundManager,
                bleManagers,
                EventBus.getDefault(),
                onBoardingManager,
                firmwareManager,
                soundTrackManager,
                soundDownloader, clock);

    }

}
