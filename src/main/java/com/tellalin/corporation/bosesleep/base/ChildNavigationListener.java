/*
 * Lets a child fragment ask its host to advance or go back.
 */
package com.tellalin.corporation.bosesleep.base;

public interface ChildNavigationListener {
    void nextFragment(BaseFragment prevFragment, BaseFragment nextFragment);

    void navigateBack();
}
