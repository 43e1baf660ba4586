/*
 * Dagger module that builds the preview screen's presenter from objects in the dependency graph.
 * The provider takes its parameters in one order and passes them to the constructor in another, so
 * the mapping has to be kept by name when either list changes. The event bus is not injected: it
 * is always EventBus.getDefault(), the same instance onConfirmDisablePhoneFreeMode posts to, so
 * the presenter's subscriber methods and its posts share one bus.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class ProductPreviewScreenModule {

    /**
     * The method has no scope annotation, so Dagger calls it for each injection and every screen
     * gets a fresh presenter with empty selection and subscription state.
     */
    @Provides
    ProductPreviewScreenMVP.Presenter provideProductPreviewPresenter(final AnalyticsManager analyticsManager,
                                                                     final TumbleManager tumbleManager,
                                                                     final TouchListener touchListener,
                                                                     final LeftRightPair<HypnoBleManager> bleManagers,
                                                                     final CrashDataTracker crashDataTracker,
                                                                     final PreferenceManager preferenceManager,
                                                                     final OnBoardingManager onBoardingManager,
                                                                     final SoundTrackManager soundTrackManager,
                                                                     final FileDownloader fileDownloader,
                                                                     final Clock clock,
                                                                     final BleConnectionManager connectionManager,
                                                                     final UpdateController updateController,
                                                                     final UpdateControllerModel updateControllerModel) {
        // The presenter constructor is package-private, so this module has to stay in the same
        // package. Besides the twelve dependencies the base presenter needs, the file downloader
        // and tumble manager are passed for this screen's own use.
        return new ProductPreviewPresenter(analyticsManager,
                                           bleManagers,
                                           touchListener,
                                           onBoardingManager,
                                           soundTrackManager,
                                           EventBus.getDefault(),
                                           clock,
                                           crashDataTracker,
                                           preferenceManager,
                                           fileDownloader,
                                           tumbleManager,
                                           connectionManager,
                                           updateController,
                                           updateControllerModel);
    }

}
