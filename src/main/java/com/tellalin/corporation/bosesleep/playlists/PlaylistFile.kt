/*
 * Describes a written playlist by directory, file name and header metadata.
 */
package com.tellalin.corporation.bosesleep.playlists

data class PlaylistFile(
    val dir: String,
    val name: String,
    val metadata: PlaylistMetaData
) {
}
