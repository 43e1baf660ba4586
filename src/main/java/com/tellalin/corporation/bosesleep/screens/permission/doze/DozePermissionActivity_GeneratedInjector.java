/*
 * Declares the single hook through which a DozePermissionActivity receives its injected
 * dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.permission.doze;

public interface DozePermissionActivity_GeneratedInjector {
  void injectDozePermissionActivity(DozePermissionActivity dozePermissionActivity);
}
