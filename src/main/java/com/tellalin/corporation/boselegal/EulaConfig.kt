package com.tellalin.corporation.boselegal

import android.app.Activity
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tellalin.corporation.boselegal.activity.EulaActivity
import com.tellalin.corporation.boselegal.activity.HtmlEulaActivity

/**
 * Launch configuration for EULA texts
 * @param launchConfig for our EULA activities
 */
sealed class EulaConfig private constructor(private val launchConfig: LaunchConfig) :
    Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * Launch configuration for the EULA text activity.
     * @param eulaTextId text that will be loaded
     */
    class Text(@StringRes eulaTextId: Int) :
        EulaConfig(LaunchConfig.Text(eulaTextId, EulaActivity::class.java))

    /**
     * Launch configuration for the EULA html activity.
     * @param eulaHtmlId text that will be loaded
     */
    class Html(@RawRes eulaHtmlId: Int) :
        EulaConfig(LaunchConfig.Html(eulaHtmlId, HtmlEulaActivity::class.java))
}
