/*
 * Holds the view and presenter contracts of the sound picker. The presenter gets the view through
 * setView, then sends it the list and the selected index. The activity reads the selection back on
 * exit through isSoundSelected and getSelectedSoundId.
 */
package com.tellalin.corporation.bosesleep.screens.freemode.selectsound;

import com.tellalin.corporation.bosesleep.base.BaseMvp;
import com.tellalin.corporation.bosesleep.content.product.ProductPreview;

import java.util.List;

public class PhoneFreeModeSelectSoundMVP {
    PhoneFreeModeSelectSoundMVP() {
        // Only a holder for the interfaces; not meant to be instantiated.
    }

    interface View extends BaseMvp.View {
        void loadMaskingSoundsAdapter(List<ProductPreview> productPreviewList);

        /**
         * Takes a position in the list passed to loadMaskingSoundsAdapter, not a sound id.
         */
        void setCurrentMaskingSound(int maskingSoundIndex);
    }

    public interface Presenter extends BaseMvp.Presenter {
        void setView(View view);

        void selectSound(int maskingSoundId);

        boolean isSoundSelected();

        /**
         * Boxed return; the activity reads it only after isSoundSelected returns true.
         */
        Integer getSelectedSoundId();
    }
}
