/*
 * Declares one method for injecting dependencies into a ConfirmUpdateFragment.
 */
package com.tellalin.corporation.bosesleep.screens.fumble;

public interface ConfirmUpdateFragment_GeneratedInjector {
  void injectConfirmUpdateFragment(ConfirmUpdateFragment confirmUpdateFragment);
}
