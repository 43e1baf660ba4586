/*
 * Declares the entry point that injects dependencies into AlertsAppActivity.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

public interface AlertsAppActivity_GeneratedInjector {
  void injectAlertsAppActivity(AlertsAppActivity alertsAppActivity);
}
