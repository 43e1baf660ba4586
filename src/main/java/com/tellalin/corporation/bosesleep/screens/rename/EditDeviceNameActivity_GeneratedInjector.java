/*
 * Declares the single hook through which an EditDeviceNameActivity receives its injected
 * dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.rename;

public interface EditDeviceNameActivity_GeneratedInjector {
  void injectEditDeviceNameActivity(EditDeviceNameActivity editDeviceNameActivity);
}
