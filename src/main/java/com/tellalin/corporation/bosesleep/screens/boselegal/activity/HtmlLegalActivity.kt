/*
 * Legal menu whose license button opens the HTML license screen, expecting its result.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

class HtmlLegalActivity : LegalActivity() {
    override fun goToEula() {
        HtmlEulaActivity.start(this, eulaId, EULA_REQUEST_CODE)
    }
}
