/*
 * Reissues file creation after an earlier failure. It uses tumble-file creation when the server
 * offers it and sound-file creation otherwise. A SUCCESS or INVALID_PARAM response asks for the
 * file properties and hands control to followingState. A HAL_ERROR with retries left builds
 * another RetryCreateState with one fewer retry, and every other outcome goes to the state from
 * getErrorState.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleData
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleState
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse

import timber.log.Timber

/**
 * retryCount is the number of further attempts still allowed. Starting at 2, three HAL errors in a
 * row go through counts 2, 1 and 0, and the third error leads to the error state.
 */
class RetryCreateState(tumble: Tumble, tumbleServer: TumbleServer, tumbleData: TumbleData,
                       private val retryCount:Int, private val followingState: TumbleState)
    : BaseTumbleState(tumble, tumbleServer, tumbleData) {

    override fun execute(listener: TumbleListener) {
        Timber.w("Retrying to create file after HAL or invalid param error. retries remaining: %d", retryCount)
        if(tumbleServer.isCreateFileAvailable) {
            tumbleServer.createTumbleFile(data.file.fileId, data.size, data.file.metaDataBytes)
        } else {
            tumbleServer.createSoundFile(data.file.fileId, data.size)
        }
    }

    override fun onCreateTumbleFile(response: TumbleResponse): TumbleState {
        // INVALID_PARAM is handled exactly like SUCCESS here, so the file properties are still
        // requested and followingState is returned.
        return if (response.status == TumbleResponse.Status.SUCCESS || response.status == TumbleResponse.Status.INVALID_PARAM) {
            tumbleServer.getFileProperties(data.file.fileId)
            followingState
        }
        else {
            if(retryCount > 0 && response.status == TumbleResponse.Status.HAL_ERROR) {
                RetryCreateState(tumble, tumbleServer, data, retryCount - 1, followingState)
            } else {
                getErrorState(response)
            }
        }
    }

    /**
     * Responses to sound-file creation go through the same retry and hand-off rules as tumble-file
     * responses.
     */
    override fun onCreateSound(response: TumbleResponse) = onCreateTumbleFile(response)
}
