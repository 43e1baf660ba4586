/*
 * Dagger entry point with the single method that fills the injected fields of a
 * DefaultHypnoDialogActivity.
 */
package com.tellalin.corporation.bosesleep.screens.dialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface DefaultHypnoDialogActivity_GeneratedInjector {
  void injectDefaultHypnoDialogActivity(DefaultHypnoDialogActivity defaultHypnoDialogActivity);
}
