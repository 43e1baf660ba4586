package com.tellalin.corporation.bosesleep.screens.onboarding

/**
 * Provide class with mapping of page positions to resource IDs
 */
interface PageDefs {
    val size: Int
    fun getLayoutId(position: Int): Int
    /**
     * Reverse of getLayoutId: maps a layout ID back to its page position.
     */
    fun getPosition(layoutId: Int): Int
    /**
     * A default of -1 means the page has no such view or resource, so callers must check before
     * using it.
     */
    fun getVideoViewId(position: Int): Int = -1
    fun getImageViewId(position: Int): Int = -1
    fun getPlaceholderViewId(position: Int): Int = -1
    fun getVideoName(position: Int): String = ""
    fun getAnimationStyle(position: Int): Int = -1

    //Whether the video file name is used without a hardware type suffix
    fun skipHardwareTypeSuffix(position: Int): Boolean { return false }

    //String resource ID for onboarding page
    fun getHtmlStringId(position: Int): Int = -1

    //TextView ID to which html string is set
    fun getHtmlTextViewId(position: Int): Int = -1

    //TextView ID for subtitle
    fun getSubtitleViewId(position: Int): Int = -1

    //Get video layout info for the page
    fun getLookVideoInfo(position: Int): Pair<Pair<Int,String>, Pair<Int,String>>? { return null }

    //Get preferred video dimensions
    fun getVideoWidth(position: Int):Int { return 0 }
    /**
     * A 0 width or height means no preferred size is given.
     */
    fun getVideoHeight(position: Int):Int { return 0 }
}
