package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.tellalin.corporation.bosesleep.base.BaseReceiverActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowAdapter;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.SwipeFlowViewPager;
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.fragment.SwipeFlowFragment;
import com.tellalin.corporation.hypno.databinding.ActivitySwipeBinding;

public abstract class SwipeFlowActivity extends BaseReceiverActivity implements SwipeFlowFragment.Listener {
    protected LinearLayout pageMonitor;
    /**
     * Must be assigned before any click arrives, because the click handlers read its page count.
     */
    protected SwipeFlowAdapter adapter;
    protected SwipeFlowViewPager viewPager;
    private ActivitySwipeBinding binding;

    /**
     * Inflates the swipe layout and sets up the view pager with swiping disabled.
     *
     * @param savedInstanceState previously saved instance state, if any
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySwipeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewPager = binding.viewPager;
        pageMonitor = binding.pageMonitor;
        // With swiping off, only the bottom button, bottom link and back navigation change pages.
        binding.viewPager.setSwipingEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUI();
    }

    /**
     * Determines button back navigation behavior, if you are not on
     * the first page of the scrolling flow the back button will bring
     * you to the previous page. If you are on the first page, then
     * back button acts as default and returns to previous activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() != 0) {
            binding.viewPager.goToPreviousPage();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Determines action taken on button click: on the last page the flow is
     * confirmed and the activity finishes, otherwise the next page is shown.
     */
    @Override
    public void onBottomButtonClick(ToolbarParams toolbarParams) {
        // In a three-page flow, item 2 is the last page, so a click there confirms instead of
        // advancing.
        if (binding.viewPager.getCurrentItem() == adapter.getCount() - 1) {
            onConfirmClicked();
            // The subclass's confirmation runs before finish().
            this.finish();
        } else {
            binding.viewPager.goToNextPage();
        }
    }

    @Override
    public void onBackButtonClick() {
        // Toolbar back follows the same rule as the system back button.
        onBackPressed();
    }

    @Override
    public void onCloseButtonClick() {
        closeUntilRoot();
    }

    @Override
    public void onBottomLinkClick() {
        // The link jumps to the last page without confirming; the bottom button there must still
        // be pressed to finish.
        binding.viewPager.goToPage(adapter.getCount() - 1);
    }

    /** Subclasses define the viewpager adapter. */
    public abstract SwipeFlowAdapter getAdapter();

    /** Subclasses define the confirmation behavior. */
    public abstract void onConfirmClicked();
}
