/*
 * Supplies UrlManager instances by calling UrlModule.provideUrlManager with a resources wrapper
 * and SharedPreferences taken from their providers. create and the constructor only store
 * references, and no provider is consulted until get(). proxyProvideUrlManager is the static entry
 * point that runs the module method and throws a NullPointerException if the result is null.
 */
package com.tellalin.corporation.bosesleep.url;

import android.content.SharedPreferences;

import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for a provision method, {@link UrlModule#provideUrlManager}.
 */
public final class UrlModule_ProvideUrlManagerFactory implements Factory<UrlManager> {

    private final UrlModule module;

    private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public UrlModule_ProvideUrlManagerFactory(UrlModule module, Provider<AutoUpdateResources> autoUpdateResourcesProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        this.module = module;
        this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public UrlManager get() {
        // Each call resolves both providers afresh and invokes the module, which constructs a new
        // DefaultUrlManager.
        return proxyProvideUrlManager(module, autoUpdateResourcesProvider.get(), sharedPreferencesProvider.get());
    }

    public static UrlModule_ProvideUrlManagerFactory create(UrlModule module,
                                                            Provider<AutoUpdateResources> autoUpdateResourcesProvider,
                                                            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new UrlModule_ProvideUrlManagerFactory(module, autoUpdateResourcesProvider, sharedPreferencesProvider);
    }

    public static UrlManager proxyProvideUrlManager(UrlModule instance,
                                                    AutoUpdateResources resources,
                                                    SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(instance.provideUrlManager(resources, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
    }
}
