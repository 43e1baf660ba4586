/*
 * Lists every outcome a sound delete can end in. Each variant carries the sound's title so whoever
 * observes the result can name the sound, and CancelException also carries the cancellation.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo

import java.util.concurrent.CancellationException

sealed class DeleteResult(val title: String) {
    // deletion succeeded
    class Success(title: String) : DeleteResult(title)
    class Disconnected(title: String) : DeleteResult(title)
    /**
     * Emitted when bleManagers.isPhoneFreeMode holds, which is checked before any other delete
     * precondition.
     */
    class Pfm(title: String) : DeleteResult(title)
    class TransferInProgress(title: String) : DeleteResult(title)
    class LowBattery(title: String) : DeleteResult(title)
    class BothBudDeletesFailed(title: String) : DeleteResult(title)
    class NoFileIdProvided(title: String) : DeleteResult(title)
    class CancelException(val exception: CancellationException, title: String) : DeleteResult(title)
}
