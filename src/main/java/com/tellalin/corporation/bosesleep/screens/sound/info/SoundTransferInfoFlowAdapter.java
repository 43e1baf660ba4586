/*
 * Supplies one tip fragment per page of a SoundTransferInfoFlow built for the given mode. Every
 * page receives the same product, so the closing page can show it.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info;

import androidx.fragment.app.FragmentManager;

import com.tellalin.corporation.bosesleep.content.product.ProductPreview;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowAdapter;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment.SwipeFlowFragment;

public class SoundTransferInfoFlowAdapter extends SwipeFlowAdapter {

    private final ProductPreview soundInformation;

    public SoundTransferInfoFlowAdapter(FragmentManager fm,
                                        SwipeFlowFragment.Listener listener,
                                        ProductPreview sound,
                                        Boolean isInfoOnly) {
        super(fm, new SoundTransferInfoFlow(isInfoOnly), listener);
        this.soundInformation = sound;
    }

    @Override
    protected SwipeFlowFragment getFragmentByPosition(int position) {
        // Each call builds a new fragment from the page config at that position together with the
        // stored product.
        return SoundTransferInfoFlowFragment.buildFragment(swipingFlow
                .getPageConfigByPosition(position), soundInformation);
    }
}
