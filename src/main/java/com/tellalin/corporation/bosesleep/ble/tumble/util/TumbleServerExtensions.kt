/*
 * Runs one file delete on a TumbleServer and waits for the answer on a shared flow. If the file is
 * the sound now playing, default audio is written first. The delete command is sent only after the
 * flow is subscribed. The local file descriptor is removed only when the first answer is true. A
 * timeout or a false answer yields false.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.util

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

private const val TAG = "TUMBLE@DELETE@"

suspend fun TumbleServer.deleteFileWithFlow(fileId: Int, budFileManager: HypnoBudFileManager, fileDeletedFlow: SharedFlow<Boolean>, timeoutMs: Long) : Boolean {
    Timber.tag(TAG).d("delete file - $fileId - address = ${this.tumbleAddress}")

    if (currentlyPlayingSoundId == fileId) {
        Timber.tag(TAG).d("write default audio - address = ${this.tumbleAddress}")
        writeDefaultAudio()
    }

    // Timeout, for example 5000 ms from FileDeleteHelper, covers both sending the command and
    // awaiting the reply. If it expires, the block yields null, which is logged and mapped to
    // false below.
    return withTimeoutOrNull(timeoutMs) {
        Timber.tag(TAG).d("waiting $timeoutMs MS for a delete response - address = ${this@deleteFileWithFlow.tumbleAddress}")
        // The command is sent inside onSubscription, so a reply that arrives immediately is not
        // missed. first() takes the first value emitted after subscribing.
        val deleted = fileDeletedFlow.onSubscription {
            deleteFile(fileId)
            Timber.tag(TAG).d("sent delete file command - fileId = $fileId - address = ${this@deleteFileWithFlow.tumbleAddress}")
        }.first()

        if (deleted) {
            Timber.tag(TAG).d("deleting file descriptor - fileId = $fileId - address = ${this@deleteFileWithFlow.tumbleAddress}")
            budFileManager.deleteFileDescriptor(tumbleAddress, fileId)
            true
        } else {
            false
        }
    }.also {
        if (it == null) {
            Timber.tag(TAG).w("delete file attempt timed out")
        }
    } ?: false
}
