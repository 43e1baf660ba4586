package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

/**
 * All calls coming from the UI layer should no-op.
 */
class PlaylistCommandValidatingState(val bleManagers: LeftRightPair<HypnoBleManager>) :
    PlaylistCommandState {
    /**
     * None of the three commands reach the buds while validating.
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
