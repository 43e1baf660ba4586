package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * Only loadPlaylist can be called from Idle state.
 * Loading a playlist will broadcast a load command request to both buds.
 */
class PlaylistCommandIdleState(val bleManagers: LeftRightPair<HypnoBleManager>) :
    PlaylistCommandState {
    /**
     * Queue is ignored while idle, so only load can start a playlist.
     */
    override fun queuePlaylist(playlistFileId: Int) {
        // no-op
    }

    override fun loadPlaylist(playlistFileId: Int) {
        // Both buds get the same file id so they load the same playlist.
        bleManagers.applyToBoth { hypnoBleManager ->
            hypnoBleManager.loadPlaylist(playlistFileId)
        }
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        // no-op
    }
}
