/*
 * Declares the one method through which a dependency injector fills the fields of a
 * TumbleInsufficientBatteryDialogActivity.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface TumbleInsufficientBatteryDialogActivity_GeneratedInjector {
  void injectTumbleInsufficientBatteryDialogActivity(
      TumbleInsufficientBatteryDialogActivity tumbleInsufficientBatteryDialogActivity);
}
