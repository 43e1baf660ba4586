/*
 * Declares an empty class that holds no state or behavior.
 */
package com.tellalin.bosesleep.audio.sync;

public class /* synthetic */ BudTime_$$ExternalSynthetic0 {}
