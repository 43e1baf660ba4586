/*
 * Contract for controlling playlists on a left/right device pair: commands take a playlist file
 * id, and each getter returns one value per side.
 */
package com.tellalin.corporation.bosesleep.playlists.manager

import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.util.LeftRightPair

interface PlaylistManager {
  fun loadPlaylist(playlistFileId: Int)

  fun cancelPlaylist(playlistFileId: Int)

  fun queuePlaylist(playlistFileId: Int)

  fun getPlaylistStatus(): LeftRightPair<PlaylistStatusResponse.PlaylistStatus?>

  fun getCurrentlyPlayingSoundFileId(): LeftRightPair<Int>

  fun getCurrentlyPlayingRequestId(): LeftRightPair<Int>
}
