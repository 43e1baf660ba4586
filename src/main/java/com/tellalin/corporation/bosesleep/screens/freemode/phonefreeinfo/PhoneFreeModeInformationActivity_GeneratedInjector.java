package com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo;

public interface PhoneFreeModeInformationActivity_GeneratedInjector {
  /** Injects dependencies into the given {@link PhoneFreeModeInformationActivity}. */
  void injectPhoneFreeModeInformationActivity(PhoneFreeModeInformationActivity phoneFreeModeInformationActivity);
}
