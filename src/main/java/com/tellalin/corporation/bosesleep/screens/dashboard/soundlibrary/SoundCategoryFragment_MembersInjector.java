/*
 * Assigns a SoundCategoryFragment's five injected fields from Dagger providers. injectMembers
 * pulls one value from each provider with get() and passes it to a static setter that writes the
 * fragment field directly, which is why those fields are package-private rather than private. The
 * static setters can also be called one by one to set a single field.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoundCategoryFragment_MembersInjector implements MembersInjector<SoundCategoryFragment> {
  // Providers are held instead of values, so every injectMembers call asks them again; whether
  // that yields a new object depends on how each binding is scoped.
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<SoundCategoryMVP.Presenter> presenterProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Config> configProvider;

  private final Provider<UrlProvider> urlProvider;

  public SoundCategoryFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<SoundCategoryMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Config> configProvider,
      Provider<UrlProvider> urlProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.configProvider = configProvider;
    this.urlProvider = urlProvider;
  }

  public static MembersInjector<SoundCategoryFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<SoundCategoryMVP.Presenter> presenterProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Config> configProvider,
      Provider<UrlProvider> urlProvider) {
    return new SoundCategoryFragment_MembersInjector(imageLoaderProvider, presenterProvider, preferenceManagerProvider, configProvider, urlProvider);
  }

  @Override
  public void injectMembers(SoundCategoryFragment instance) {
    // Fields are filled in this fixed order, and none of the setters checks for null.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectConfig(instance, configProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  public static void injectImageLoader(SoundCategoryFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectPresenter(SoundCategoryFragment instance,
      SoundCategoryMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferenceManager(SoundCategoryFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectConfig(SoundCategoryFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectUrlProvider(SoundCategoryFragment instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
