/*
 * Takeover screen whose license link opens the HTML license screen without expecting a result.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

class HtmlTakeoverActivity : TakeoverActivity() {
    override fun goToEula() {
        HtmlEulaActivity.start(this, eulaId)
    }
}
