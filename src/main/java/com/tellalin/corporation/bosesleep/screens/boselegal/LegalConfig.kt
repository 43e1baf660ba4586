/*
 * Chooses which legal activity opens for a raw resource, text or HTML, and exposes that pair by
 * delegating to a LaunchConfig.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal

import androidx.annotation.RawRes
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.HtmlLegalActivity
import com.tellalin.corporation.bosesleep.screens.boselegal.activity.LegalActivity

/**
 * A configuration for the activity which displays legal terms.
 */
sealed class LegalConfig private constructor(private val launchConfig: LaunchConfig) : Launchable by launchConfig, ResourceContainer by launchConfig {
    /**
     * BoseLegalManager passes this resource ID as the intent's "EulaKey" extra.
     */
    class Text(@RawRes eulaTextId: Int) : LegalConfig(LaunchConfig.Text(eulaTextId, LegalActivity::class.java))
    class Html(@RawRes eulaTextId: Int) : LegalConfig(LaunchConfig.Html(eulaTextId, HtmlLegalActivity::class.java))
}
