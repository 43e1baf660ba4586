/*
 * Fallback screen that goWeb's helper opens when no app can view a URL. It only shows a layout and
 * closes when its button is pressed.
 */
package com.tellalin.corporation.boselegal.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tellalin.corporation.boselegal.R

internal class NoBrowserActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_browser)
    }

    /**
     * The View? parameter fits the form of an XML onClick handler.
     */
    fun onOkButtonClicked(view: View?) {
        finish()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, NoBrowserActivity::class.java))
        }
    }
}
