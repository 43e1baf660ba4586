/*
 * Declares the single hook through which a DashBoardActivity receives its injected dependencies.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard;

public interface DashBoardActivity_GeneratedInjector {
  void injectDashBoardActivity(DashBoardActivity dashBoardActivity);
}
