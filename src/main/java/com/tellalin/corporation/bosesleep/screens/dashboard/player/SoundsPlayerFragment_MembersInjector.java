/*
 * Copies six dependencies into a SoundsPlayerFragment for Dagger. The injector keeps one
 * javax.inject Provider per dependency. injectMembers asks each provider for a value and hands it
 * to the matching static setter, which writes it straight into a field of the fragment. Providers
 * are queried on every injectMembers call, so whether the fragment gets new or shared objects
 * depends on how each provider is bound.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.audio.settings.AudioSettingsManager;
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LeftRightPair;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundsPlayerFragment_MembersInjector implements MembersInjector<SoundsPlayerFragment> {
  private final Provider<AutoUpdateResources> autoUpdateResourcesProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<UrlProvider> urlProvider;

  private final Provider<AudioSettingsManager> audioSettingsManagerProvider;

  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  /**
   * Supplies the LeftRightPair of HypnoBleManager values as one object, so the whole pair is
   * assigned in a single step rather than side by side.
   */
  private final Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider;

  /**
   * Only stores the providers; none of them is queried until injectMembers runs.
   */
  public SoundsPlayerFragment_MembersInjector(
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    this.autoUpdateResourcesProvider = autoUpdateResourcesProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.urlProvider = urlProvider;
    this.audioSettingsManagerProvider = audioSettingsManagerProvider;
    this.modelFactoryProvider = modelFactoryProvider;
    this.bleManagersProvider = bleManagersProvider;
  }

  /**
   * Wraps the constructor so callers get the injector typed as
   * MembersInjector<SoundsPlayerFragment>; like the constructor, it calls no provider.
   */
  public static MembersInjector<SoundsPlayerFragment> create(
      Provider<AutoUpdateResources> autoUpdateResourcesProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<UrlProvider> urlProvider,
      Provider<AudioSettingsManager> audioSettingsManagerProvider,
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<LeftRightPair<HypnoBleManager>> bleManagersProvider) {
    return new SoundsPlayerFragment_MembersInjector(autoUpdateResourcesProvider,
        imageLoaderProvider, urlProvider, audioSettingsManagerProvider, modelFactoryProvider, bleManagersProvider);
  }

  /**
   * Resolves each provider at the moment of the call, in the order listed, and assigns the result.
   * Nothing catches an exception from a provider, so a failing get() leaves every field after it
   * unset. A null returned by a provider is stored as is.
   */
  @Override
  public void injectMembers(SoundsPlayerFragment instance) {
    injectAutoUpdateResources(instance, autoUpdateResourcesProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectUrlProvider(instance, urlProvider.get());
    injectAudioSettingsManager(instance, audioSettingsManagerProvider.get());
    injectModelFactory(instance, modelFactoryProvider.get());
    injectBleManagers(instance, bleManagersProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set a single field without going through
   * the providers.
   */
  public static void injectAutoUpdateResources(SoundsPlayerFragment instance,
      AutoUpdateResources autoUpdateResources) {
    instance.autoUpdateResources = autoUpdateResources;
  }

  public static void injectImageLoader(SoundsPlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectUrlProvider(SoundsPlayerFragment instance, UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }

  public static void injectAudioSettingsManager(SoundsPlayerFragment instance,
      AudioSettingsManager audioSettingsManager) {
    instance.audioSettingsManager = audioSettingsManager;
  }

  public static void injectModelFactory(SoundsPlayerFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectBleManagers(SoundsPlayerFragment instance,
      LeftRightPair<HypnoBleManager> bleManagers) {
    instance.bleManagers = bleManagers;
  }
}
