package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

public interface PhoneFreeModeOptimizeActivity_GeneratedInjector {
  /** Injects dependencies into the given {@link PhoneFreeModeOptimizeActivity}. */
  void injectPhoneFreeModeOptimizeActivity(PhoneFreeModeOptimizeActivity phoneFreeModeOptimizeActivity);
}
