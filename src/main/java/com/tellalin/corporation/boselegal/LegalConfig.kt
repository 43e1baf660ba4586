package com.tellalin.corporation.boselegal

import android.app.Activity
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.tellalin.corporation.boselegal.activity.HtmlLegalActivity
import com.tellalin.corporation.boselegal.activity.LegalActivity

/**
 * Launch configuration for Legal Pages
 * @param launchConfig for our Legal activities
 */
sealed class LegalConfig private constructor(private val launchConfig: LaunchConfig) :
    Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * Launch configuration for the Legal text activity.
     * @param eulaTextId text that will be loaded
     */
    class Text(@StringRes eulaTextId: Int) :
        LegalConfig(LaunchConfig.Text(eulaTextId, LegalActivity::class.java))

    /**
     * Launch configuration for the Legal html activity.
     * @param eulaTextId text that will be loaded
     */
    class Html(@RawRes eulaTextId: Int) :
        LegalConfig(LaunchConfig.Html(eulaTextId, HtmlLegalActivity::class.java))
}
