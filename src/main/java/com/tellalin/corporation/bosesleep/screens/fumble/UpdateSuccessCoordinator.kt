package com.tellalin.corporation.bosesleep.screens.fumble

import androidx.lifecycle.LiveData
import com.tellalin.bosesleep.common.util.LiveEvent
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig

/**
 * Runs the dialog sequence after an update, Step2 to Step4, and reports when it ends.
 */
interface UpdateSuccessCoordinator {
    val dialogToShow: LiveData<LiveEvent<DialogConfig>>
    /**
     * Each event asks the screen to finish the success flow.
     */
    val successFlowComplete: LiveData<LiveEvent<Unit>>

    /** Checks whether a dialog config is handled by this coordinator */
    fun isDialogConfigHandledHere(config: DialogConfig): Boolean

    /** User clicked "OK" on dialog */
    fun onDialogOkClicked(config: DialogConfig)

    /** User clicked "Cancel" on dialog */
    fun onDialogNegativeClicked(config: DialogConfig)
}
