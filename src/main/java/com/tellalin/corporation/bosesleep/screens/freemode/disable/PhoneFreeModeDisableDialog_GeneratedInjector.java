/*
 * Declares one hook that fills the injected members of a given PhoneFreeModeDisableDialog.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.disable;

public interface PhoneFreeModeDisableDialog_GeneratedInjector {
  void injectPhoneFreeModeDisableDialog(PhoneFreeModeDisableDialog phoneFreeModeDisableDialog);
}
