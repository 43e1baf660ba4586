/*
 * Fills the four injected fields of a SoundLibraryFragment: a presenter, a config, a preference
 * manager and a tumble manager. create or the constructor stores one Provider per field.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, in a fixed order. The static inject methods can also be called one at a time to set a
 * single field.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.util.config.Config;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundLibraryFragment_MembersInjector implements MembersInjector<SoundLibraryFragment> {
    /**
     * Each provider is stored as given and is only asked for a value when injectMembers runs, not
     * when this injector is built.
     */
    private final Provider<SoundLibraryPreviewMVP.Presenter> presenterProvider;

    private final Provider<Config> configProvider;

    private final Provider<PreferenceManager> preferenceManagerProvider;

    private final Provider<TumbleManager> tumbleManagerProvider;

    /**
     * Stores the providers without calling them, so a provider whose dependency is not yet
     * available can still be passed in here.
     */
    public SoundLibraryFragment_MembersInjector(Provider<SoundLibraryPreviewMVP.Presenter> presenterProvider,
                                                Provider<Config> configProvider,
                                                Provider<PreferenceManager> preferenceManagerProvider,
                                                Provider<TumbleManager> tumbleManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.configProvider = configProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.tumbleManagerProvider = tumbleManagerProvider;
    }

    public static MembersInjector<SoundLibraryFragment> create(Provider<SoundLibraryPreviewMVP.Presenter> presenterProvider,
                                                               Provider<Config> configProvider,
                                                               Provider<PreferenceManager> preferenceManagerProvider,
                                                               Provider<TumbleManager> tumbleManagerProvider) {
        // Static entry point that does the same as the constructor, returned as the
        // MembersInjector interface type.
        return new SoundLibraryFragment_MembersInjector(presenterProvider,
                configProvider,
                preferenceManagerProvider,
                tumbleManagerProvider);
    }

    @Override
    public void injectMembers(SoundLibraryFragment instance) {
        // Each call to injectMembers calls get() on every provider again, so a fragment injected
        // twice receives whatever each provider returns at that time.
        injectPresenter(instance, presenterProvider.get());
        injectConfig(instance, configProvider.get());
        injectPreferenceManager(instance, preferenceManagerProvider.get());
        injectTumbleManager(instance, tumbleManagerProvider.get());

    }

    /**
     * set presenter
     *
     * @param instance
     * @param presenter
     */
    public static void injectPresenter(SoundLibraryFragment instance, SoundLibraryPreviewMVP.Presenter presenter) {
        // Writes the fragment field directly, so that field must be visible from this package; the
        // same holds for the other three inject methods.
        instance.presenter = presenter;
    }

    /**
     * set config
     *
     * @param instance
     * @param config
     */
    public static void injectConfig(SoundLibraryFragment instance, Config config) {
        instance.config = config;
    }

    /**
     * set preference manager
     *
     * @param instance
     * @param preferenceManager
     */
    public static void injectPreferenceManager(SoundLibraryFragment instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    /**
     * set tumble manager
     *
     * @param instance
     * @param tumbleManager
     */

    public static void injectTumbleManager(SoundLibraryFragment instance,
                                           TumbleManager tumbleManager) {
        // This overwrites any tumble manager the fragment already held, with no null check.
        instance.tumbleManager = tumbleManager;
    }


}
