package com.tellalin.corporation.boselegal

import android.app.Activity
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tellalin.corporation.boselegal.activity.HtmlTakeoverActivity
import com.tellalin.corporation.boselegal.activity.RepeatHtmlTakeoverActivity
import com.tellalin.corporation.boselegal.activity.RepeatTakeoverActivity
import com.tellalin.corporation.boselegal.activity.TakeoverActivity

/**
 * Launch configuration for Takeover Pages
 * @param launchConfig for our Takeover activities
 */
sealed class TakeoverConfig private constructor(private val launchConfig: LaunchConfig) :
    Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * Launch configuration for the Takeover text activity.
     * @param eulaTextId text that will be loaded
     */
    class Text(@StringRes eulaTextId: Int) :
        TakeoverConfig(
            LaunchConfig.Text(
                eulaTextId,
                TakeoverActivity::class.java
            )
        )

    /**
     * Launch configuration for the Takeover Repeat text activity.
     * @param eulaTextId text that will be loaded
     */
    class RepeatText(@StringRes eulaTextId: Int) :
        TakeoverConfig(
            LaunchConfig.Text(
                eulaTextId,
                RepeatTakeoverActivity::class.java
            )
        )

    /**
     * Launch configuration for the Takeover html activity.
     * @param eulaHtmlId text that will be loaded
     */
    class Html(@RawRes eulaHtmlId: Int) :
        TakeoverConfig(LaunchConfig.Html(eulaHtmlId, HtmlTakeoverActivity::class.java))

    /**
     * Launch configuration for the Takeover Repeat html activity.
     * @param eulaHtmlId text that will be loaded
     */
    class RepeatHtml(@RawRes eulaHtmlId: Int) :
        TakeoverConfig(
            LaunchConfig.Html(
                eulaHtmlId,
                RepeatHtmlTakeoverActivity::class.java
            )
        )
}
