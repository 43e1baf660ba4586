/*
 * Runs tumbles on a pair of tumble servers, one item pair at a time, and folds every run into one
 * TumbleStepsResult. For each item pair it reports starting progress, checks that the servers are
 * connected, and builds one tumble per server at the same time on the IO dispatcher. Each build
 * deletes files, queries state, fetches data and then builds. Both tumbles then run through
 * RunTumblesStep, and their results are gathered. A disconnection, a failed build or a
 * cancellation stops the loop early and returns its own result, and results from earlier pairs are
 * then discarded.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.step

import androidx.annotation.VisibleForTesting
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.battery.BatteryMonitor
import com.tellalin.corporation.bosesleep.ble.tumble.runner.MutableTumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.ProgressHelper
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListenerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerModel
import com.tellalin.corporation.bosesleep.ble.tumble.runner.step.RunTumblesStep.TumbleRunResult
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import timber.log.Timber

class TumbleRunnerStepper(
    tumbleServers: LeftRightPair<TumbleServer>,
    private val tumbleItemPairs: List<LeftRightPair<TumbleItem>>,
    private val tumbleRunnerModel: TumbleRunnerModel,
    private val tumbleRunnerListenerModel: MutableTumbleRunnerListenerModel,
    private val progressHelper: ProgressHelper,
    private val budFileManager: HypnoBudFileManager,
    private val fileDownloader: FileDownloader,
    private val tumbleFactory: Tumble.Factory<TumbleServer>,
    private val batteryMonitor: BatteryMonitor
) {
    /**
     * Servers are matched to items by position when zipped with each item pair's list, so both
     * lists must come out in the same order; zip stops at the shorter list.
     */
    private val tumbleServerList: List<TumbleServer> =
        tumbleServers.toList()

    companion object {
        private const val TAG = "TUMBLE@STEPPER@"
    }

    /**
     * Do whatever steps are needed to run tumble(s).
     */
    internal suspend fun go(): StepTumbleRunner.TumbleStepsResult =
        with(CoroutineScope(coroutineContext + Dispatchers.IO)) {
            // Gathers results across all item pairs; it is read only if every pair finishes
            // without an early return.
            val tumbleRunResults = mutableListOf<TumbleRunResult>()

            try {
                Timber.tag(TAG).d("doTumbleSteps - begin - items = $tumbleItemPairs")

                tumbleItemPairs.forEach { itemPair ->
                    Timber.tag(TAG).d("TumbleItemPair - $itemPair")

                    progressHelper.doStartingProgress(itemPair)

                    // Connection is checked again before each item pair, not only the first, and
                    // any failure returns DisconnectedAtStart.
                    if (!CheckConnectionStep(tumbleServerList).go()) {
                        Timber.tag(TAG).w("TumbleServer(s) not connected")
                        return StepTumbleRunner.TumbleStepsResult.DisconnectedAtStart
                    } else {
                        Timber.tag(TAG).d("TumbleServers are connected")
                    }

                    // Each side is built in its own async child of the IO scope, and awaitAll
                    // waits for both; a failed build yields null instead of a pair.
                    val builtTumbles = itemPair.toList().zip(tumbleServerList)
                        .map { (tumbleItem, tumbleServer) ->
                            async {
                                buildTumble(tumbleServer, tumbleItem)?.let {
                                    tumbleServer to it
                                }
                            }
                        }
                        .awaitAll()

                    // A single null means this pair is not run at all, and results already
                    // gathered from earlier pairs are dropped.
                    if (builtTumbles.any { it == null }) {
                        Timber.tag(TAG).w("Not all tumbles were built, erroring")
                        return StepTumbleRunner.TumbleStepsResult.Interrupted()
                    } else {
                        Timber.tag(TAG).d("Built all tumbles")
                    }

                    // After the null check every entry survives, so the map holds one tumble per
                    // server, keyed by the server that will run it.
                    val tumbles = builtTumbles.filterNotNull().toMap()

                    val results = RunTumblesStep(
                        tumbles,
                        tumbleRunnerModel,
                        tumbleRunnerListenerModel,
                        progressHelper
                    ).go()

                    Timber.tag(TAG).d("Got tumble results - $results")

                    // Results are appended in item-pair order.
                    tumbleRunResults.addAll(results)
                }

                // With no item pairs the list is empty, and the conversion below yields Done.
                val tumbleStepsResult = tumbleRunResults.toTumbleStepsResult()

                Timber.tag(TAG).d("Returning tumble stepper result - $tumbleStepsResult")

                return tumbleStepsResult
            } catch (e: CancellationException) {
                // Cancellation is turned into a Canceled result and not rethrown to the caller.
                Timber.tag(TAG).w(e, "tumble stepper cancelled")

                return when(e) {
                    is StepTumbleRunner.TumbleCancellationException -> {
                        // Only TumbleCancellationException carries the clearTumbleData choice; any
                        // other cancellation uses Canceled's default.
                        StepTumbleRunner.TumbleStepsResult.Canceled(e.clearTumbleData)
                    }
                    else -> {
                        StepTumbleRunner.TumbleStepsResult.Canceled()
                    }
                }
            }
        }

    /**
     * Query a specific Tumble for state, get its tumble data, and build a [Tumble].
     *
     * @param tumbleServer the [TumbleServer]
     * @param tumbleItem the [TumbleItem]
     */
    suspend fun buildTumble(
        tumbleServer: TumbleServer,
        tumbleItem: TumbleItem
    ): Tumble? {
        // Do (optional) file delete.
        if (!tumbleItem.filesToDelete.getSoundIds().isEmpty()) {
            // Deletion runs only when there are sound ids to delete, and a failed delete stops the
            // build before the tumble state is queried.
            val didDeleteFiles =
                DeleteFilesStep(tumbleServer, tumbleItem, budFileManager).go()
            if (!didDeleteFiles) {
                Timber.tag(TAG).w("Failed to delete files - address = ${tumbleServer.tumbleAddress} - file ids = ${tumbleItem.filesToDelete}")
                return null
            } else {
                Timber.tag(TAG).d("Deleted files - address = ${tumbleServer.tumbleAddress}")
                // The success signal reports product ids, while the delete step was chosen by
                // sound ids; tryEmit does not suspend the build.
                tumbleRunnerListenerModel.signal.tryEmit(
                    TumbleRunnerListenerModel.Signal.DeleteSuccess(
                        tumbleItem.filesToDelete.getProductIds()
                    )
                )
            }
        }

        // Query the tumble for state.
        val tumbleStateResponse = QueryTumbleStateStep(tumbleServer).go()
        // A null state means this side cannot be built, so go() reports the pair as Interrupted.
        if (tumbleStateResponse == null) {
            Timber.tag(TAG).w("Did not get tumblestateresponse - address = ${tumbleServer.tumbleAddress}")
            return null
        } else {
            Timber.tag(TAG).d("Got tumblestateresponse - address = ${tumbleServer.tumbleAddress} - $tumbleStateResponse")
        }

        // Get the tumble data.
        val tumbleData =
            GetTumbleDataStep(tumbleItem, fileDownloader).go()
        // Data is fetched only after the state query succeeds, and both are needed by
        // BuildTumbleStep.
        if (tumbleData == null) {
            Timber.tag(TAG).w("Did not get tumbledata - address = ${tumbleServer.tumbleAddress}")
            return null
        } else {
            Timber.tag(TAG).d("Got tumbledata - address = ${tumbleServer.tumbleAddress} - $tumbleData")
        }

        // Finally, build the tumble to run.
        return BuildTumbleStep(
            tumbleServer,
            tumbleStateResponse,
            tumbleData,
            tumbleFactory,
            batteryMonitor
        )
            .go()
            .also {
                Timber.tag(TAG).d("Built tumble - address = ${tumbleServer.tumbleAddress}")
            }
    }

    /**
     * Consolidates a list of [TumbleRunResult] into a [StepTumbleRunner.TumbleStepsResult].
     *
     * @receiver The list of [TumbleRunResult].
     */
    @VisibleForTesting
    internal fun List<TumbleRunResult>.toTumbleStepsResult() = when {
        // The checks run in order. For an empty list all() is true, so it gives Done. For
        // [Success, Interrupted(r)], not all results succeeded and none is unrecoverable, so the
        // result is Interrupted carrying r's message.
        all { it == TumbleRunResult.Success } -> {
            StepTumbleRunner.TumbleStepsResult.Done
        }
        // UnrecoverableError outranks interruptions: [Interrupted(r), UnrecoverableError] gives
        // UnrecoverableError, and r is dropped.
        any { it == TumbleRunResult.UnrecoverableError } -> {
            StepTumbleRunner.TumbleStepsResult.UnrecoverableError
        }
        else -> {
            // Only the first Interrupted result supplies the reason. It is null when no result is
            // Interrupted or when that reason has no message.
            val reason = this
                .filterIsInstance<TumbleRunResult.Interrupted>()
                .firstOrNull()
                ?.reason
                ?.message
            StepTumbleRunner.TumbleStepsResult.Interrupted(reason)
        }
    }
}
