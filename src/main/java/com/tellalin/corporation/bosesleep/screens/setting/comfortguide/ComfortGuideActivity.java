/*
 * Hosts the comfort guide as a swipeable pager with one fragment per ComfortGuidePage value, plus
 * a row of indicator dots kept in step through the presenter. A swipe calls presenter.setPage,
 * which calls back into renderPageMonitor to highlight the matching dot. The action button path
 * goes through the presenter to close(), which finishes the activity.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.hypno.databinding.ActivityComfortGuideBinding;

import javax.inject.Inject;

public class ComfortGuideActivity extends Hilt_ComfortGuideActivity implements ComfortGuideMVP.View {
    @Inject
    ComfortGuideMVP.Presenter presenter;

    ActivityComfortGuideBinding binding;

    private class ComfortGuideAdapter extends FragmentStatePagerAdapter {
        ComfortGuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The pager supplies a position below getCount(), so it can index the enum directly.
            // For example, position 1 yields TOO_SMALL and a new ComfortGuideTooSmallFragment.
            return ComfortGuidePageFragment.getInstance(ComfortGuidePageFragment.ComfortGuidePage.values()[position]);
        }

        @Override
        public int getCount() {
            return ComfortGuidePageFragment.ComfortGuidePage.values().length;
        }
    }

    private ComfortGuideAdapter pageAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, ComfortGuideActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComfortGuideBinding.inflate(getLayoutInflater(), createBaseView(), true);
        setContentView();
        // Must run before the setPage call at the end of onCreate, because the presenter calls
        // renderPageMonitor on the view it holds and would throw if that view were still null.
        presenter.setView(this);
        pageAdapter = new ComfortGuideAdapter(getSupportFragmentManager());
        binding.comfortPager.setAdapter(pageAdapter);
        binding.comfortPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                ComfortGuideActivity.this.presenter.setPage(position);
            }
        });
        LayoutInflater layoutInflater= getLayoutInflater();
        // Adds one dot per page so that renderPageMonitor can reach each dot by child index. With
        // three pages, the monitor holds children 0 to 2.
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            binding.pageMonitor.addView(layoutInflater.inflate(R.layout.item_indicator_dot, binding.pageMonitor,false));
        }

        // The page-change listener only reports later selections, so the starting page's dot is
        // highlighted explicitly here. This relies on pageAdapter and the dots already existing.
        presenter.setPage(binding.comfortPager.getCurrentItem());
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return new ToolbarParams(
                true,
                true,
                R.string.comfort_guide_title,
                0
        );
    }

    @Override
    public void renderPageMonitor(int position) {
        // Assumes the monitor's children are exactly the dots added in onCreate. For position 2 of
        // three pages, dots 0 and 1 get the unselected drawable and dot 2 gets the selected one.
        for (int i = 0; i < pageAdapter.getCount(); i++) {
            binding.pageMonitor.getChildAt(i).setBackgroundResource(i == position ?
                    R.drawable.ic_dot_selected : R.drawable.ic_dot_unselected);
        }
    }

    void actionButtonClicked() {
        presenter.actionButtonClicked();
    }

    @Override
    public void close() {
        finish();
    }
}
