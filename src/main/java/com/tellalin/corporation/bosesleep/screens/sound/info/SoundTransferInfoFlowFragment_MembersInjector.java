/*
 * Fills the three @Inject fields of SoundTransferInfoFlowFragment from Dagger Provider instances
 * captured at construction. injectMembers pulls one value from each provider per call and writes
 * it through the static helpers, which assign the package-private fields directly.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.url.UrlProvider;
import com.tellalin.corporation.bosesleep.web.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundTransferInfoFlowFragment_MembersInjector implements MembersInjector<SoundTransferInfoFlowFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<UrlProvider> urlProvider;

  /**
   * Only stores the providers; values are resolved later, on each injectMembers call.
   */
  public SoundTransferInfoFlowFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UrlProvider> urlProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.urlProvider = urlProvider;
  }

  /**
   * Factory that matches the constructor, with the arguments in the same order.
   */
  public static MembersInjector<SoundTransferInfoFlowFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<UrlProvider> urlProvider) {
    return new SoundTransferInfoFlowFragment_MembersInjector(imageLoaderProvider, analyticsManagerProvider, urlProvider);
  }

  @Override
  public void injectMembers(SoundTransferInfoFlowFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectUrlProvider(instance, urlProvider.get());
  }

  public static void injectImageLoader(SoundTransferInfoFlowFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAnalyticsManager(SoundTransferInfoFlowFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectUrlProvider(SoundTransferInfoFlowFragment instance,
      UrlProvider urlProvider) {
    instance.urlProvider = urlProvider;
  }
}
