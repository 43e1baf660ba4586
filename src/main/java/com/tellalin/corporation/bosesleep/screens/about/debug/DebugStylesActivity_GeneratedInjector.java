/*
 * Declares the method through which a DebugStylesActivity receives its injected members.
 */
package com.tellalin.corporation.bosesleep.screens.about.debug;

public interface DebugStylesActivity_GeneratedInjector {
  void injectDebugStylesActivity(DebugStylesActivity debugStylesActivity);
}
