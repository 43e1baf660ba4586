/*
 * Repeat takeover variant that opens the HTML EULA without requesting a result.
 */
package com.tellalin.corporation.boselegal.activity

class RepeatHtmlTakeoverActivity : RepeatTakeoverActivity() {
    override fun goToEula() = HtmlEulaActivity.start(this, eulaId)
}
