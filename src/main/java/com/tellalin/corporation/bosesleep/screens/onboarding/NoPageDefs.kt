/*
 * Empty PageDefs with zero pages, whose overridden lookups return -1, an empty video name, or
 * position 0 for any layout ID.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding

class NoPageDefs : PageDefs {
    override val size = 0
    override fun getLayoutId(position: Int): Int = -1
    override fun getPosition(layoutId: Int): Int = 0
    override fun getVideoViewId(position: Int): Int = -1
    override fun getPlaceholderViewId(position: Int): Int = -1
    override fun getVideoName(position: Int) = ""
    override fun getAnimationStyle(position: Int) = -1
}
