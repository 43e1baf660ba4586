/*
 * Declares the method that fills a SoundLibraryFragment's injected fields.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary;

public interface SoundLibraryFragment_GeneratedInjector {
  void injectSoundLibraryFragment(SoundLibraryFragment soundLibraryFragment);
}
