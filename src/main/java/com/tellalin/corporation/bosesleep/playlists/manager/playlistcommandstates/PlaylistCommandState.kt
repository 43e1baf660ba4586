/*
 * Declares the queue, load and cancel commands that every playlist command state must implement
 * for a playlist file id.
 */
package com.tellalin.corporation.bosesleep.playlists.manager.playlistcommandstates

interface PlaylistCommandState {
    fun queuePlaylist(playlistFileId: Int)
    fun loadPlaylist(playlistFileId: Int)
    fun cancelPlaylist(playlistFileId: Int)
}
