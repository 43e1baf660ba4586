/*
 * Describes one swiping-flow page whose header comes from a custom layout: inflateHeader inflates
 * layoutRes into the given container and, when a header drawable is set, applies it as the
 * background of the header image inside that layout.
 */
package com.tellalin.corporation.bosesleep.screens.sound.info

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.ButtonParams
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.LinkParams
import com.tellalin.corporation.bosesleep.widget.swipingflowcontrol.PageConfig

/**
 * A PageConfig that displays a header image inside of a custom viewgroup.
 */
class SoundTransferPageConfig @JvmOverloads constructor(
    override val headerRes: Int,
    override val titleRes: Int,
    override val bodyRes: Int,
    override val toolbarParams: ToolbarParams,
    override val swipeFlowButtonParams: ButtonParams,
    private val layoutRes: Int,
    override val videoRes: Int = 0,
    override val swipeFlowLinkParams: LinkParams? = null
) : PageConfig {

    override fun inflateHeader(container: ViewGroup) {
        container?.let { parentContainer ->
            LayoutInflater.from(parentContainer.context).inflate(layoutRes, parentContainer)
            // A headerRes of 0 skips the lookup altogether, and if no header_image view is found
            // the safe call skips it silently.
            if (headerRes != 0) {
                parentContainer.findViewById<ImageView>(R.id.header_image)?.setBackgroundResource(headerRes)
            }
        }
    }
}
