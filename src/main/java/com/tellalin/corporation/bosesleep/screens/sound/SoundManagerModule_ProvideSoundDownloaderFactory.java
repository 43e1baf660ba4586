/*
 * Builds FileDownloader instances for Dagger. Each get() call pulls a value from each of the three
 * providers and hands them to SoundManagerModule.provideSoundDownloader, whose result must not be
 * null.
 */
package com.tellalin.corporation.bosesleep.screens.sound;

import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.productupdate.repository.ProductUpdateRepository;
import com.tellalin.corporation.bosesleep.screens.fumble.downloader.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoundManagerModule_ProvideSoundDownloaderFactory implements Factory<FileDownloader> {
    private final SoundManagerModule module;
    /**
     * Supplies the DownloadManager argument passed to the module.
     */
    private final Provider<DownloadManager> soundProvider;
    private final Provider<SoundRepository> soundRepositoryProvider;
    private final Provider<ProductUpdateRepository> productUpdateRepositoryProvider;

    public SoundManagerModule_ProvideSoundDownloaderFactory(
            SoundManagerModule module,
            Provider<DownloadManager> soundProvider,
            Provider<SoundRepository> soundRepositoryProvider,
            Provider<ProductUpdateRepository> productUpdateRepositoryProvider) {
        this.module = module;
        this.soundProvider = soundProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
        this.productUpdateRepositoryProvider = productUpdateRepositoryProvider;
    }

    @Override
    public FileDownloader get() {
        // Providers are resolved on every call, so whether the dependencies or the downloader are
        // shared depends on their scopes, not on this factory.
        return provideSoundDownloader(module, soundProvider.get(), soundRepositoryProvider.get(), productUpdateRepositoryProvider.get());
    }

    /**
     * Only stores the module and providers; nothing is resolved until get().
     */
    public static SoundManagerModule_ProvideSoundDownloaderFactory create(SoundManagerModule module,
            Provider<DownloadManager> soundProvider, Provider<SoundRepository> soundRepositoryProvider, Provider<ProductUpdateRepository> productUpdateRepositoryProvider) {
        return new SoundManagerModule_ProvideSoundDownloaderFactory(module, soundProvider, soundRepositoryProvider, productUpdateRepositoryProvider);
    }

    /**
     * Also callable directly with concrete dependencies. checkNotNullFromProvides throws a
     * NullPointerException if the module method returns null, so the provides method cannot yield
     * null here.
     */
    public static FileDownloader provideSoundDownloader(SoundManagerModule instance, DownloadManager downloadManager, SoundRepository soundRepository, ProductUpdateRepository productUpdateRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideSoundDownloader(downloadManager, soundRepository, productUpdateRepository));
    }
}
