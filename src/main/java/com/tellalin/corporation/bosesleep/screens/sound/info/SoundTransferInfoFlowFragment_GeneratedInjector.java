/*
 * Declares the method Hilt calls to inject the fragment's fields.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

public interface SoundTransferInfoFlowFragment_GeneratedInjector {
  void injectSoundTransferInfoFlowFragment(
      SoundTransferInfoFlowFragment soundTransferInfoFlowFragment);
}
