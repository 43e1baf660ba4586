/*
 * Declares the method Hilt calls to inject the activity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

public interface SoundTransferInfoActivity_GeneratedInjector {
  void injectSoundTransferInfoActivity(SoundTransferInfoActivity soundTransferInfoActivity);
}
