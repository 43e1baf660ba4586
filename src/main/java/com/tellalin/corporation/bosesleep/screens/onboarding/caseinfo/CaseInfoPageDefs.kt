/*
 * Describes the three pages of the charging case walkthrough by their layout resources. It maps
 * each pager position to the view ids, video size, video name and animation style that the pager
 * needs. Every lookup first turns the position into a layout id, so the order of resIdArray
 * decides which page gets which values. A page that lacks an element gets a fallback value: -1 for
 * ids, 0 for sizes.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.PageDefs

class CaseInfoPageDefs : PageDefs {

    companion object {
        val resIdArray = intArrayOf(
                R.layout.fragment_info_charged,
                R.layout.fragment_info_charging,
                R.layout.fragment_info_got_it
        )
    }

    override val size: Int = resIdArray.size

    override fun getLayoutId(position: Int): Int {
        // A position outside 0 until size throws, and every lookup built on this call throws with
        // it.
        return resIdArray[position]
    }

    override fun getImageViewId(position: Int): Int {
        // Only the first page shows a still image; the other two pages use video.
        return when (getLayoutId(position)) {
            R.layout.fragment_info_charged -> R.id.chargingCaseImageView
            else -> -1
        }
    }

    override fun getVideoViewId(position: Int): Int {
        return when (getLayoutId(position)) {
            R.layout.fragment_info_charging -> R.id.chargingCaseVideoView
            R.layout.fragment_info_got_it -> R.id.chargingSleepbudsVideoView
            else -> -1
        }
    }

    override fun getPlaceholderViewId(position: Int): Int {
        return when (getLayoutId(position)) {
            R.layout.fragment_info_charging -> R.id.chargingCasePlaceholderView
            R.layout.fragment_info_got_it -> R.id.chargingSleepbudsPlaceholderView
            else -> -1
        }
    }

    override fun getVideoWidth(position: Int): Int {
        return when (getLayoutId(position)) {
            // Both video pages use 600 by 640, while the still-image page reports 0 for width and
            // height.
            R.layout.fragment_info_charging, R.layout.fragment_info_got_it -> 600
            else -> 0
        }
    }

    override fun getVideoHeight(position: Int): Int {
        return when (getLayoutId(position)) {
            R.layout.fragment_info_charging, R.layout.fragment_info_got_it -> 640
            else -> 0
        }
    }

    override fun getVideoName(position: Int): String {
        return when (getLayoutId(position)) {
            R.layout.fragment_info_charging -> "case_info_charging_case_night"
            R.layout.fragment_info_got_it -> "case_info_charging_sleepbuds_night"
            else -> ""
        }
    }

    override fun getPosition(layoutId: Int): Int {
        // A layout id that is not in the list maps to position 0 instead of failing. For example,
        // fragment_info_got_it gives 2.
        return (0 until size).firstOrNull { layoutId == getLayoutId(it) } ?: 0
    }

    override fun getAnimationStyle(position: Int): Int {
        return when (getLayoutId(position)) {
            // Only the video pages get style 1; the image page gets -1.
            R.layout.fragment_info_charging, R.layout.fragment_info_got_it -> 1
            else -> -1
        }
    }

    override fun getSubtitleViewId(position: Int): Int {
        return when(getLayoutId(position)) {
            R.layout.fragment_info_charging -> R.id.pageChargingSubtitle
            R.layout.fragment_info_got_it -> R.id.pageGotItSubtitle
            else -> -1
        }
    }
}
