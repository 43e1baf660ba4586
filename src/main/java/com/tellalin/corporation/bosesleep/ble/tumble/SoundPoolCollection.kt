/*
 * SoundPool backed by a plain collection of ids, answering by membership.
 */
package com.tellalin.corporation.bosesleep.ble.tumble

class SoundPoolCollection(private val collection: Collection<Int>): SoundPool {
    override fun containsSound(id: Int): Boolean = collection.contains(id)
}
