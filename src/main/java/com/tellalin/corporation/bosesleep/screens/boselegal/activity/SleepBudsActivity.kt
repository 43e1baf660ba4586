/*
 * Sleepbuds information screen opened from the legal menu. Its close button finishes with
 * RESULT_OK and a "UCB" flag. LegalActivity started this screen with SLEEPBUDS_REQUEST_CODE, so it
 * reads that flag and closes as well.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SleepBudsActivity : Hilt_SleepBudsActivity() {

    override fun closeImageClick() {
        val intent = Intent()
        intent.putExtra("UCB", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getToolbarParams(): ToolbarParams {
        return ToolbarParams(true, true, R.string.bose_sleepbuds_tm_title, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets a layout directly instead of inflating into createBaseView as the other screens
        // here do.
        setContentView(R.layout.activity_sleepbuds)
    }
}
