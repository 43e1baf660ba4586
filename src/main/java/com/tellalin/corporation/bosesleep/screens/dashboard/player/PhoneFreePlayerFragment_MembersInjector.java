/*
 * Sets the ImageLoader field of a PhoneFreePlayerFragment from a provider given at construction.
 * injectMembers takes a value from the provider on each call and hands it to the static
 * injectImageLoader, which assigns the field directly, so that field must stay visible within this
 * package.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player;

import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneFreePlayerFragment_MembersInjector implements MembersInjector<PhoneFreePlayerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public PhoneFreePlayerFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PhoneFreePlayerFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new PhoneFreePlayerFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PhoneFreePlayerFragment instance) {
    // The provider is asked once per injection, so whether fragments share one loader depends on
    // the provider's scope.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PhoneFreePlayerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
