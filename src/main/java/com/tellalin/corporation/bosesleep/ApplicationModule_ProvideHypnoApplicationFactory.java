/*
 * Supplies HypnoApp to the graph by delegating to ApplicationModule's provideHypnoApplication, and
 * turns a null result into a NullPointerException.
 */
package com.tellalin.corporation.bosesleep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideHypnoApplicationFactory implements Factory<HypnoApp> {
    /**
     * The module whose provideHypnoApplication is called on every get.
     */
    private final ApplicationModule module;

    public ApplicationModule_ProvideHypnoApplicationFactory(ApplicationModule module) {
        this.module = module;
    }

    @Override
    public HypnoApp get() {
        // Each get calls the module method again; this class caches nothing.
        return proxyProvideHypnoApplication(module);
    }

    /**
     * Does the same as the constructor, as a static entry point that takes the module the factory
     * will call.
     */
    public static ApplicationModule_ProvideHypnoApplicationFactory create(ApplicationModule module) {
        return new ApplicationModule_ProvideHypnoApplicationFactory(module);
    }

    public static HypnoApp proxyProvideHypnoApplication(ApplicationModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so get never hands out null.
        return Preconditions.checkNotNull(instance.provideHypnoApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
