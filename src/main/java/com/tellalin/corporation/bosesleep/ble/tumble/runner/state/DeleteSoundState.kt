/*
 * Deletes one file from one earbud, removes the stored descriptor for it, and then moves on to a
 * supplied following state. executeOnce sends the delete, first writing default audio if that file
 * is the one currently playing. handleFileDeleted then turns the device's answer into the next
 * state: answers from another address go to the base class, SUCCESS or FILE_NOT_FOUND advances,
 * and any other status moves to a reset state that reports the transfers as interrupted.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

@Deprecated(message = "New tumblerunners coming soon")
class DeleteSoundState<T : TumbleServer>(
    servers: LeftRightPair<T>,
    fileDownloader: FileDownloader,
    tumbleFactory: Tumble.Factory<T>,
    private val fileId: Int,
    private val serverToDeleteFrom: T,
    private val followingState: TumbleRunnerState,
    skipBatteryCheck: Boolean,
    private val budFileManager: HypnoBudFileManager,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(
    servers = servers,
    fileDownloader = fileDownloader,
    tumbleFactory = tumbleFactory,
    skipBatteryCheck = skipBatteryCheck,
    display = display
) {



    /**
     * Sends commands only and waits for no response; the outcome arrives later through
     * handleFileDeleted.
     */
    override fun executeOnce(
        tumbleRunnerListener: TumbleRunnerListener,
        tumbleListener: TumbleListener
    ) {

        Timber.d("Deleting file %d from device: %s", fileId, serverToDeleteFrom.tumbleAddress)
        Timber.e("currently playing file: %d",serverToDeleteFrom.currentlyPlayingSoundId)
        // Only can delete a sound id if it is not currently playing
        if( serverToDeleteFrom.currentlyPlayingSoundId != fileId){
            // The file is not playing, so it can be deleted directly.
            serverToDeleteFrom.deleteFile(fileId)
        } else{
            Timber.d("Writing default audio since we are attempting to delete the currently playing file")
            // The playing file is replaced by default audio first, and the delete is sent right
            // after in the same call, without waiting for a reply to the audio write.
            serverToDeleteFrom.writeDefaultAudio()
            serverToDeleteFrom.deleteFile(fileId)
        }

    }

    /**
     * A delete reply from the other earbud is not handled here and goes to the base class.
     */
    override fun handleFileDeleted(deviceAddress: String, response: TumbleResponse): TumbleRunnerState {
        if( deviceAddress != serverToDeleteFrom.tumbleAddress) {
            return super.handleFileDeleted(deviceAddress, response)
        }


        // FILE_NOT_FOUND counts as success because the file is absent either way. The address test
        // repeats the guard above and is always true at this point.
        return if ((response.status == TumbleResponse.Status.SUCCESS ||
                        response.status == TumbleResponse.Status.FILE_NOT_FOUND)
            && deviceAddress == serverToDeleteFrom.tumbleAddress
        ) {
            // The local descriptor is removed only after the device confirms, so a failed delete
            // keeps it.
            budFileManager.deleteFileDescriptor(deviceAddress, fileId)
            followingState
        } else {
            // Any other status leads to an anonymous reset state that, once its reset is done,
            // tells the runner listener the transfers were interrupted.
            object : ResetState<T>(servers, fileDownloader, tumbleFactory, display) {
                override fun executeAfterReset(
                    tumbleRunnerListener: TumbleRunnerListener,
                    tumbleListener: TumbleListener
                ) {
                    // Passes null as the argument to the interruption callback.
                    tumbleRunnerListener.onTumblesInterrupted(null)
                }
            }
        }
    }

}
