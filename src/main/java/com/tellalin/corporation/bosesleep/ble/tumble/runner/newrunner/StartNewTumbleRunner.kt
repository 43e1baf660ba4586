/*
 * Builds a tumble runner whose first state is an InitialState.WithFiles made from the left/right
 * item configs. All other wiring goes to BaseTumbleRunner. The state is created once per runner,
 * and getInitialState hands back that same object each time it is asked.
 */
package com.tellalin.corporation.bosesleep.ble.tumble.runner.newrunner

import com.tellalin.corporation.bosesleep.ble.BleTransferProcess
import com.tellalin.corporation.bosesleep.ble.budfiles.HypnoBudFileManager
import com.tellalin.corporation.bosesleep.ble.tumble.Tumble
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleDisplay
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleItem
import com.tellalin.corporation.bosesleep.ble.tumble.TumbleServer
import com.tellalin.corporation.bosesleep.ble.tumble.runner.BaseTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.multi.LegacyTumbleRunner
import com.tellalin.corporation.bosesleep.ble.tumble.runner.state.InitialState
import com.tellalin.corporation.bosesleep.screens.sound.FileDownloader
import com.tellalin.corporation.bosesleep.util.LeftRightPair

@Deprecated(message = "New tumblerunners coming soon")
class StartNewTumbleRunner<Type : TumbleServer>(
    managers: LeftRightPair<Type>,
    tumbleFactory: Tumble.Factory<Type>,
    preTumbleParser: BleTransferProcess.Parser<LegacyTumbleRunner>,
    fileDownloader: FileDownloader,
    private val initialConfigs: LeftRightPair<TumbleItem>,
    budFileManager: HypnoBudFileManager,
    display: TumbleDisplay
): BaseTumbleRunner<Type>(managers, tumbleFactory, preTumbleParser, fileDownloader, budFileManager, display) {

    /**
     * Property initializers run after the superclass constructor, so base members such as
     * tumbleDisplay already exist here. The constructor's display parameter reaches this state
     * only through the base class. preTumbleParser goes only to the base and is not used by the
     * initial state.
     */
    private val initialState = InitialState.WithFiles(
        initialConfigs,
        managers,
        tumbleFactory,
        fileDownloader,
        budFileManager,
        tumbleDisplay
    )

    /**
     * Every call returns the single cached instance, not a fresh state, so whatever that state
     * keeps between runs is reused.
     */
    override fun getInitialState(): InitialState.WithFiles<Type> = initialState
}
