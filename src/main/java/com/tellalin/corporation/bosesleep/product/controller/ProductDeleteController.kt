/*
 * Deletes a sound file from the buds in parallel, with one coroutine for each bud that has a
 * tumble server, and turns the per-bud outcomes into a DeleteResult. A success also publishes the
 * product id through soundDeleted on the shared tumble controller model.
 */
package com.tellalin.corporation.bosesleep.product.controller

import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.tumble.util.FileDeleteHelper
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.DeleteResult
import com.tellalin.corporation.bosesleep.tumble.controller.MutableProductTumbleControllerModel
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async

class ProductDeleteController @Inject constructor(
    private val bleManagers: LeftRightPair<HypnoBleManager>,
    private val fileManager: HypnoBudFileManager,
    private val mutableProductTumbleControllerModel: MutableProductTumbleControllerModel
) {
    /**
     * Deletes a file on every connected bud and reports success when at least one bud
     * deleted it.
     */
    suspend fun deleteFile(
        fileId: Int,
        productId: String,
        title: String,
        fileDeleteHelper: FileDeleteHelper? = null
    ): DeleteResult {
        // The scope takes the caller's context and job, so cancelling the caller also cancels
        // every pending bud delete.
        val scope = CoroutineScope(coroutineContext)
        val result: MutableList<Deferred<Boolean>> = mutableListOf()

        try {
            // Buds whose tumbleServer is null are skipped. If neither bud has one, the list stays
            // empty and the result is BothBudDeletesFailed.
            bleManagers.toList().mapNotNull { it.tumbleServer }.forEach { tumbleServer ->
                result.add(
                    scope.async {
                        (fileDeleteHelper ?: FileDeleteHelper(tumbleServer, fileManager))
                            .deleteFile(fileId, TIMEOUT_MS)
                    }
                )
            }
            val deleteSuccesses: List<Boolean> = result.awaitAll()

            // One success is enough: left true and right false still gives Success.
            if (deleteSuccesses.any { it }) {
                mutableProductTumbleControllerModel.soundDeleted.value = productId
                return DeleteResult.Success(title)
            } else {
                return DeleteResult.BothBudDeletesFailed(title)
            }
        } catch (e: CancellationException) {
            // Cancellation is returned as a result rather than rethrown.
            return DeleteResult.CancelException(e, title)
        }
    }

    companion object {
        /**
         * Time limit, in milliseconds, passed to each bud's delete.
         */
        private const val TIMEOUT_MS = 2000L
    }
}
