/*
 * Declares the single method through which a component injects dependencies into a
 * PlaylistTransferActivity.
 */
package com.tellalin.corporation.bosesleep.playlists.test;

public interface PlaylistTransferActivity_GeneratedInjector {
  void injectPlaylistTransferActivity(PlaylistTransferActivity playlistTransferActivity);
}
