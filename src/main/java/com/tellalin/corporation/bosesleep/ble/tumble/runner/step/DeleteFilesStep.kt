/*
 * Deletes each sound id from the item's filesToDelete on one server through a FileDeleteHelper and
 * returns whether every deletion succeeded. The helper is built from the server, the bud file
 * manager and a flow that receives deletion results.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import androidx.annotation.VisibleForTesting
import com.tellalin.bosesleep.common.base.coroutine.MutableDropOldestSharedFlow
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.util.FileDeleteHelper

import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

class DeleteFilesStep(
    private val server: TumbleServer,
    private val item: TumbleItem,
    budFileManager: HypnoBudFileManager,
    fileDeletedFlow: MutableSharedFlow<Boolean> = MutableDropOldestSharedFlow()
) : TumbleRunnerStep<Boolean> {

    /**
     * Settable so tests can swap in another helper; go always uses whatever instance is here at
     * call time.
     */
    @VisibleForTesting
    internal var fileDeleteHelper: FileDeleteHelper = FileDeleteHelper(
        server,
        budFileManager,
        fileDeletedFlow
    )

    companion object {
        private const val TAG = "TUMBLE@STEP@DELETE@"
    }

    override suspend fun go(): Boolean {
        Timber.tag(TAG).d("Delete step - files = ${item.filesToDelete} - address - ${server.tumbleAddress}")

        // map is eager, so each delete runs in list order, one after another, and later deletes
        // still run after an earlier one returns false.
        val results = item.filesToDelete.getSoundIds().toMutableList().map { soundId ->
            fileDeleteHelper.deleteFile(soundId)
        }

        // With no files to delete, results is empty and success is true.
        val success = results.all { it }

        Timber.tag(TAG).d("Delete step complete - address - ${server.tumbleAddress} - success = $success")
        return success
    }
}
