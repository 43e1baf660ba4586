/*
 * Holds the sound preview screen's two contracts. The View shows the list, redraws single rows and
 * opens network settings, sound removal or critical info. The Presenter gets the view and a
 * TumbleManager through setView and receives row taps through the adapter's click listener.
 */
package com.tellalin.corporation.bosesleep.screens.sound.preview;

import androidx.annotation.NonNull;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.ble.tumble.manage.TumbleManager;
import com.tellalin.corporation.bosesleep.screens.sound.SoundInformation;

import java.util.List;

public class SoundPreviewMVP {

    /**
     * Package-private and empty; the class only namespaces the two interfaces.
     */
    SoundPreviewMVP() {}

    interface View extends BaseMvp.View {
        void goToNetworkSettings();

        void goToSoundRemoveScreen(@NonNull SoundInformation soundInformationToRemove, int position);

        void updateSoundItemView(int position);

        void initSoundPreviewList(@NonNull List<SoundPreviewState> soundPreviews);

        void goToCriticalInfoScreen(@NonNull SoundInformation soundInformation);

        void finish();
    }

    public interface Presenter extends BaseMvp.Presenter, SoundPreviewAdapter.SoundPreviewClickListener {

        void setView(@NonNull View view, TumbleManager tumbleManager);

        void onReturnFromSettings();

        void onReturnFromNetworkError();

        void onUnsyncedSoundDialogClosed();
    }
}
