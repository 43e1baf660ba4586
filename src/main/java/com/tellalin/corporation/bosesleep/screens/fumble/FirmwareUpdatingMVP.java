package com.tellalin.corporation.bosesleep.screens.fumble;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

/**
 * Base interface for the Presenter and View parts of the Firmware updating MVP.
 */
public class FirmwareUpdatingMVP {
    /**
     * Defines the interface for the View part of the Fumble MVP.  Provides data for the
     * activity to display in response to user interaction.
     */
    public interface View extends BaseMvp.View {
        /**
         * Let the view know that the user has canceled the fumble operation and the view
         * should take whatever steps are necessary to close down the UI elements associated
         * with that operation.
         */
        void fumbleCancelled();

        /**
         * Let the view know that the fumble operation has completed successfully.
         */
        void fumbleDone();

        /**
         * Let the view know that there has been an error in the middle of the fumble operation
         * and the view should close the UI elements associated with the operation.
         */
        void fumbleError();

        /**
         * Let the view know that the update has been successful
         */
        void onUpdateSuccess();
    }

    /**
     * Defines the methods the Presenter part of the Firmware updating MVP must implement.
     */
    public interface Presenter extends BaseMvp.Presenter {
        /**
         * Informs the presenter of the view that it is supporting.
         *
         * @param view the view which corresponds to this presenter
         */
        void setView(FirmwareUpdatingMVP.View view);

        /**
         * Call this method to start the fumble operation: the connection and charge of the buds
         * are checked, then the update is downloaded and sent to the buds.
         */
        void startFumble();

        /**
         * Call this method to signal to the presenter and fumble that the fumble process
         * has timed out.
         * This will shut down the fumble.
         */
        void forceQuitFumble();

        /**
         * Call this method to tell the firmware manager whether an over the air update is
         * in progress.
         *
         * @param isOTAing true if an over the air update is in progress.
         */
        void setOTAStatus(boolean isOTAing);
    }
}
