/*
 * Builds a SoundRepository on request by pulling one instance from each of seven providers and
 * handing them, with the module, to RepositoryModule.provideSoundRepository. The constructor and
 * create only store the module and the providers, and no dependency is resolved until get runs.
 * get and the static provideSoundRepository share one path, so the null check applies whether a
 * caller goes through the factory or calls the static method with values it already holds.
 */
package com.tellalin.corporation.bosesleep.network;

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.content.SoundCatalogService;
import com.tellalin.corporation.bosesleep.content.SoundRepository;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.util.LocaleUtil;
import com.tellalin.corporation.bosesleep.util.file.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSoundRepositoryFactory implements Factory<SoundRepository> {
  /**
   * Module whose provideSoundRepository does the real construction; it is kept so that each get
   * call can delegate to it.
   */
  private final RepositoryModule module;

  private final Provider<SoundCatalogService> serviceProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<HypnoBudFileManager> budFileManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<LocaleUtil> localeUtilProvider;

  private final Provider<FileUtil> fileUtilProvider;

  private final Provider<LeftRightPair<HypnoBleManager>> managersProvider;

  public RepositoryModule_ProvideSoundRepositoryFactory(RepositoryModule module,
      Provider<SoundCatalogService> serviceProvider, Provider<UrlProvider> urlProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleUtil> localeUtilProvider, Provider<FileUtil> fileUtilProvider,
      Provider<LeftRightPair<HypnoBleManager>> managersProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.urlProvider = urlProvider;
    this.budFileManagerProvider = budFileManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.localeUtilProvider = localeUtilProvider;
    this.fileUtilProvider = fileUtilProvider;
    this.managersProvider = managersProvider;
  }

  @Override
  public SoundRepository get() {
    // Each call resolves every provider again, in argument order from service to managers, and
    // asks the module for a result; nothing is cached here, so any reuse depends on what the
    // providers and the module return.
    return provideSoundRepository(module, serviceProvider.get(), urlProvider.get(), budFileManagerProvider.get(), preferenceManagerProvider.get(), localeUtilProvider.get(), fileUtilProvider.get(), managersProvider.get());
  }

  /**
   * Equivalent to the constructor and checks none of its arguments, so a null provider only
   * surfaces when get dereferences it.
   */
  public static RepositoryModule_ProvideSoundRepositoryFactory create(RepositoryModule module,
      Provider<SoundCatalogService> serviceProvider, Provider<UrlProvider> urlProvider,
      Provider<HypnoBudFileManager> budFileManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<LocaleUtil> localeUtilProvider, Provider<FileUtil> fileUtilProvider,
      Provider<LeftRightPair<HypnoBleManager>> managersProvider) {
    return new RepositoryModule_ProvideSoundRepositoryFactory(module, serviceProvider, urlProvider, budFileManagerProvider, preferenceManagerProvider, localeUtilProvider, fileUtilProvider, managersProvider);
  }

  public static SoundRepository provideSoundRepository(RepositoryModule instance,
      SoundCatalogService service, UrlProvider urlProvider, HypnoBudFileManager budFileManager,
      PreferenceManager preferenceManager, LocaleUtil localeUtil, FileUtil fileUtil,
      LeftRightPair<HypnoBleManager> managers) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null repository from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSoundRepository(service, urlProvider, budFileManager, preferenceManager, localeUtil, fileUtil, managers));
  }
}
