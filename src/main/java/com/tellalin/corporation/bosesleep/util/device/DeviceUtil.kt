/*
 * Declares read-only device facts: connectivity, airplane mode, Bluetooth, screen settings, memory
 * and native heap sizes, and hardware identifiers. In AndroidDeviceUtil, a null settings-backed
 * value means the setting was not found.
 */
package com.tellalin.corporation.bosesleep.util.device

interface DeviceUtil {
  val isNetworkAvailable: Boolean
  val isAirplaneModeOn: Boolean?
  val radiosOffDuringAirplaneMode: String?
  val isDeviceDisplayOnWhilePluggedIn: Boolean?
  val isBluetoothOn: Boolean?
  val screenOffTimeout: Int?
  val availableDeviceMemory: Long
  val thresholdDeviceMemory: Long
  val totalDeviceMemory: Long
  val isLowMemory: Boolean
  val nativeHeapAllocatedSize: Long
  val nativeHeapFreeSize: Long
  val nativeHeapTotalSize: Long
  val deviceHardware: String?
  val deviceBoard: String?
  val deviceRadioVersion: String?
}
