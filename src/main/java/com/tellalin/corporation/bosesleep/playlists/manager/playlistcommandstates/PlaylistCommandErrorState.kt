package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * Sending new commands should result in a no-op.
 * Cancelling is forwarded to both buds.
 */
class PlaylistCommandErrorState(val bleManagers: LeftRightPair<HypnoBleManager>) :
    PlaylistCommandState {
    /**
     * Queue is ignored here; only cancel reaches the buds from this state.
     */
    override fun queuePlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun loadPlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        // Cancel goes to both bud managers with the same file id, even after an error.
        bleManagers.applyToBoth { hypnoBleManager ->
            hypnoBleManager.cancelPlaylist(playlistFileId)
        }
    }
}
