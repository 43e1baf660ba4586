/*
 * Shows a fixed message screen that closes when its OK button is pressed; start launches it from a
 * Context.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tellalin.corporation.bosesleep.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoBrowserActivity : Hilt_NoBrowserActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_browser)
    }

    /**
     * The signature fits a layout onClick handler; the view argument is not used.
     */
    fun onOkButtonClicked(view: View?) {
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NoBrowserActivity::class.java)
            context.startActivity(intent)
        }
    }
}
