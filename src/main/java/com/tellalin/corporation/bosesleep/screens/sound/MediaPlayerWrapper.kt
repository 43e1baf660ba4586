/*
 * Pairs an ExoPlayer with a flag that release sets before it releases the player.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import com.google.android.exoplayer2.ExoPlayer

internal class MediaPlayerWrapper(val mediaPlayer: ExoPlayer) {
	var isReleased = false

	fun release() {
		isReleased = true
		mediaPlayer.release()
	}
}
