/*
 * Declares one method for injecting dependencies into a FirmwareUpdatingActivity.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

public interface FirmwareUpdatingActivity_GeneratedInjector {
  void injectFirmwareUpdatingActivity(FirmwareUpdatingActivity firmwareUpdatingActivity);
}
