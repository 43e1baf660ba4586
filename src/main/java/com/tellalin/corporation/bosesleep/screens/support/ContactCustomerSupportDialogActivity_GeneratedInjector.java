/*
 * Declares the one method through which a dependency injector fills the fields of a
 * ContactCustomerSupportDialogActivity.
 */
package com.tellalin.corporation.bosesleep.screens.support;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface ContactCustomerSupportDialogActivity_GeneratedInjector {
  void injectContactCustomerSupportDialogActivity(
      ContactCustomerSupportDialogActivity contactCustomerSupportDialogActivity);
}
