package com.tellalin.corporation.bosesleep.screens.boselegal

import androidx.annotation.RawRes
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.HtmlTakeoverActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.RepeatHtmlTakeoverActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.RepeatTakeoverActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.TakeoverActivity

/**
 * A configuration of a Launchable which includes a resource ID of the content to display in the takeover end user license agreement
 */
sealed class TakeoverConfig private constructor(
    private val launchConfig: LaunchConfig
) : Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * Takeover end user license agreement in html format
     */
    class Html(@RawRes eulaHtmlId: Int) : TakeoverConfig(LaunchConfig.Html(eulaHtmlId, HtmlTakeoverActivity::class.java))

    /**
     * Repeat takeover end user license agreement in html format
     */
    class RepeatHtml(@RawRes eulaHtmlId: Int) : TakeoverConfig(LaunchConfig.Html(eulaHtmlId, RepeatHtmlTakeoverActivity::class.java))

    /**
     * Repeat takeover end user license agreement in text format
     */
    class RepeatText(@RawRes eulaTextId: Int) : TakeoverConfig(LaunchConfig.Text(eulaTextId, RepeatTakeoverActivity::class.java))

    /**
     * Takeover end user license agreement in text format
     */
    class Text(@RawRes eulaTextId: Int) : TakeoverConfig(LaunchConfig.Text(eulaTextId, TakeoverActivity::class.java))
}
