/*
 * Steps the user through three dialogs that follow a successful update. OK moves forward from step
 * 2 to 3 to 4, and OK on step 4 emits successFlowComplete. Cancel moves back one step and stops at
 * step 2. Any other config only logs an error, so isDialogConfigHandledHere lets a caller check a
 * config before forwarding its clicks.
 */
package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tellalin.bosesleep.common.extensions.emit
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import timber.log.Timber

class UpdateSuccessCoordinatorImpl : UpdateSuccessCoordinator {
    /**
     * This list is the whole set accepted by isDialogConfigHandledHere, and it matches the configs
     * the two click methods branch on.
     */
    private val handledDialogConfigs = listOf(
        DialogConfig.FirmwareUpdateStep2,
        DialogConfig.FirmwareUpdateStep3,
        DialogConfig.FirmwareUpdateStep4
    )

    private val _dialogToShow = MutableLiveData<LiveEvent<DialogConfig>>()
    override val dialogToShow: LiveData<LiveEvent<DialogConfig>> = _dialogToShow

    private val _successFlowComplete = MutableLiveData<LiveEvent<Unit>>()
    override val successFlowComplete: LiveData<LiveEvent<Unit>> = _successFlowComplete

    override fun isDialogConfigHandledHere(config: DialogConfig): Boolean =
        handledDialogConfigs.contains(config)

    /** User clicked "OK" on dialog */
    override fun onDialogOkClicked(config: DialogConfig) {
        if (config == DialogConfig.FirmwareUpdateStep2) {
            // Emits through the public dialogToShow, which is the same object as _dialogToShow.
            // Example: OK on step 2 shows step 3.
            dialogToShow.emit(DialogConfig.FirmwareUpdateStep3)
        } else if (config == DialogConfig.FirmwareUpdateStep3) {
            dialogToShow.emit(DialogConfig.FirmwareUpdateStep4)
        } else if (config == DialogConfig.FirmwareUpdateStep4) {
            successFlowComplete.emit(Unit)
        } else {
            Timber.e("onDialogOkClicked - unexpected dialog appeared")
        }
    }

    override fun onDialogNegativeClicked(config: DialogConfig) {
        // This runs the forward chain in reverse. Cancel on step 4 shows step 3, and Cancel on
        // step 3 shows step 2.
        if (config == DialogConfig.FirmwareUpdateStep4) {
            dialogToShow.emit(DialogConfig.FirmwareUpdateStep3)
        } else if (config == DialogConfig.FirmwareUpdateStep3) {
            dialogToShow.emit(DialogConfig.FirmwareUpdateStep2)
        } else if (config == DialogConfig.FirmwareUpdateStep2) {
            // No previous step to go back to
        } else {
            Timber.e("onDialogNegativeClicked - unexpected dialog appeared")
        }
    }
}
