/*
 * No-argument callback that CustomEditText fires on each back-key release seen in onKeyPreIme.
 */
package com.tellalin.corporation.bosesleep.widget;

public interface IOnKeyboardDismissedListener {
    void onKeyboardDismissed();
}
