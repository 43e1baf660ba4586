/*
 * Supplies UrlProvider by passing the UrlManager obtained from urlManagerProvider to
 * UrlModule.provideUrlProvider, which returns that same object. The result is therefore whatever
 * instance the UrlManager provider yields, checked for null before it is returned.
 */
package com.tellalin.corporation.bosesleep.url;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for a provision method, {@link UrlModule#provideUrlProvider}.
 */
public final class UrlModule_ProvideUrlProviderFactory implements Factory<UrlProvider> {

    private final UrlModule module;

    private final Provider<UrlManager> urlManagerProvider;

    public UrlModule_ProvideUrlProviderFactory(UrlModule module, Provider<UrlManager> urlManagerProvider) {
        this.module = module;
        this.urlManagerProvider = urlManagerProvider;
    }

    @Override
    public UrlProvider get() {
        // The UrlManager provider is resolved on every get(), not at construction.
        return proxyProvideUrlProvider(module, urlManagerProvider.get());
    }

    public static UrlModule_ProvideUrlProviderFactory create(UrlModule module,
                                                             Provider<UrlManager> urlManagerProvider) {
        return new UrlModule_ProvideUrlProviderFactory(module, urlManagerProvider);
    }

    public static UrlProvider proxyProvideUrlProvider(UrlModule instance,
                                                      UrlManager urlManager) {
        return Preconditions.checkNotNull(instance.provideUrlProvider(urlManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
