/*
 * Builds a WidgetActionHandler for Dagger by taking five dependencies from their providers and
 * handing them to the static WidgetModule.provideWidgetActionHandler method. The constructor only
 * stores the providers, and none of them is called until get(), so building the factory resolves
 * nothing. Each get() call asks every provider again and calls the module method again. This class
 * keeps no instance of its own, so any reuse depends on how the providers themselves are bound.
 */
package com.tellalin.corporation.bosesleep.appwidget;

import com.tellalin.corporation.bosesleep.audio.distiller.BudAudioDistiller;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.media.BoseMediaSession;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WidgetModule_ProvideWidgetActionHandlerFactory implements Factory<WidgetActionHandler> {
    /**
     * There is one provider per argument of the module method, declared in the same order as the
     * parameters of provideWidgetActionHandler.
     */
    private final Provider<BudAudioDistiller> budAudioDistillerProvider;
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;
    private final Provider<TouchListener> touchListenerProvider;
    private final Provider<SoundRepository> soundRepositoryProvider;
    private final Provider<BoseMediaSession> mediaSessionProvider;

    public WidgetModule_ProvideWidgetActionHandlerFactory(Provider<BudAudioDistiller> budAudioDistillerProvider,
                                                          Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                          Provider<TouchListener> touchListenerProvider,
                                                          Provider<SoundRepository> soundRepositoryProvider,
                                                          Provider<BoseMediaSession> mediaSessionProvider) {
        this.budAudioDistillerProvider = budAudioDistillerProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.touchListenerProvider = touchListenerProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.mediaSessionProvider = mediaSessionProvider;
    }

    @Override
    public WidgetActionHandler get() {
        // Java evaluates arguments left to right, so the providers are asked in field order, from
        // the audio distiller to the media session. If a provider throws, the ones after it are
        // never asked.
        return provideWidgetActionHandler(budAudioDistillerProvider.get(), bleManagersProvider.get(), touchListenerProvider.get(), soundRepositoryProvider.get(), mediaSessionProvider.get());
    }

    /**
     * This static entry point matches the constructor, so wiring code can build the factory
     * without calling new on it directly.
     */
    public static WidgetModule_ProvideWidgetActionHandlerFactory create(Provider<BudAudioDistiller> budAudioDistillerProvider,
                                                                        Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                                        Provider<TouchListener> touchListenerProvider,
                                                                        Provider<SoundRepository> soundRepositoryProvider,
                                                                        Provider<BoseMediaSession> mediaSessionProvider) {
        return new WidgetModule_ProvideWidgetActionHandlerFactory(budAudioDistillerProvider, bleManagersProvider, touchListenerProvider, soundRepositoryProvider, mediaSessionProvider);
    }

    public static WidgetActionHandler provideWidgetActionHandler(BudAudioDistiller budAudioDistiller,
                                                                 LeftRightPair<HypnoBleManager> bleManagers,
                                                                 TouchListener touchListener,
                                                                 SoundRepository soundRepository,
                                                                 BoseMediaSession mediaSession) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers of get() never receive null from this binding.
        return Preconditions.checkNotNullFromProvides(WidgetModule.provideWidgetActionHandler(budAudioDistiller, bleManagers, touchListener, soundRepository, mediaSession));
    }
}
