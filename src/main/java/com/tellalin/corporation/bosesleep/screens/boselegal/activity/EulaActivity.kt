/*
 * Shows a license text whose resource id arrives in the EULA_KEY extra, and getEulaText builds the
 * text, which subclasses override for other formats. Callers launch it through start. Its close
 * button finishes with a "UCB" flag so that a parent screen that started it for a result can close
 * as well.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityEulaBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Intent extra key holding the resource id of the license text; every legal screen in this package
 * reads it.
 */
const val EULA_KEY = "EulaKey"

@AndroidEntryPoint
open class EulaActivity : Hilt_EulaActivity() {

    private lateinit var binding: ActivityEulaBinding

    companion object {
        /**
         * With a requestCode the screen is started for a result, so the caller's onActivityResult
         * sees the "UCB" flag; with none, no result comes back.
         */
        fun start(activity: Activity, eulaId: Int, requestCode: Int? = null) {
            val intent = Intent(activity, EulaActivity::class.java)
                .putExtra(EULA_KEY, eulaId)

            if (requestCode == null)
                activity.startActivity(intent)
            else
                activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun screenShouldShowPermissions(): Boolean {
        return false
    }

    override fun closeImageClick() {

        val intent = Intent()
        // Parents that started this screen for a result check this flag to close themselves too.
        intent.putExtra("UCB", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates into the container returned by createBaseView and attaches it there;
        // setContentView then installs that base view.
        binding = ActivityEulaBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        // Lets links inside the text respond to taps.
        binding.eulaText.movementMethod = LinkMovementMethod()
        binding.eulaText.text = getEulaText()
    }

    /**
     * Reads a string resource, so the extra must hold a string id; the default 0 names no
     * resource.
     */
    protected open fun getEulaText(): CharSequence = getString(intent.getIntExtra(EULA_KEY, 0))

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.license_agreement, null)
    }
}
