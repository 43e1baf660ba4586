/*
 * Declares how audio is coordinated across both buds. It exposes alarm, masking and app audio,
 * plus per-side LeftRightPair values for file id, request id and playlist status. It also declares
 * operations to play synced sound, initialise state, handle playlists by file id and resync after
 * reconnection.
 */
package com.tellalin.corporation.bosesleep.audio.distiller

import com.tellalin.corporation.bosesleep.ble.characteristic.PlaylistStatusResponse
import com.tellalin.corporation.bosesleep.ble.characteristic.audio.AudioCharacteristic
import com.tellalin.corporation.bosesleep.screens.sound.preview.PreviewManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

interface BudAudioDistiller {
    val isAlarmPlaying: Boolean
    var currentMaskingAudio: AudioCharacteristic
    val currentAppAudio: AudioCharacteristic
    /**
     * Both id pairs are nullable, so an implementation can report no pair at all. Among the
     * properties, only currentMaskingAudio can be assigned.
     */
    val currentlyPlayingSoundFileId: LeftRightPair<Int>?
    val currentlyPlayingRequestId: LeftRightPair<Int>?
    val playlistStatus: LeftRightPair<PlaylistStatusResponse.PlaylistStatus?>
    val previewManager: PreviewManager
    fun playSyncedSound(budAudioCharacteristic: AudioCharacteristic)
    fun initBudAudioStates()
    fun loadPlaylist(playlistFileId: Int)
    fun queuePlaylist(playlistFileId: Int)
    fun cancelPlaylist(playlistFileId: Int)
    fun syncAudioOnReconnection()
}
