/*
 * Declares the single hook through which a ConnectingActivity receives its injected dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.connecting;

public interface ConnectingActivity_GeneratedInjector {
  void injectConnectingActivity(ConnectingActivity connectingActivity);
}
