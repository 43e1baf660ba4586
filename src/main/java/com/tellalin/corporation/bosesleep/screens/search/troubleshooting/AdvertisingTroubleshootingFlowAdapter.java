/*
 * Supplies the pages of the troubleshooting pager. The shared swiping flow maps each position to
 * its PageConfig, and that config becomes a new fragment. The constructor is package-private, so
 * only code in this package can build the adapter.
 */
package com.tellalin.corporation.bosesleep.screens.search.troubleshooting;

import androidx.fragment.app.FragmentManager;

import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowAdapter;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipingFlow;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment.SwipeFlowFragment;

public class AdvertisingTroubleshootingFlowAdapter extends SwipeFlowAdapter
{
    AdvertisingTroubleshootingFlowAdapter(FragmentManager fm, SwipingFlow swipingFlow, SwipeFlowFragment.Listener listener) {
        super(fm, swipingFlow, listener);
    }

    @Override
    protected SwipeFlowFragment getFragmentByPosition(int position) {
        // A new fragment is built for every request, so page state lives only in the config passed
        // through its arguments.
        return AdvertisingTroubleshootingFlowFragment.buildFragment(swipingFlow.getPageConfigByPosition(position));
    }
}
