/*
 * Fills the presenter and clock fields of an AlarmBasePopOutFragment from two Dagger providers.
 * injectMembers takes one value from each provider and hands it to the static setters. Those
 * setters can also be called directly to set a single field without going through the providers.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class AlarmBasePopOutFragment_MembersInjector implements MembersInjector<AlarmBasePopOutFragment> {
  private final Provider<AlarmPopOutMVP.Presenter> presenterProvider;

  private final Provider<Clock> clockProvider;

  public AlarmBasePopOutFragment_MembersInjector(Provider<AlarmPopOutMVP.Presenter> presenterProvider,
      Provider<Clock> clockProvider) {
    this.presenterProvider = presenterProvider;
    this.clockProvider = clockProvider;
  }

  public static MembersInjector<AlarmBasePopOutFragment> create(Provider<AlarmPopOutMVP.Presenter> presenterProvider,
      Provider<Clock> clockProvider) {
    return new AlarmBasePopOutFragment_MembersInjector(presenterProvider, clockProvider);
  }

  /**
   * The presenter is set before the clock. Each provider's get() runs once per call, so whether
   * two fragments share an instance depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(AlarmBasePopOutFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectClock(instance, clockProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null presenter is
   * stored as given.
   */
  public static void injectPresenter(AlarmBasePopOutFragment instance,
      AlarmPopOutMVP.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectClock(AlarmBasePopOutFragment instance, Clock clock) {
    instance.clock = clock;
  }
}
