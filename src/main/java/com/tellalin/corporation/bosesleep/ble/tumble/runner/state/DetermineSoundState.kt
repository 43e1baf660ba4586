/*
 * Works out which sound file, if any, a left/right device pair reports having in progress,
 * requests that file's information, and turns the answer into a LeftDataState that carries one
 * item per side. executeOnce checks each side's response against its config, picks one file id and
 * asks the file downloader for it. handleFileInformationReceived acts only on that id, so
 * chosenFileId is the state linking the two calls and executeOnce must come first. ForCancel
 * reuses the base but builds a chain of cancel states that ends in a reset.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.budfiles.FirmwareFile
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleResponse
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import io.reactivex.functions.Predicate

import timber.log.Timber

@Deprecated("New tumblerunners coming soon")
open class DetermineSoundState<T : TumbleServer>(
    servers: LeftRightPair<T>,
    fileDownloader: FileDownloader,
    tumbleFactory: Tumble.Factory<T>,
    responses: LeftRightPair<TumbleStateResponse>,
    private val configs: LeftRightPair<TumbleConfig>?,
    skipBatteryCheck: Boolean,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(servers, fileDownloader, tumbleFactory, skipBatteryCheck, display) {

    /**
     * Stays 0 until executeOnce picks an id, so earlier file information with a nonzero id goes to
     * the base handler.
     */
    private var chosenFileId = 0
    val responses: LeftRightPair<TumbleStateResponse>

    init {
        this.responses = responses
    }

    override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        // For each side, pairs the response with that side's config and uses the config's sixth
        // component as the sound pool. A side counts only if its file id is nonzero and that pool
        // contains it.
        val tumbleInProgress = responses.mapWith(configs) { response, config: TumbleConfig ->
            val soundPool = config.component6()
            response.fileId != 0 && soundPool.containsSound(response.fileId)
        }
        // The identity predicate makes checkEither true when either side is in progress. If
        // neither is, the listener is told and nothing is downloaded.
        if (!tumbleInProgress.checkEither(Predicate<Boolean> { it })) {
            Timber.d("No tumble in progress.")
            tumbleRunnerListener.onNoTumbleInProgress()
            return
        }
        val leftFileId = responses.left.fileId
        // Example: if both sides are in progress with left headLocation 100 and right 250, the
        // right id is chosen; with left at 300 it is the left id. Equal head locations also choose
        // the right id.
        val rightFileId = responses.right.fileId
        // Prefer the left side unless only the right is in progress or the right is further along
        chosenFileId = if (
            tumbleInProgress.left && (
                !tumbleInProgress.right ||
                (responses.left.headLocation > responses.right.headLocation)
                )
        ) leftFileId else rightFileId

        // Ids listed in FirmwareFile.fileIds get a firmware information lookup; every other id is
        // fetched as a sound.
        if (FirmwareFile.fileIds.contains(chosenFileId)) {
            Timber.d("Retrieving firmware file for id %d", chosenFileId)
            fileDownloader.getFirmwareFileInformationForId(chosenFileId)
        } else {
            Timber.d("Downloading file for track %d", chosenFileId)
            fileDownloader.getSoundForFileId(chosenFileId)
        }
    }

    override fun handleFileInformationReceived(
        itemAddresses: LeftRightPair<String>,
        fileId: Int,
        fileSizeBytes: Int
    ): TumbleRunnerState {
        Timber.d("Received file information for file %d", fileId)
        // The local copy lets the null check smart-cast configs for the code below.
        val configs = configs
        // With no configs, as in ForCancel, or with an id other than the chosen one, the base
        // class decides the next state.
        if (configs == null || fileId != chosenFileId) {
            return super.handleFileInformationReceived(itemAddresses, fileId, fileSizeBytes)
        }
        // Both items share the file id and size but take their own side's config and address, each
        // with a new ProductsDeleteInfo.
        val leftItem = TumbleItem(
            configs.left,
            itemAddresses.left,
            fileId,
            fileSizeBytes,
            ProductsDeleteInfo()
        )
        val rightItem = TumbleItem(
            configs.right,
            itemAddresses.right,
            fileId,
            fileSizeBytes,
            ProductsDeleteInfo()
        )
        return LeftDataState(
            LeftRightPair(leftItem, rightItem),
            servers,
            tumbleFactory,
            fileDownloader,
            responses,
            skipBatteryCheck,
            display
        )
    }

    /**
     * Passes null configs and a true skipBatteryCheck, so file information always goes to the base
     * handler here.
     */
    @Deprecated("New tumblerunners coming soon")
    class ForCancel<T : TumbleServer>(
        servers: LeftRightPair<T>,
        fileDownloader: FileDownloader,
        tumbleFactory: Tumble.Factory<T>,
        stateResponses: LeftRightPair<TumbleStateResponse>,
        private val fileId: Int,
        display: TumbleDisplay
    ) : DetermineSoundState<T>(servers, fileDownloader, tumbleFactory, stateResponses, null, true, display) {

        /**
         * Head of the cancel chain; while it is null, cancel and delete callbacks fall through to
         * the base handlers.
         */
        private var wrappedState: TumbleRunnerState? = null

        override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
            // Ends the chain: after the reset, the listener is told the tumbles were cancelled.
            val resetState = object : ResetState<T>(servers, fileDownloader, tumbleFactory, display) {
                override fun executeAfterReset(
                    tumbleRunnerListener: TumbleRunnerListener,
                    tumbleListener: TumbleListener
                ) {
                    tumbleRunnerListener.onTumblesCancelled()
                }
            }
            wrappedState = resetState

            // When both sides report a file, the left cancel runs first and hands over to the
            // right cancel, which then hands over to resetState. If neither side reports a file,
            // resetState runs alone and still reports onTumblesCancelled.
            if (responses.right.fileId != 0) {
                wrappedState = CancelTumbleState(
                    servers, servers.right, resetState,
                    tumbleFactory, fileDownloader, fileId, display
                )
            }

            if (responses.left.fileId != 0) {
                wrappedState = CancelTumbleState(
                    servers, servers.left, wrappedState ?: resetState,
                    tumbleFactory, fileDownloader, fileId, display
                )
            }
            wrappedState?.execute(tumbleRunnerListener, tumbleListener)
        }

        /**
         * Falls back to the base handler when there is no chain yet or the chain returns null.
         */
        override fun handleTumbleCanceled(deviceAddress: String, response: TumbleResponse): TumbleRunnerState {
            return (wrappedState?.onTumbleCanceled(deviceAddress, response))
                ?: super.handleTumbleCanceled(deviceAddress, response)
        }

        /**
         * Same delegation and fallback as for cancel responses, applied to file-deleted responses.
         */
        override fun handleFileDeleted(deviceAddress: String, response: TumbleResponse): TumbleRunnerState {
            return (wrappedState?.onFileDeleted(deviceAddress, response))
                ?: super.handleFileDeleted(deviceAddress, response)
        }
    }
}
