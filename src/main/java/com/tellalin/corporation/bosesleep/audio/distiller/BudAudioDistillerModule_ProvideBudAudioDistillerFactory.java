/*
 * Supplies a BudAudioDistiller to Dagger by resolving seven dependencies and passing them to
 * provideBudAudioDistiller on a BudAudioDistillerModule instance. The dependencies are
 * preferences, a threetenbp Clock, the left/right pair of BLE managers, the alarm manager, the
 * sound repository, the playlist manager and the audio settings manager. Because the module method
 * is an instance method, the factory holds the module object alongside the providers. Nothing is
 * resolved at construction; every get() asks all seven providers and calls the module method anew,
 * with no caching in this class.
 */
package com.tellalin.corporation.bosesleep.audio.distiller;

import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.playlists.manager.PlaylistManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.alarm.HypnoAlarmManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class BudAudioDistillerModule_ProvideBudAudioDistillerFactory implements Factory<BudAudioDistiller> {
    /**
     * The module instance's provideBudAudioDistiller method does the actual construction. The
     * module is passed in rather than created here, so any state it carries is shared by
     * everything that uses the same module object.
     */
    private final BudAudioDistillerModule module;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    /**
     * Time comes from an injected org.threeten.bp Clock, so the distiller reads time from
     * whichever Clock is bound rather than from a fixed source.
     */
    private final Provider<Clock> clockProvider;
    /**
     * A single object holds one HypnoBleManager per side and is resolved as one dependency, not
     * one per bud.
     */
    private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;
    private final Provider<HypnoAlarmManager> alarmManagerProvider;
    private final Provider<SoundRepository> soundRepositoryProvider;
    private final Provider<PlaylistManager> playlistManagerProvider;
    private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

    /**
     * The constructor takes the module first, then the providers in the same order as the module
     * method's parameters. It stores only references.
     */
    public BudAudioDistillerModule_ProvideBudAudioDistillerFactory(BudAudioDistillerModule module,
                                                                   Provider<PreferenceManager> preferenceManagerProvider,
                                                                   Provider<Clock> clockProvider,
                                                                   Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                                   Provider<HypnoAlarmManager> alarmManagerProvider,
                                                                   Provider<SoundRepository> soundRepositoryProvider,
                                                                   Provider<PlaylistManager> playlistManagerProvider,
                                                                   Provider<AudioSettingsManager> audioSettingsManagerProvider) {
        this.module = module;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.clockProvider = clockProvider;
        this.bleManagersProvider = bleManagersProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.playlistManagerProvider = playlistManagerProvider;
        this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    }

    @Override
    public BudAudioDistiller get() {
        // The module is passed as it is, while each provider is asked once per call, from
        // preferences through audio settings, in argument order.
        return provideBudAudioDistiller(module, preferenceManagerProvider.get(), clockProvider.get(), bleManagersProvider.get(), alarmManagerProvider.get(), soundRepositoryProvider.get(), playlistManagerProvider.get(), audioSettingsManagerProvider.get());
    }

    public static BudAudioDistillerModule_ProvideBudAudioDistillerFactory create(BudAudioDistillerModule module,
                                                                                 Provider<PreferenceManager> preferenceManagerProvider,
                                                                                 Provider<Clock> clockProvider,
                                                                                 Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider,
                                                                                 Provider<HypnoAlarmManager> alarmManagerProvider,
                                                                                 Provider<SoundRepository> soundRepositoryProvider,
                                                                                 Provider<PlaylistManager> playlistManagerProvider,
                                                                                 Provider<AudioSettingsManager> audioSettingsManagerProvider) {
        return new BudAudioDistillerModule_ProvideBudAudioDistillerFactory(module, preferenceManagerProvider, clockProvider, bleManagersProvider, alarmManagerProvider, soundRepositoryProvider, playlistManagerProvider, audioSettingsManagerProvider);
    }

    /**
     * Builds a distiller from objects that are already resolved plus a module instance, without
     * using any providers. A null instance fails with a NullPointerException when its method is
     * called.
     */
    public static BudAudioDistiller provideBudAudioDistiller(BudAudioDistillerModule instance,
                                                             PreferenceManager preferenceManager,
                                                             Clock clock,
                                                             LeftRightPair<HypnoBleManager> bleManagers,
                                                             HypnoAlarmManager alarmManager,
                                                             SoundRepository soundRepository,
                                                             PlaylistManager playlistManager,
                                                             AudioSettingsManager audioSettingsManager) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of handing null to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideBudAudioDistiller(preferenceManager, clock, bleManagers, alarmManager, soundRepository, playlistManager, audioSettingsManager));
    }
}
