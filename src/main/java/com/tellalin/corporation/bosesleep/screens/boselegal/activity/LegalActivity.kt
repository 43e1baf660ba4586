/*
 * Builds a legal menu with one button for each Button entry: the license text, the terms of use
 * web page and a Sleepbuds page. A click disables its button until onResume enables it again, so
 * repeated taps cannot open a screen twice. Child screens that close through their close button
 * return a "UCB" flag. onActivityResult turns that flag into closing this screen with the same
 * flag, so the whole chain of screens closes.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.bosesleep.util.goToCustomWebTab
import com.tellalin.corporation.hypno.databinding.ActivityLegalBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Request codes for child screens whose results onActivityResult checks.
 */
const val EULA_REQUEST_CODE = 66
const val SLEEPBUDS_REQUEST_CODE = 77

@AndroidEntryPoint
open class LegalActivity : Hilt_LegalActivity() {

    /**
     * The order of the entries sets the order of the buttons in the container.
     */
    private enum class Button(val titleId: Int) {
        EULA(R.string.license_agreement),
        TOU(R.string.terms_of_use),
        SLEEPBUDS(R.string.bose_sleepbuds_tm_title)
    }

    private lateinit var binding: ActivityLegalBinding

    /**
     * License resource id taken from the EULA_KEY extra in onCreate; goToEula and its overrides
     * pass it on to the license screen.
     */
    protected var eulaId: Int = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A child screen closed through its close button, so close this one as well
        if (data?.getBooleanExtra("UCB", false) == true) {
            closeImageClick()
        }
    }

    override fun closeImageClick() {
        val intent = Intent()
        intent.putExtra("UCB", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLegalBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        eulaId = intent.getIntExtra(EULA_KEY, 0)

        Button.values().forEach {
            val inflater = LayoutInflater.from(this)
            val button = inflater.inflate(R.layout.legal_button, binding.legalContainer, false)
            // Every button layout must contain legalButtonText, or the !! throws.
            button.findViewById<TextView>(R.id.legalButtonText)!!.text = getString(it.titleId)
            button.setOnClickListener { view -> onClicked(it, view) }

            binding.legalContainer.addView(button)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enable the buttons disabled on click
        (0..binding.legalContainer.childCount).forEach {
            binding.legalContainer.getChildAt(it)?.isEnabled = true
        }
    }

    private fun onClicked(button: Button, view: View) {
        // Disabled before navigating; onResume enables it again when the user comes back.
        view.isEnabled = false
        when (button) {
            Button.EULA -> goToEula()
            // The terms of use open as a web page, not a screen of this app, so no result comes
            // back from it.
            Button.TOU -> goToCustomWebTab(getString(R.string.terms_of_use_url))
            Button.SLEEPBUDS -> gotToSleepbuds()
        }
    }

    /**
     * The HTML subclass overrides this to pick another license screen; the request code lets the
     * "UCB" result reach onActivityResult.
     */
    protected open fun goToEula() {
        EulaActivity.start(this, eulaId, EULA_REQUEST_CODE)
    }

    private fun gotToSleepbuds() {
        startActivityForResult(Intent(this, SleepBudsActivity::class.java), SLEEPBUDS_REQUEST_CODE)
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.legal, null)
    }
}
