/*
 * Shows a EULA stored as a raw HTML resource instead of a string. It reads the resource whose id
 * was passed under EULA_KEY one byte at a time into memory, then renders it with Html.fromHtml.
 */
package com.tellalin.corporation.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.text.Html
import androidx.annotation.RawRes
import java.io.ByteArrayOutputStream
import java.io.IOException

class HtmlEulaActivity : EulaActivity() {
    override fun getEulaText(): CharSequence {
        val eulaRaw = intent.getIntExtra(EULA_KEY, 0)
        val inputStream = resources.openRawResource(eulaRaw)
        val byteArrayOutputStream = ByteArrayOutputStream()
        try {
            var i = inputStream.read()
            // read returns -1 at the end of the stream, which ends the copy.
            while (i != -1) {
                byteArrayOutputStream.write(i)
                i = inputStream.read()
            }
            inputStream.close()
        } catch (e: IOException) {
            // A read failure becomes an unchecked exception thrown out of onCreate, and the
            // original IOException is not attached.
            throw RuntimeException("Unable to parse Eula HTML")
        }
        // toString decodes the bytes with the platform default charset.
        return Html.fromHtml(byteArrayOutputStream.toString())
    }

    companion object {
        /**
         * Unlike EulaActivity.start, the id here must name a raw resource.
         */
        fun start(activity: Activity, @RawRes eulaId: Int, requestCode: Int? = null) {
            val intent = Intent(activity, HtmlEulaActivity::class.java).putExtra(EULA_KEY, eulaId)
            requestCode?.also { activity.startActivityForResult(intent, it) }
                ?: activity.startActivity(intent)
        }
    }
}
