/*
 * Defines the contract between the sound-removal screen and its presenter. The view exposes calls
 * that draw the sound list, the free-space bar and text, and the continue footer, and that
 * navigate onward. The presenter takes setup and the continue click, and, through the adapter
 * listener it extends, the row selection and play clicks.
 */
package com.tellalin.corporation.bosesleep.screens.sound.remove;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;
import com.tellalin.corporation.bosesleep.screens.sound.preview.SoundPreviewState;

import java.util.Collection;
import java.util.List;

/**
 * View and presenter contracts for removing sounds.
 */

public class SoundRemoveMVP {

    SoundRemoveMVP() {}

    interface View extends BaseMvp.View {

        void initSoundRemoveRecyclerView(@NonNull List<SoundPreviewState> soundPreviewStates);

        void setSpaceCountTextView(int spaceCountInKB);

        void hideContinueFooterView();

        void showContinueFooterView();

        void setAllSetTextView();

        void setSpaceProgressbar(int percentProgress);

        void updateSoundItemView(int position);

        /**
         * Receives the sound being added and the ids chosen for deletion, so the next screen knows
         * what to install and what to remove.
         */
        void goToCriticalInfoScreen(@NonNull SoundInformation newSoundInformation,
                                    Collection<Integer> soundIdsToDelete);
    }

    public interface Presenter extends BaseMvp.Presenter, SoundRemoveAdapter.SoundRemoveListener {

        void setView(@NonNull View view,
                     @NonNull SoundInformation newSoundInformation,
                     int freeCapacityInBytes, TumbleManager tumbleManager);

        void onContinueButtonClick();
    }
}
