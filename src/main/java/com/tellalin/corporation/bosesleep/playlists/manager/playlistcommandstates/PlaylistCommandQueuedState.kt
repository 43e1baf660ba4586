package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * All calls present within this state result in a no-op.
 */
class PlaylistCommandQueuedState(val bleManagers: LeftRightPair<HypnoBleManager>) :
    PlaylistCommandState {
    /**
     * Nothing reaches the buds from this state, whatever file id is passed.
     */
    override fun queuePlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun loadPlaylist(playlistFileId: Int) {
        // No-op
    }

    override fun cancelPlaylist(playlistFileId: Int) {
        // No-op
    }
}
