/*
 * Feeds a ViewPager with one WizardFragment per PageDefs position. It also keeps a row of
 * indicator dots in pageMonitor in step with the selected page. The init block adds the dots and
 * highlights the first one, then a page-change listener repaints the dots on every selection.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.PageDefs

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page reach the resumed state, so
 * WizardFragment.onResume runs as each page becomes current.
 */
class WizardPagerAdapter(
    fm: FragmentManager,
    inflater: LayoutInflater,
    pager: ViewPager,
    private val data: PageDefs,
    private val pageMonitor: ViewGroup
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    init {
        // Add one indicator dot per page
        val pagerSize = data.size
        if (pagerSize > 0) {
            repeat(pagerSize) {
                // pageMonitor should hold only these dots, since updatePageMonitor casts its
                // children by index to ImageView.
                pageMonitor.addView(inflater.inflate(R.layout.item_indicator_dot, pageMonitor, false))
            }
        }

        // With no pages this call still runs but changes nothing, because updatePageMonitor checks
        // the count first.
        updatePageMonitor(0)

        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(pageSelected: Int) {
                updatePageMonitor(pageSelected)
            }
        })
    }

    override fun getItem(position: Int): Fragment {
        return WizardFragment.newInstance(data, position)
    }

    override fun getCount(): Int {
        return data.size
    }

    private fun updatePageMonitor(currentPage: Int) {
        val pagerSize = count
        var currentDotIndex = 0

        if (pagerSize > 0) {
            while (currentDotIndex < pagerSize) {
                // The post-increment compares the old index. With currentPage 2, the third dot
                // (child index 2) gets the selected drawable and all the others get the unselected
                // one.
                val dot = pageMonitor.getChildAt(currentDotIndex) as ImageView
                if (currentDotIndex++ == currentPage) {
                    dot.setBackgroundResource(R.drawable.ic_dot_selected)
                } else {
                    dot.setBackgroundResource(R.drawable.ic_dot_unselected)
                }
            }
        }
    }
}
