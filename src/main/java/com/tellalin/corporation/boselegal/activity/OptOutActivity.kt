/*
 * Privacy opt-out screen. It reads the app name ("ANK") and the current opt-out flag ("TOOK") from
 * the launching intent, then shows a switch that is on when the user is not opted out. Each toggle
 * logs an event and sets RESULT_OK with the inverted switch state. Because resultIntent is shared,
 * a later toolbar close adds "UCB" to the same intent, so both extras come back together.
 */
package com.tellalin.corporation.boselegal.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.tellalin.corporation.boselegal.R
import com.tellalin.corporation.boselegal.tracking.LegalEvent

class OptOutActivity : BaseActivity() {
    private lateinit var appName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        appName = intent.getStringExtra("ANK")
        // This runs before super.onCreate so the night mode applies to this screen's creation.
        AppCompatDelegate.setDefaultNightMode(intent.getIntExtra(APP_THEME_KEY, -1))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_opt_out)
        val optOutText = findViewById<TextView>(R.id.optOutContent)
        val optOutSwitch = findViewById<SwitchCompat>(R.id.optOutSwitch)
        optOutText.text = getString(R.string.opt_out_content, appName)
        // An absent "TOOK" reads as false, so the switch starts checked.
        optOutSwitch.isChecked = !intent.getBooleanExtra("TOOK", false)
        optOutSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            log(if (isChecked) LegalEvent.OPT_OUT_CHECKED_ON else LegalEvent.OPT_OUT_CHECKED_OFF)
            // For example, unchecking the switch returns "TOOK" = true.
            setResult(Activity.RESULT_OK, resultIntent.putExtra("TOOK", !isChecked))
        }
    }
    override fun getToolbarTitleId() = R.string.privacy_policy
    fun onPrivacyLinkClicked(view: View) {
        log(LegalEvent.PRIVACY_POLICY_CLICKED)
        goToWeb("https://legal.example/privacypolicy")
    }
}
