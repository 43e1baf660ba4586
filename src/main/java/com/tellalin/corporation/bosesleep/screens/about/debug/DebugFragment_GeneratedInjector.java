/*
 * Declares the method through which a DebugFragment receives its injected members.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug;

public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment debugFragment);
}
