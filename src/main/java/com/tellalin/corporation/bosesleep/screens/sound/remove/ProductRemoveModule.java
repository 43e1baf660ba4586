/*
 * Supplies the remove-products screen's presenter to the dependency graph. Its one provider method
 * takes fourteen injected collaborators and passes them, together with the process-wide default
 * EventBus, to a new ProductRemovePresenter. The method carries no scope annotation, so each
 * request for the presenter builds a fresh instance.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Module;
import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

/**
 * Holds no state of its own, so one module instance can serve every request; its provider method
 * is called through the matching factory class.
 */
@Module
public class ProductRemoveModule {

    /**
     * Returns the presenter as its MVP interface so callers depend only on the contract. The bus
     * is not a parameter, so every presenter built here posts and receives on the same default
     * EventBus.
     */
    @Provides
    ProductRemoveMVP.Presenter provideProductRemovePresenter(AnalyticsManager analyticsManager,
                                                             TouchListener touchListener,
                                                             SoundRepository soundRepository,
                                                             LeftRightPair<HypnoBleManager> bleManagers,
                                                             OnBoardingManager onBoardingManager,
                                                             SoundTrackManager soundTrackManager,
                                                             FileDownloader fileDownloader,
                                                             Clock clock,
                                                             BleConnectionManager bleConnectionManager,
                                                             UpdateController updateController,
                                                             UpdateControllerModel updateControllerModel,
                                                             CrashDataTracker crashDataTracker,
                                                             PreferenceManager preferenceManager,
                                                             BudAudioDistiller budAudioDistiller) {
        // The argument order differs from this method's parameter order: the event bus goes fifth,
        // between the BLE manager pair and the onboarding manager, to match the presenter
        // constructor's signature.
        return new ProductRemovePresenter(analyticsManager, touchListener, soundRepository,
                bleManagers, EventBus.getDefault(), onBoardingManager, soundTrackManager, fileDownloader,
                clock, bleConnectionManager, updateController, updateControllerModel,
                crashDataTracker, preferenceManager, budAudioDistiller);
    }

}
