/*
 * Hook through which a component injects a ComfortGuideActivity's fields.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

public interface ComfortGuideActivity_GeneratedInjector {
  void injectComfortGuideActivity(ComfortGuideActivity comfortGuideActivity);
}
