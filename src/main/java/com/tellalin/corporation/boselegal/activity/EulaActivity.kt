/*
 * Shows a license agreement whose string resource id arrives in the launching intent under
 * EULA_KEY. onCreate sets up the toolbar layout from BaseActivity, then fills the text view from
 * getEulaText, which subclasses override to change the source format.
 */
package com.tellalin.corporation.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.StringRes
import com.tellalin.corporation.boselegal.R

open class EulaActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_eula)
        findViewById<TextView>(R.id.eulaText).apply {
            // LinkMovementMethod makes any link spans in the text respond to taps.
            movementMethod = LinkMovementMethod()
            text = getEulaText()
        }
    }

    protected open fun getEulaText(): CharSequence = intent.getIntExtra(EULA_KEY, 0).let { getString(it) }
    override fun getToolbarTitleId() = R.string.license_agreement

    companion object {
        fun start(activity: Activity, @StringRes eulaId: Int, requestCode: Int? = null) {
            val intent = Intent(activity, EulaActivity::class.java).putExtra(EULA_KEY, eulaId)
            // With a request code, the caller gets this screen's result, so a close-button "UCB"
            // flag can reach the caller's onActivityResult; without one, nothing is returned.
            requestCode?.also { activity.startActivityForResult(intent, it) }
                ?: activity.startActivity(intent)
        }
    }
}
