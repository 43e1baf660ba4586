/*
 * Fills a SoundInfoFragment's view-model factory field and image loader field. injectMembers gets
 * one value from each of the two providers and assigns it through a static setter, setting the
 * model factory first. The setters write the fields directly, so those fields must be reachable
 * from this package.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo;

import androidx.lifecycle.ViewModelProvider;

import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundInfoFragment_MembersInjector implements MembersInjector<SoundInfoFragment> {
  private final Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public SoundInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.modelFactoryProvider = modelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SoundInfoFragment> create(
      Provider<ViewModelProvider.Factory> modelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new SoundInfoFragment_MembersInjector(modelFactoryProvider, imageLoaderProvider);
  }

  /**
   * Calls get() on each provider only at injection time. Because of this, building the injector
   * through create never builds the dependencies themselves.
   */
  @Override
  public void injectMembers(SoundInfoFragment instance) {
    injectModelFactory(instance, modelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectModelFactory(SoundInfoFragment instance,
      ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectImageLoader(SoundInfoFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
