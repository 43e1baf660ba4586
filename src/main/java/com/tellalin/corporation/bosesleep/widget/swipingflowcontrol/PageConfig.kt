package com.tellalin.corporation.bosesleep.widget.swipingflowcontrol

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import java.io.Serializable

/**
 * View Configuration of a page in the swipe flow.
 */
interface PageConfig : Serializable {
    /**
     * Inflates the header into the header frame on the page
     */
    fun inflateHeader(container: ViewGroup)

    /**
     * Resource id for Header Title
     */
    @get:StringRes
    val titleRes: Int

    /**
     * Resource id for Header Body
     */
    @get:StringRes
    val bodyRes: Int

    /**
     * Parameters for the button
     */
    val swipeFlowButtonParams: ButtonParams?

    /**
     * Parameters for the link
     */
    val swipeFlowLinkParams: LinkParams?

    /**
     * Resource id for the header layout
     */
    @get:LayoutRes
    val headerRes: Int

    /**
     * Resource id for Video
     */
    @get:RawRes
    val videoRes: Int

    /**
     * Toolbar configuration for the page
     */
    val toolbarParams: ToolbarParams?
}
