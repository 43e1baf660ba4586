/*
 * Describes the three pages of the eartip-changing guide by their layout ids. resIdArray fixes
 * their order, and each lookup indexes it by position. The layout found there is then mapped to
 * its placeholder view, video view, video name, video size and animation style. A position outside
 * 0 until size throws from the array access.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.changeeartips

import androidx.annotation.IdRes
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.PageDefs

class ChangeEartipsPageDefs : PageDefs {

    /**
     * Only the sound page, the last one, returns true.
     */
    override fun skipHardwareTypeSuffix(position: Int): Boolean = resIdArray[position] == R.layout.fragment_changing_sound

    override fun getAnimationStyle(position: Int): Int =
        when (resIdArray[position]) {
            // All three pages share animation style 1.
            R.layout.fragment_changing_swap, R.layout.fragment_changing_check, R.layout.fragment_changing_sound -> 1
            else -> -1
        }

    override fun getLayoutId(position: Int): Int = resIdArray[position]

    /**
     * Read from the companion array when the instance is created, so it is 3.
     */
    override val size: Int = resIdArray.size

    @IdRes
    override fun getPlaceholderViewId(position: Int): Int =
        when (resIdArray[position]) {
            R.layout.fragment_changing_swap -> R.id.changingSwapPlaceholderView
            R.layout.fragment_changing_check -> R.id.changingCheckPlaceholderView
            R.layout.fragment_changing_sound -> R.id.changingSoundPlaceholderView
            else -> -1
        }

    /**
     * Searches linearly for the first position holding layoutId, and an unknown layout falls back
     * to 0. For example, fragment_changing_check gives 1 and any id not in the array gives 0.
     */
    override fun getPosition(layoutId: Int): Int = (0 until size)
        .firstOrNull { position -> resIdArray[position] == layoutId } ?: 0

    @IdRes
    override fun getVideoViewId(position: Int): Int =
        when (resIdArray[position]) {
            R.layout.fragment_changing_swap -> R.id.changingSwapVideoView
            R.layout.fragment_changing_check -> R.id.changingCheckVideoView
            R.layout.fragment_changing_sound -> R.id.changingSoundVideoView
            else -> -1
        }

    override fun getVideoHeight(position: Int): Int {
        return when (resIdArray[position]) {
            // Every page video is 600 wide by 640 high.
            R.layout.fragment_changing_swap, R.layout.fragment_changing_check, R.layout.fragment_changing_sound ->
                640
            else -> 0
        }
    }

    override fun getVideoName(position: Int): String {
        return when (resIdArray[position]) {
            R.layout.fragment_changing_swap -> "changing_swap_night"
            R.layout.fragment_changing_check -> "changing_check_night"
            R.layout.fragment_changing_sound -> "changing_sound_night"
            else -> ""
        }
    }

    override fun getVideoWidth(position: Int): Int {
        return when (resIdArray[position]) {
            R.layout.fragment_changing_swap, R.layout.fragment_changing_check, R.layout.fragment_changing_sound ->
                600
            else -> 0
        }
    }

    companion object {
        /**
         * This order is the page order (swap, check, sound), and every lookup above indexes into
         * it.
         */
        val resIdArray: IntArray = intArrayOf(
            R.layout.fragment_changing_swap,
            R.layout.fragment_changing_check,
            R.layout.fragment_changing_sound
        )
    }
}
