/*
 * Variant of the license screen that reads its text from a raw resource holding HTML and shows it
 * as styled, linkable text.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.text.Html

class HtmlEulaActivity : EulaActivity() {

    companion object {
        fun start(activity: Activity, eulaId: Int, requestCode: Int? = null) {
            val intent = Intent(activity, HtmlEulaActivity::class.java)
                .putExtra(EULA_KEY, eulaId)

            if (requestCode == null)
                activity.startActivity(intent)
            else
                activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getEulaText(): CharSequence {
        val eulaId = intent.getIntExtra(EULA_KEY, 0)
        // Here the EULA_KEY id must name a raw resource; the whole file is read into memory, and
        // use closes the reader.
        val html = resources.openRawResource(eulaId).bufferedReader().use { it.readText() }
        return Html.fromHtml(html)
    }
}
