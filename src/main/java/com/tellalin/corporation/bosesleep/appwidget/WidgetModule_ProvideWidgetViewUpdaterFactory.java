/*
 * Builds a WidgetViewUpdater for Dagger from an Android Context and four app services, forwarding
 * them to the static WidgetModule.provideWidgetViewUpdater method. The providers are first called
 * inside get(), not when the factory is built. Every get() resolves all five again and calls the
 * module method again, so this class never caches the updater it returns.
 */
package com.tellalin.corporation.bosesleep.appwidget;

import android.content.Context;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideWidgetViewUpdaterFactory implements Factory<WidgetViewUpdater> {
    /**
     * The Context provider comes first because Context is the first parameter of the module
     * method. Unlike the action handler binding, this one takes no TouchListener.
     */
    private final Provider<Context> contextProvider;
    private final Provider<BudAudioDistiller> budAudioDistillerProvider;
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;
    private final Provider<SoundRepository> soundRepositoryProvider;
    private final Provider<BoseMediaSession> mediaSessionProvider;

    /**
     * The constructor keeps the provider references without calling them, so no service is created
     * while the factory is being built.
     */
    public WidgetModule_ProvideWidgetViewUpdaterFactory(Provider<Context> contextProvider,
                                                        Provider<BudAudioDistiller> budAudioDistillerProvider,
                                                        Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                        Provider<SoundRepository> soundRepositoryProvider,
                                                        Provider<BoseMediaSession> mediaSessionProvider) {
        this.contextProvider = contextProvider;
        this.budAudioDistillerProvider = budAudioDistillerProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.mediaSessionProvider = mediaSessionProvider;
    }

    @Override
    public WidgetViewUpdater get() {
        // Arguments are evaluated left to right, so the Context is obtained before the distiller,
        // BLE managers, sound repository and media session.
        return provideWidgetViewUpdater(contextProvider.get(), budAudioDistillerProvider.get(), bleManagersProvider.get(), soundRepositoryProvider.get(), mediaSessionProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same five providers in the same order.
     */
    public static WidgetModule_ProvideWidgetViewUpdaterFactory create(Provider<Context> contextProvider,
                                                                      Provider<BudAudioDistiller> budAudioDistillerProvider,
                                                                      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                                      Provider<SoundRepository> soundRepositoryProvider,
                                                                      Provider<BoseMediaSession> mediaSessionProvider) {
        return new WidgetModule_ProvideWidgetViewUpdaterFactory(contextProvider, budAudioDistillerProvider, bleManagersProvider, soundRepositoryProvider, mediaSessionProvider);
    }

    public static WidgetViewUpdater provideWidgetViewUpdater(Context context,
                                                             BudAudioDistiller budAudioDistiller,
                                                             LeftRightPair<HypnoBleManager> bleManagers,
                                                             SoundRepository soundRepository,
                                                             BoseMediaSession mediaSession) {
        // Direct entry point that skips the providers. checkNotNullFromProvides turns a null
        // result from the module method into a NullPointerException instead of returning it.
        return Preconditions.checkNotNullFromProvides(WidgetModule.provideWidgetViewUpdater(context, budAudioDistiller, bleManagers, soundRepository, mediaSession));
    }
}
