package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

/**
 * Entry-point interface whose one method has the injection component fill the activity's injected
 * fields, through PhoneFreeModeSelectSoundActivity_MembersInjector.
 */
public interface PhoneFreeModeSelectSoundActivity_GeneratedInjector {
  void injectPhoneFreeModeSelectSoundActivity(
      PhoneFreeModeSelectSoundActivity phoneFreeModeSelectSoundActivity);
}
