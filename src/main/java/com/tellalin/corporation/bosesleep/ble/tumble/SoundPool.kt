/*
 * Lets callers ask whether a sound id belongs to a pool.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

interface SoundPool {
    fun containsSound(id: Int): Boolean
}
