/*
 * Builds the sound-transfer "let's begin" presenter for Dagger. The factory holds the module and
 * one Provider per dependency, and get() takes a value from each provider and hands all eleven to
 * the module's provide method. The static create method builds the factory from the same arguments
 * as the constructor. The static provideSoundTransferLetsBeginPresenter skips providers and takes
 * values that are already resolved. Both paths pass the module's result through
 * checkNotNullFromProvides, so a null from the module surfaces as a NullPointerException, never as
 * a null presenter.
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory implements Factory<SoundTransferLetsBeginMVP.Presenter> {
    /**
     * Module whose provideSoundTransferLetsBeginPresenter does the real construction; it is fixed
     * when the factory is built and reused on every get().
     */
    private final SoundTransferLetsBeginModule module;

    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Both bud managers arrive as one left/right pair value, so the presenter receives both buds
     * through a single dependency.
     */
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

    private final Provider<TouchListener> touchListenerProvider;

    private final Provider<OnBoardingManager> onBoardingManagerProvider;

    private final Provider<SoundTrackManager> soundTrackManagerProvider;

    private final Provider<Clock> clockProvider;

    private final Provider<BleConnectionManager> bleConnectionManagerProvider;

    private final Provider<UpdateController> updateControllerProvider;

    private final Provider<UpdateControllerModel> updateControllerModelProvider;

    private final Provider<CrashDataTracker> crashDataTrackerProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    /**
     * Only stores references; no provider is called here, so dependencies are resolved on get(),
     * not at construction.
     */
    public SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory(
            SoundTransferLetsBeginModule module,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
            Provider<TouchListener> touchListenerProvider,
            Provider<OnBoardingManager> onBoardingManagerProvider,
            Provider<SoundTrackManager> soundTrackManagerProvider,
            Provider<Clock> clockProvider,
            Provider<BleConnectionManager> bleConnectionManagerProvider,
            Provider<UpdateController> updateControllerProvider,
            Provider<UpdateControllerModel> updateControllerModelProvider,
            Provider<CrashDataTracker> crashDataTrackerProvider,
            Provider<PreferenceManager> preferenceManagerProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.touchListenerProvider = touchListenerProvider;
        this.onBoardingManagerProvider = onBoardingManagerProvider;
        this.soundTrackManagerProvider = soundTrackManagerProvider;
        this.clockProvider = clockProvider;
        this.bleConnectionManagerProvider = bleConnectionManagerProvider;
        this.updateControllerProvider = updateControllerProvider;
        this.updateControllerModelProvider = updateControllerModelProvider;
        this.crashDataTrackerProvider = crashDataTrackerProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    @Override
    public SoundTransferLetsBeginMVP.Presenter get() {
        // Each call asks every provider for a value again, in the parameter order the module
        // method expects; whether the same instances come back depends on how each provider is
        // scoped. Arguments are evaluated left to right, so if one provider throws, the providers
        // after it are not called and the module is never invoked.
        return Preconditions.checkNotNullFromProvides(module.provideSoundTransferLetsBeginPresenter(analyticsManagerProvider.get(), bleManagersProvider.get(), touchListenerProvider.get(), onBoardingManagerProvider.get(), soundTrackManagerProvider.get(), clockProvider.get(), bleConnectionManagerProvider.get(), updateControllerProvider.get(), updateControllerModelProvider.get(), crashDataTrackerProvider.get(), preferenceManagerProvider.get()));
    }

    /**
     * Static entry point equivalent to the constructor; it takes the same module and providers in
     * the same order and calls nothing yet.
     */
    public static SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory create(SoundTransferLetsBeginModule module, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider, Provider<TouchListener> touchListenerProvider, Provider<OnBoardingManager> onBoardingManagerProvider, Provider<SoundTrackManager> soundTrackManagerProvider, Provider<Clock> clockProvider, Provider<BleConnectionManager> bleConnectionManagerProvider, Provider<UpdateController> updateControllerProvider, Provider<UpdateControllerModel> updateControllerModelProvider, Provider<CrashDataTracker> crashDataTrackerProvider, Provider<PreferenceManager> preferenceManagerProvider) {
        return new SoundTransferLetsBeginModule_ProvideSoundTransferLetsBeginPresenterFactory(module, analyticsManagerProvider, bleManagersProvider, touchListenerProvider, onBoardingManagerProvider, soundTrackManagerProvider, clockProvider, bleConnectionManagerProvider, updateControllerProvider, updateControllerModelProvider, crashDataTrackerProvider, preferenceManagerProvider);
    }

    /**
     * Variant for callers that already hold resolved dependencies: it bypasses the providers but
     * applies the same module call and null check as get().
     */
    public static SoundTransferLetsBeginMVP.Presenter provideSoundTransferLetsBeginPresenter(SoundTransferLetsBeginModule instance, AnalyticsManager analyticsManager, LeftRightPair<HypnoBleManager> bleManagers, TouchListener touchListener, OnBoardingManager onBoardingManager, SoundTrackManager soundTrackManager, Clock clock, BleConnectionManager bleConnectionManager, UpdateController updateController, UpdateControllerModel updateControllerModel, CrashDataTracker crashDataTracker, PreferenceManager preferenceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideSoundTransferLetsBeginPresenter(analyticsManager, bleManagers, touchListener, onBoardingManager, soundTrackManager, clock, bleConnectionManager, updateController, updateControllerModel, crashDataTracker, preferenceManager));
    }
}
