package com.tellalin.corporation.bosesleep.ble.tumble

/**
 * A sound pool that will return true for any sound ID given.
 */
class AnySoundPool : SoundPool {
    /**
     * Every ID counts as present, so membership checks never fail.
     */
    override fun containsSound(id: Int): Boolean {
        return true
    }
}
