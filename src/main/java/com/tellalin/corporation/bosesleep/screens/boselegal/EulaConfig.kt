package com.tellalin.corporation.bosesleep.screens.boselegal

import androidx.annotation.RawRes
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.EulaActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.HtmlEulaActivity

/**
 * A configuration of a Launchable which includes a resource ID of the content to display in the end user license agreement
 */
sealed class EulaConfig private constructor(private val launchConfig: LaunchConfig) : Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * Configures an HTML end-user license agreement
     */
    class Html(@RawRes eulaHtmlId: Int): EulaConfig(LaunchConfig.Html(eulaHtmlId, HtmlEulaActivity::class.java))

    /**
     * Configures a text end-user license agreement
     */
    class Text(@RawRes eulaTextId: Int): EulaConfig(LaunchConfig.Text(eulaTextId, EulaActivity::class.java))
}
