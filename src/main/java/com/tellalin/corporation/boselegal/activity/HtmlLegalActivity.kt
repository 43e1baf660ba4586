/*
 * Legal menu whose EULA button opens the HTML EULA, expecting a result.
 */
package com.tellalin.corporation.boselegal.activity

class HtmlLegalActivity : LegalActivity() {
    override fun goToEula() = HtmlEulaActivity.start(this, eulaId, EULA_REQUEST_CODE)
}
