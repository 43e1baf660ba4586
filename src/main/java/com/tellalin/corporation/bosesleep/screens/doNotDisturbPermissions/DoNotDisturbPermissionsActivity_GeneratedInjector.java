/*
 * Declares one hook that fills the injected members of a given DoNotDisturbPermissionsActivity.
 */
package com.tellalin.corporation.bosesleep.screens.doNotDisturbPermissions;

public interface DoNotDisturbPermissionsActivity_GeneratedInjector {
  void injectDoNotDisturbPermissionsActivity(
      DoNotDisturbPermissionsActivity doNotDisturbPermissionsActivity);
}
