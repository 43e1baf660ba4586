/*
 * Second step of a two-sided query: it waits for the right device's tumble state reply and
 * combines it with the left reply gathered earlier. executeOnce asks the right server for its
 * state. handleTumbleStateResponse advances only for a reply from the right server's tumble
 * address and otherwise stays in this state. The pair of responses goes to getNextState, which by
 * default builds a DetermineSoundState with the configs. The WithSounds subclass routes to
 * LeftDataState with the full items, and ForCancel routes to DetermineSoundState.ForCancel with a
 * file id.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.state

import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleConfig
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleListener
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.response.TumbleStateResponse
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerListener
import com.tellalin.corporation.bosesleep.ble.tumble.runner.TumbleRunnerState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import timber.log.Timber

/**
 * leftResponse comes from the left-side wait and is held unchanged until the right reply arrives.
 * configs may be null.
 */
@Deprecated("New tumblerunners coming soon")
open class WaitingForRightState<T : TumbleServer>(
    private val leftResponse: TumbleStateResponse,
    managers: LeftRightPair<T>,
    tumbleFactory: Tumble.Factory<T>,
    fileDownloader: FileDownloader,
    private val configs: LeftRightPair<TumbleConfig>?,
    skipBatteryCheck: Boolean,
    display: TumbleDisplay
) : BaseTumbleRunnerState<T>(
    managers,
    fileDownloader,
    tumbleFactory,
    skipBatteryCheck,
    display
) {

    override fun handleTumbleStateResponse(
        deviceAddress: String,
        response: TumbleStateResponse
    ): TumbleRunnerState =
        if (deviceAddress == servers.right.tumbleAddress) {
            // Order matters here: the stored left reply goes into the left slot and the new reply
            // into the right slot, so downstream states can read each side by position.
            getNextState(LeftRightPair(leftResponse, response))
        } else {
            // A reply from any address other than the right server's leaves the state unchanged,
            // so the wait continues.
            this
        }

    protected open fun getNextState(responses: LeftRightPair<TumbleStateResponse>): TumbleRunnerState =
        DetermineSoundState(
            servers,
            fileDownloader,
            tumbleFactory,
            responses,
            configs,
            skipBatteryCheck,
            display
        )

    override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        Timber.d("querying for right tumble state")
        // Neither listener is used; the reply is handled later by handleTumbleStateResponse.
        servers.right.queryTumbleState()
    }

    @Deprecated("New tumblerunners coming soon")
    class WithSounds<T : TumbleServer>(
        tumbleStateResponse: TumbleStateResponse,
        managers: LeftRightPair<T>,
        tumbleFactory: Tumble.Factory<T>,
        fileDownloader: FileDownloader,
        private val tumbleItems: LeftRightPair<TumbleItem>,
        skipBatteryCheck: Boolean,
        display: TumbleDisplay
    ) : WaitingForRightState<T>(
        tumbleStateResponse,
        managers,
        tumbleFactory,
        fileDownloader,
        tumbleItems.map { it.config },
        skipBatteryCheck,
        display
    ) {

        // Unlike the base class, this variant hands the full items, not only the mapped configs,
        // to LeftDataState along with both responses.
        override fun getNextState(responses: LeftRightPair<TumbleStateResponse>): TumbleRunnerState =
            LeftDataState(
                tumbleItems,
                servers,
                tumbleFactory,
                fileDownloader,
                responses,
                skipBatteryCheck,
                display
            )
    }

    @Deprecated("New tumblerunners coming soon")
    class ForCancel<T : TumbleServer>(
        tumbleStateResponse: TumbleStateResponse,
        managers: LeftRightPair<T>,
        tumbleFactory: Tumble.Factory<T>,
        fileDownloader: FileDownloader,
        private val fileId: Int,
        display: TumbleDisplay
    ) : WaitingForRightState<T>(
        tumbleStateResponse,
        managers,
        tumbleFactory,
        fileDownloader,
        null,
        true,
        display
    ) {

        /**
         * The cancel path passed no configs and a fixed true for skipBatteryCheck to the base
         * class, so only the file id and the paired responses travel onward here.
         */
        override fun getNextState(responses: LeftRightPair<TumbleStateResponse>): TumbleRunnerState =
            DetermineSoundState.ForCancel(
                servers,
                fileDownloader,
                tumbleFactory,
                responses,
                fileId,
                display
            )
    }
}
