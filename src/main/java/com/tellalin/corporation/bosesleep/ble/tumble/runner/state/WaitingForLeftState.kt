/*
 * Queries the left device's tumble state and waits for its reply before moving on to the
 * right-side wait. executeOnce sends the query to the left server. handleTumbleStateResponse
 * advances only when the reply's address matches the left server's tumble address and otherwise
 * returns this same state, so replies from other devices are ignored. The left reply is carried
 * into the state that getNextState builds, and the two nested subclasses override only that method
 * to choose their own branch of the right-side wait.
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
 * The base variant passes optional per-side configs on to the right-side wait. Configs may be
 * null, as the ForCancel subclass passes, and skipBatteryCheck is forwarded unchanged.
 */
@Deprecated("New tumblerunners coming soon")
open class WaitingForLeftState<T : TumbleServer>(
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
        if (deviceAddress == servers.left.tumbleAddress) {
            // The matching left reply is the trigger, and it is handed on so it can later be
            // paired with the right reply.
            getNextState(response)
        } else {
            this
        }

    /**
     * Subclasses override only this factory method, so the address check in
     * handleTumbleStateResponse stays shared by all variants.
     */
    protected open fun getNextState(response: TumbleStateResponse): TumbleRunnerState =
        WaitingForRightState(
            response,
            servers,
            tumbleFactory,
            fileDownloader,
            configs,
            skipBatteryCheck,
            display
        )

    override fun executeOnce(tumbleRunnerListener: TumbleRunnerListener, tumbleListener: TumbleListener) {
        Timber.d("querying for left tumble state")
        // Neither listener is used here; the answer arrives later through
        // handleTumbleStateResponse, not as a result of this call.
        servers.left.queryTumbleState()
    }

    /**
     * Builds the configs from each side's item with map, which keeps configs and items paired per
     * side, and keeps the full items for the sound-carrying right-side state.
     */
    @Deprecated("New tumblerunners coming soon")
    class WithFiles<T : TumbleServer>(
        managers: LeftRightPair<T>,
        tumbleFactory: Tumble.Factory<T>,
        fileDownloader: FileDownloader,
        private val tumbleItems: LeftRightPair<TumbleItem>,
        skipBatteryCheck: Boolean,
        display: TumbleDisplay
    ) : WaitingForLeftState<T>(
        managers,
        tumbleFactory,
        fileDownloader,
        tumbleItems.map { it.config },
        skipBatteryCheck,
        display
    ) {

        override fun getNextState(response: TumbleStateResponse): TumbleRunnerState =
            WaitingForRightState.WithSounds(
                response,
                servers,
                tumbleFactory,
                fileDownloader,
                tumbleItems,
                skipBatteryCheck,
                display
            )
    }

    /**
     * The cancel variant has no configs and always skips the battery check. It carries only a file
     * id through to the cancel branch of the right-side wait.
     */
    @Deprecated("New tumblerunners coming soon")
    class ForCancel<T : TumbleServer>(
        managers: LeftRightPair<T>,
        tumbleFactory: Tumble.Factory<T>,
        fileDownloader: FileDownloader,

        private val fileId: Int,
        display: TumbleDisplay
    ) : WaitingForLeftState<T>(
        managers,
        tumbleFactory,
        fileDownloader,
        null,
        true,
        display
    ) {

        override fun getNextState(response: TumbleStateResponse): TumbleRunnerState =
            WaitingForRightState.ForCancel(
                response,
                servers,
                tumbleFactory,
                fileDownloader,
                fileId,
                display
            )
    }
}
