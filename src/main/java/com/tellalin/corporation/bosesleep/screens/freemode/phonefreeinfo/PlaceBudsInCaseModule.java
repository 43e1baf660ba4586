/*
 * Dagger module that builds the presenter for the place-buds-in-case screen. It uses eleven
 * injected dependencies plus the process-wide default EventBus. The provider method has no scope
 * annotation, so Dagger calls it each time a presenter is requested, and every call constructs a
 * new PlaceBudsInCasePresenter.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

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
public class PlaceBudsInCaseModule {
    @Provides
    public PlaceBudsInCaseMVP.Presenter providePlaceBudsPresenter(final AnalyticsManager analyticsManager,
                                               final TouchListener touchListener,
                                               final OnBoardingManager onBoardingManager,
                                               final SoundTrackManager soundTrackManager,
                                               final LeftRightPair<HypnoBleManager> bleManagers,
                                               final Clock clock,
                                               final BleConnectionManager connectionManager,
                                               final UpdateController updateController,
                                               final UpdateControllerModel updateControllerModel,
                                               final CrashDataTracker crashDataTracker,
                                               final PreferenceManager preferenceManager) {
        // EventBus.getDefault() is passed between bleManagers and clock instead of being injected,
        // so it cannot be swapped through the dependency graph. The result is returned as the
        // Presenter interface, so callers reach only setView and the BaseMvp.Presenter members.
        return new PlaceBudsInCasePresenter(analyticsManager, touchListener, onBoardingManager, soundTrackManager, bleManagers, EventBus.getDefault(), clock, connectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager);
    }
}
