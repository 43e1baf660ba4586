/*
 * Supplies the lets-begin presenter to Dagger. With no scope annotation, each request builds a new
 * SoundTransferLetsBeginPresenter from the eleven injected dependencies plus the default EventBus,
 * which does not come from the graph.
 */
package com.tellalin.corporation.bosesleep.screens.sound.add;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class SoundTransferLetsBeginModule {
    /**
     * The arguments must match the presenter constructor's order. EventBus goes sixth, between
     * soundTrackManager and clock, and the rest follow the parameter order.
     */
    @Provides
    public SoundTransferLetsBeginMVP.Presenter provideSoundTransferLetsBeginPresenter(AnalyticsManager analyticsManager,
                                                                                      LeftRightPair<HypnoBleManager> bleManagers,
                                                                                      TouchListener touchListener,
                                                                                      OnBoardingManager onBoardingManager,
                                                                                      SoundTrackManager soundTrackManager,
                                                                                      Clock clock,
                                                                                      BleConnectionManager bleConnectionManager,
                                                                                      UpdateController updateController,
                                                                                      UpdateControllerModel updateControllerModel,
                                                                                      CrashDataTracker crashDataTracker,
                                                                                      PreferenceManager preferenceManager) {
        return new SoundTransferLetsBeginPresenter(analyticsManager,
                bleManagers,
                touchListener,
                onBoardingManager,
                soundTrackManager,
                EventBus.getDefault(),
                clock,
                bleConnectionManager,
                updateController,
                updateControllerModel,
                crashDataTracker,
                preferenceManager);
    }
}
