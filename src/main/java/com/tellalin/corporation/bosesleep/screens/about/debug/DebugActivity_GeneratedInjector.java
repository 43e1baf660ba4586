/*
 * Declares the method through which a DebugActivity receives its injected members.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug;

public interface DebugActivity_GeneratedInjector {
  void injectDebugActivity(DebugActivity debugActivity);
}
