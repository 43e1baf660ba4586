package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment.SwipeFlowFragment;

public abstract class SwipeFlowAdapter extends FragmentPagerAdapter {
    protected final SwipingFlow swipingFlow;
    protected final SwipeFlowFragment.Listener listener;

    public SwipeFlowAdapter(FragmentManager fm,
                            SwipingFlow flow,
                            SwipeFlowFragment.Listener listener) {
        // Only the visible page reaches resumed; neighbouring pages the pager keeps alive stay at
        // started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        swipingFlow = flow;
        this.listener = listener;
    }

    /**
     * Subclasses define how the appropriate fragment is inflated depending on
     * the information provided in the page flow object.
     *
     * @param position The number of the page being generated.
     */
    @Override
    public Fragment getItem(int position) {
        SwipeFlowFragment fragment = getFragmentByPosition(position);
        // Every fragment built here gets the shared listener, so subclasses need not set it.
        fragment.setListener(listener);
        return fragment;
    }

    protected abstract SwipeFlowFragment getFragmentByPosition(int position);

    @Override
    public int getCount() {
        // The page count follows the flow's config list, so the flow must be populated before the
        // pager asks.
        return swipingFlow.getFlowLength();
    }
}
