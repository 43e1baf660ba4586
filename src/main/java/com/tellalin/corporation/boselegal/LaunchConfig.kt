package com.tellalin.corporation.boselegal

import android.app.Activity
import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Launch configuration for our activities
 * @param activityClass that will be launched
 * @param resId for data to be loaded
 */
internal sealed class LaunchConfig private constructor(
    override val activityClass: Class<out Activity>,
    override val resId: Int
) :
    Launchable, ResourceContainer {

    /**
     * Text takes a string resource and Html takes a raw resource. Both end up in resId, so only
     * the activity class tells which kind it is.
     */
    class Text(@StringRes private val eulaTextId: Int, activityClass: Class<out Activity>) :
        LaunchConfig(activityClass, eulaTextId)

    class Html(@RawRes private val eulaHtmlId: Int, activityClass: Class<out Activity>) :
        LaunchConfig(activityClass, eulaHtmlId)
}
