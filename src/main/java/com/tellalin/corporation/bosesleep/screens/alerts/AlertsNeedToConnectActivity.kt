/*
 * Screen opened from the disconnected-bud panel on the alerts screen. It inflates its layout into
 * the base view and makes the title and description visible on every resume. Its toolbar uses the
 * same title and colour as the alerts screen.
 */
package com.tellalin.corporation.bosesleep.screens.alerts

import android.os.Bundle
import android.view.View

import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import com.tellalin.corporation.hypno.databinding.ActivityAlertsNeedToConnectBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertsNeedToConnectActivity : Hilt_AlertsNeedToConnectActivity() {
    private lateinit var binding: ActivityAlertsNeedToConnectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlertsNeedToConnectBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()
    }

    override fun onResume() {
        super.onResume()
        // Both texts are forced visible on each resume, whatever state the layout or base screen
        // left them in.
        binding.alertsConnectTitle.visibility = View.VISIBLE
        binding.alertsConnectDescription.visibility = View.VISIBLE
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.settings_alerts_title, R.color.main_background)
    }
}
