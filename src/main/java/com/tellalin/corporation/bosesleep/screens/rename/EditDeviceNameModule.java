/*
 * Supplies the rename screen's presenter to the Dagger graph. The one provides method takes eleven
 * dependencies from the graph and adds two of its own, a new Random and the default EventBus,
 * before calling the presenter's package-level constructor. Since that constructor reads the left
 * BLE manager straight away, the left manager must be available whenever this method runs.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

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

import dagger.Module;
import dagger.Provides;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@Module
public class EditDeviceNameModule {

    /**
     * The method carries no scope annotation, so each request for the Presenter runs it again and
     * yields a new presenter with its own Random.
     */
    @Provides
    public EditDeviceNameMVP.Presenter providePresenter(
            AnalyticsManager analyticsManager,
            TouchListener touchListener,
            LeftRightPair<HypnoBleManager> bleManagers,
            OnBoardingManager onBoardingManager,
            SoundTrackManager soundTrackManager,
            Clock clock,
            BleConnectionManager connectionManager,
            UpdateController updateController,
            UpdateControllerModel updateControllerModel,
            CrashDataTracker crashDataTracker,
            PreferenceManager preferenceManager
    ) {
        // The constructor's parameter order differs from this method's: Random goes fourth and the
        // EventBus seventh, between soundTrackManager and clock.
        return new EditDeviceNamePresenter(
                analyticsManager,
                touchListener,
                bleManagers,
                new Random(),
                onBoardingManager,
                soundTrackManager,
                EventBus.getDefault(),
                clock,
                connectionManager,
                updateController,
                updateControllerModel,
                crashDataTracker,
                preferenceManager
        );
    }
}
