/*
 * Repeat takeover screen whose license link opens the HTML license screen.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

class RepeatHtmlTakeoverActivity : RepeatTakeoverActivity() {

    override fun goToEula() {
        HtmlEulaActivity.start(this, eulaId)
    }
}
