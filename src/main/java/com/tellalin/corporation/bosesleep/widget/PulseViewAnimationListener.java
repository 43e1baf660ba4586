package com.tellalin.corporation.bosesleep.widget;

/**
 * A listener that implements the onAnimationEnd that can be optionally used to listen
 * and handle those events.
 */
public interface PulseViewAnimationListener {
    /**
     * Called when the last ripple of a set ends; while a listener is set the ripples do not
     * repeat.
     */
    void onAnimationEnd();
}
