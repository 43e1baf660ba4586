/*
 * Dagger members injector for SwipeFlowViewPager: it holds a provider of AnalyticsManager and, in
 * injectMembers, fetches an instance and writes it into the view's package-visible field.
 */
package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SwipeFlowViewPager_MembersInjector implements MembersInjector<SwipeFlowViewPager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SwipeFlowViewPager_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<SwipeFlowViewPager> create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SwipeFlowViewPager_MembersInjector(analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SwipeFlowViewPager instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on how the
    // provider's binding is scoped.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectAnalyticsManager(SwipeFlowViewPager instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
