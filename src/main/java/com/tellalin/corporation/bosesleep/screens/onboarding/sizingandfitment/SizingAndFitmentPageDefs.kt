/*
 * Describes the four sizing pages to the wizard pager: which layout sits at each position and
 * which views, videos and sizes it uses. Each per-position method first takes the layout at that
 * index of resIdArray and then switches on it. The array's order is therefore the page order, and
 * a position outside 0 to 3 throws. A missing feature is signalled by -1 for ids, an empty name, 0
 * for sizes, or null for the video pair.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.PageDefs

class SizingAndFitmentPageDefs : PageDefs {
    /**
     * 4 with the current array.
     */
    override val size: Int
        get() = resIdArray.size

    override fun getPosition(layoutId: Int): Int {
        // Searches the positions in order. A layout not in the array yields 0, the same as the
        // first page; e.g. fragment_sizing_check gives 3, while any unknown id gives 0.
        return (0 until size).firstOrNull { layoutId == resIdArray[it] } ?: 0
    }

    override fun getLayoutId(position: Int): Int {
        return resIdArray[position]
    }

    /**
     * -1 means the page has no text view filled from an HTML string.
     */
    override fun getHtmlTextViewId(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_too_large -> R.id.tooLargeTextView
            R.layout.fragment_sizing_too_small -> R.id.tooSmallTextView
            else -> -1
        }
    }

    /**
     * -1 means the page has no HTML string; the layouts handled match those in getHtmlTextViewId.
     */
    override fun getHtmlStringId(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_too_large -> R.string.tooLargeTextUpdated
            R.layout.fragment_sizing_too_small -> R.string.tooSmallTextUpdated
            else -> -1
        }
    }

    /**
     * The look page gets -1 here because its two videos are described by getLookVideoInfo instead.
     */
    override fun getVideoViewId(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check -> R.id.checkVideoView
            R.layout.fragment_sizing_feel -> R.id.feelVideoView
            R.layout.fragment_sizing_try -> R.id.tryVideoView
            else -> -1
        }
    }

    /**
     * Names exist only for the three single-video pages that have ids in getVideoViewId; the look
     * page gets an empty name.
     */
    override fun getVideoName(position: Int): String {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check -> "check_night"
            R.layout.fragment_sizing_feel -> "feel_night"
            R.layout.fragment_sizing_try -> "try_night"
            else -> ""
        }
    }

    /**
     * All four pages share 600 by 640, including the look page whose two videos come from
     * getLookVideoInfo.
     */
    override fun getVideoWidth(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check,
            R.layout.fragment_sizing_feel,
            R.layout.fragment_sizing_look,
            R.layout.fragment_sizing_try -> SIZING_VIDEO_WIDTH
            else -> 0
        }
    }

    override fun getVideoHeight(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check,
            R.layout.fragment_sizing_feel,
            R.layout.fragment_sizing_look,
            R.layout.fragment_sizing_try -> SIZING_VIDEO_HEIGHT
            else -> 0
        }
    }

    /**
     * Unlike the video view ids, every page, including look, has a placeholder view.
     */
    override fun getPlaceholderViewId(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check -> R.id.checkPlaceholderView
            R.layout.fragment_sizing_feel -> R.id.feelPlaceholderView
            R.layout.fragment_sizing_look -> R.id.lookPlaceholderView
            R.layout.fragment_sizing_try -> R.id.tryPlaceholderView
            else -> -1
        }
    }

    /**
     * All four current pages use style 1; -1 is returned only for a layout outside this set.
     */
    override fun getAnimationStyle(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_check,
            R.layout.fragment_sizing_feel,
            R.layout.fragment_sizing_look,
            R.layout.fragment_sizing_try -> 1
            else -> -1
        }
    }

    override fun getLookVideoInfo(position: Int): Pair<Pair<Int, String>, Pair<Int, String>>? {
        // The first pair is the "small" video, the second pair the "large" video.
        // Pages without such a pair of videos return null.
        return when (resIdArray[position]) {
            R.layout.fragment_sizing_look ->
                Pair(R.id.lookSmallVideoView, "look_small_night") to
                        Pair(R.id.lookLargeVideoView, "look_large_night")
            else -> null
        }
    }

    companion object {
        private const val SIZING_VIDEO_HEIGHT = 640
        private const val SIZING_VIDEO_WIDTH = 600

        /**
         * The index is the pager position: try 0, feel 1, look 2, check 3.
         */
        val resIdArray = intArrayOf(
            R.layout.fragment_sizing_try,
            R.layout.fragment_sizing_feel,
            R.layout.fragment_sizing_look,
            R.layout.fragment_sizing_check,
        )
    }
}
