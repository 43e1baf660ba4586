package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

public interface PhoneFreeModeOopsActivity_GeneratedInjector {
  /** Injects dependencies into the given {@link PhoneFreeModeOopsActivity}. */
  void injectPhoneFreeModeOopsActivity(PhoneFreeModeOopsActivity phoneFreeModeOopsActivity);
}
