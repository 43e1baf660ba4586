/*
 * Menu of legal links. It applies the caller's night mode, adds one inflated row per Button entry
 * to legalContainer, and sends taps to the EULA screen or a web page. A tapped row stays disabled
 * until onResume enables all rows again, which stops a second tap from opening the target twice.
 * Subclasses override goToEula to change the EULA format.
 */
package com.tellalin.corporation.boselegal.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import com.tellalin.corporation.boselegal.R
import com.tellalin.corporation.boselegal.tracking.LegalEvent

open class LegalActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate for the theme to apply. It sets a process-wide
        // default, and -1 is MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(intent.getIntExtra(APP_THEME_KEY, -1))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_legal)
        eulaId = intent.getIntExtra(EULA_KEY, 0)
        // Rows are added in enum declaration order: EULA first, then TOU.
        Button.values().forEach { button ->
            val layoutContainer = findViewById<LinearLayout>(R.id.legalContainer)
            val buttonView =
                LayoutInflater.from(this).inflate(R.layout.legal_button, layoutContainer, false)
            buttonView.findViewById<TextView>(R.id.legalButtonText).text = getString(button.titleId)
            buttonView.setOnClickListener { onClicked(button, buttonView) }
            layoutContainer.addView(buttonView)
        }
    }

    override fun onResume() {
        super.onResume()
        findViewById<LinearLayout>(R.id.legalContainer).also { legalContainer ->
            val childCount = legalContainer.childCount
            // The range runs to childCount inclusive. getChildAt returns null for that last index,
            // and the safe call skips it.
            if (childCount >= 0) for (i in 0..childCount) {
                findViewById<LinearLayout>(R.id.legalContainer).getChildAt(i)?.isEnabled = true
            }
        }
    }

    /**
     * Set in onCreate from EULA_KEY, and 0 when the extra is absent.
     */
    protected var eulaId = 0

    private fun onClicked(button: Button, view: View) {
        view.isEnabled = false
        when (button) {
            Button.EULA -> {
                goToEula()
                log(LegalEvent.EULA_CLICKED)
            }
            Button.TOU -> {
                goToWeb("https://legal.example/termsofuse")
                log(LegalEvent.TOU_CLICKED)
            }
        }
    }

    protected open fun goToEula() = EulaActivity.start(this, eulaId, EULA_REQUEST_CODE)

    private enum class Button(@StringRes val titleId: Int) {
        EULA(R.string.license_agreement),
        TOU(R.string.terms_of_use)
    }

    override fun getToolbarTitleId() = R.string.legal
}
