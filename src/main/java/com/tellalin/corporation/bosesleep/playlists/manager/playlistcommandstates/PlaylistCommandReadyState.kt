package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * A cancel request is forwarded to both bleManagers.
 * Subsequent requests for a load should no-op.
 */
class PlaylistCommandReadyState(val bleManagers: LeftRightPair<HypnoBleManager>) :
    PlaylistCommandState {
    /**
     * Queue and load are both ignored once ready, so a second load is not sent.
     */
    override fun queuePlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun loadPlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        // Cancel goes to both bud managers with the same file id.
        bleManagers.applyToBoth { hypnoBleManager ->
            hypnoBleManager.cancelPlaylist(playlistFileId)
        }
    }
}
