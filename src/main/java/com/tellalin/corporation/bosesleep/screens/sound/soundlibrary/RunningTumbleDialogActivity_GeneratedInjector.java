/*
 * Declares the method a dependency component implements to inject a RunningTumbleDialogActivity.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

public interface RunningTumbleDialogActivity_GeneratedInjector {
  void injectRunningTumbleDialogActivity(RunningTumbleDialogActivity runningTumbleDialogActivity);
}
