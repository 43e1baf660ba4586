/*
 * Declares the entry point that injects dependencies into AlertsNeedToConnectActivity.
 */
package com.tellalin.corporation.bosesleep.screens.alerts;

public interface AlertsNeedToConnectActivity_GeneratedInjector {
  void injectAlertsNeedToConnectActivity(AlertsNeedToConnectActivity alertsNeedToConnectActivity);
}
