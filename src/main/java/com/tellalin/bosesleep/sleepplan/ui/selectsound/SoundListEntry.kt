/*
 * Holds one row of the sound-selection list, where selected marks the row matching the phase's
 * current sound.
 */
package com.tellalin.bosesleep.sleepplan.ui.selectsound

import android.net.Uri

data class SoundListEntry(
    val productId: String?,
    val soundName: String,
    val soundCategory: String,
    val soundPictureUri: Uri?,
    val selected: Boolean
)
