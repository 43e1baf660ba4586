/*
 * Dagger module that wires the purchase and store objects and builds the presenters for the sound
 * category and sound library preview screens. PurchaseService, GoogleStore, GoogleStoreManager and
 * GoogleAppBilling are singletons, so every PurchaseManager built here shares one service and one
 * store manager, and that store manager holds the single billing client. The two presenter methods
 * are unscoped, so each injection receives a new presenter. Both presenters get the process-wide
 * default EventBus rather than an injected one.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import android.content.Context;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.analytics.CrashDataTracker;
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.connectivity.InternetConnectionManager;
import com.tellalin.corporation.bosesleep.content.DefaultGoogleStoreManager;
import com.tellalin.corporation.bosesleep.content.GoogleStore;
import com.tellalin.corporation.bosesleep.content.GoogleStoreManager;
import com.tellalin.corporation.bosesleep.content.HypnoPurchaseManager;
import com.tellalin.corporation.bosesleep.content.MockGooglePurchaseHistory;
import com.tellalin.corporation.bosesleep.content.MockHypnoPurchaseService;
import com.tellalin.corporation.bosesleep.content.MockWebGoogleStore;
import com.tellalin.corporation.bosesleep.content.PurchaseManager;
import com.tellalin.corporation.bosesleep.content.PurchaseService;
import com.tellalin.corporation.bosesleep.content.PurchaseStatus;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.content.billing.GoogleAppBilling;
import com.tellalin.corporation.bosesleep.network.MockStoreWebService;
import com.tellalin.corporation.bosesleep.onboarding.OnBoardingManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController;
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateControllerModel;
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader;
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleControllerModel;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.Provides;

import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

@dagger.Module
public class SoundCategoryModule {

    /**
     * One instance per component, reused by every PurchaseManager this module creates.
     */
    @Provides
    @Singleton
    PurchaseService providePurchaseService() {
        return new MockHypnoPurchaseService();
    }

    /**
     * Unscoped, so each request gets a new manager built over the shared service and store
     * manager.
     */
    @Provides
    PurchaseManager providePurchaseManager(PurchaseService purchaseService, GoogleStoreManager googleStoreManager) {
        return new HypnoPurchaseManager(purchaseService, googleStoreManager);
    }

    @Provides
    @Singleton
    GoogleStore provideGoogleStore(MockStoreWebService webService) {
        return new MockWebGoogleStore(webService);
    }

    /**
     * Built once per component. The purchase history is seeded with four guided relaxation SKUs
     * marked PURCHASED before it is handed to DefaultGoogleStoreManager together with the billing
     * client and the GoogleStore.
     */
    @Provides
    @Singleton
    GoogleStoreManager provideStoreManager(GoogleStore googleStore, GoogleAppBilling googleAppBilling) {
        MockGooglePurchaseHistory purchaseHistory = new MockGooglePurchaseHistory();
        purchaseHistory.add("com.tellalin.hypno.android.guidedRelaxation0", PurchaseStatus.PURCHASED);
        purchaseHistory.add("com.tellalin.hypno.android.guidedRelaxation1", PurchaseStatus.PURCHASED);
        purchaseHistory.add("com.tellalin.hypno.android.guidedRelaxation2", PurchaseStatus.PURCHASED);
        purchaseHistory.add("com.tellalin.hypno.android.guidedRelaxation3", PurchaseStatus.PURCHASED);
        return new DefaultGoogleStoreManager(googleAppBilling, purchaseHistory, googleStore);
    }

    /**
     * Runs for each injection of SoundCategoryMVP.Presenter, so each SoundCategoryFragment gets
     * its own presenter.
     */
    @Provides
    SoundCategoryMVP.Presenter provideSoundPreviewPresenter(AnalyticsManager analyticsManager,
                                                            TouchListener touchListener,
                                                            LeftRightPair<HypnoBleManager> bleManagerPair,
                                                            CrashDataTracker crashDataTracker,
                                                            PreferenceManager preferenceManager,
                                                            OnBoardingManager onBoardingManager,
                                                            SoundTrackManager soundTrackManager,
                                                            FileDownloader fileDownloader,
                                                            InternetConnectionManager internetConnectionManager,
                                                            Clock clock,
                                                            BleConnectionManager bleConnectionManager,
                                                            SoundRepository soundRepository,
                                                            UpdateController updateController,
                                                            ProductTumbleControllerModel tumbleControllerModel,
                                                            UpdateControllerModel updateControllerModel) {
        // Argument order follows the SoundCategoryPresenter constructor rather than this method's
        // parameters: EventBus goes in after preferenceManager, and soundRepository comes before
        // bleConnectionManager.
        return new SoundCategoryPresenter(analyticsManager, touchListener, bleManagerPair, crashDataTracker, preferenceManager,
                EventBus.getDefault(), onBoardingManager, soundTrackManager,
                fileDownloader, internetConnectionManager, clock,
                soundRepository, bleConnectionManager,
                updateController, tumbleControllerModel, updateControllerModel);
    }

    /**
     * Builds the sound library preview presenter from the same shared services; like the one above
     * it is unscoped and gets the default EventBus, placed after onBoardingManager.
     */
    @Provides
    SoundLibraryPreviewMVP.Presenter provideSoundLibraryPresenter(AnalyticsManager analyticsManager,
                                                                  LeftRightPair<HypnoBleManager> bleManagerPair,
                                                                  TouchListener touchListener,
                                                                  OnBoardingManager onBoardingManager,
                                                                  SoundTrackManager soundTrackManager,
                                                                  Clock clock,
                                                                  SoundRepository soundRepository,
                                                                  CrashDataTracker crashDataTracker,
                                                                  PreferenceManager preferenceManager,
                                                                  BleConnectionManager bleConnectionManager,
                                                                  UpdateController updateController,
                                                                  UpdateControllerModel updateControllerModel) {
        return new SoundLibraryPreviewPresenter(
                analyticsManager,
                bleManagerPair,
                touchListener,
                onBoardingManager,
                EventBus.getDefault(),
                clock,
                soundTrackManager,
                soundRepository,
                crashDataTracker,
                preferenceManager,
                bleConnectionManager,
                updateController,
                updateControllerModel);
    }

    /**
     * Created once per component from the injected Context and shared through the singleton store
     * manager.
     */
    @Provides
    @Singleton
    GoogleAppBilling provideBillingClient(Context context) {
        return new GoogleAppBilling(context);
    }
}
