package com.tellalin.corporation.boselegal.activity

import android.app.Activity
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.tellalin.corporation.boselegal.R
import com.tellalin.corporation.boselegal.tracking.EventManager
import com.tellalin.corporation.boselegal.tracking.LegalEvent

/** Base class controlling the standard toolbar layout */
abstract class BaseActivity : AppCompatActivity() {

    /** An Intent to be preinstantiated and stored in the activity on creation. This Intent will have
     * a boolean flag "UCB" added to it and be returned as the result on close. */
    protected val resultIntent = Intent()

    /**
     * Subclasses get the shared toolbar wiring just by setting a layout. When hasToolbar is true,
     * the layout must contain toolbar, titleText, closeButton and backButton.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!hasToolbar()) return
        findViewById<ConstraintLayout>(R.id.toolbar).apply {
            findViewById<TextView>(R.id.titleText).setText(getToolbarTitleId())
            findViewById<TextView>(R.id.titleText).movementMethod = ScrollingMovementMethod()
            findViewById<ImageButton>(R.id.closeButton).setOnClickListener { onCloseClicked(it) }

            findViewById<ImageButton>(R.id.backButton).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    onBackPressed()
                    log(LegalEvent.BACK_BUTTON_CLICKED)
                }
            })
        }
    }

    /** Get resource id for the toolbar title */
    @StringRes
    protected open fun getToolbarTitleId() = R.string.legal

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When a child screen closes with "UCB" set, this screen closes too, so one close tap
        // unwinds every screen started for a result.
        if (resultCode == Activity.RESULT_OK && data?.getBooleanExtra("UCB", false) == true) {
            onCloseClicked(null)
        }
    }

    /**
     * Sets "UCB" so the caller can tell close from back. The view is null when the call comes from
     * onActivityResult.
     */
    private fun onCloseClicked(view: View?) {
        resultIntent.putExtra("UCB", true)
        setResult(Activity.RESULT_OK, resultIntent)
        log(LegalEvent.CLOSE_BUTTON_CLICKED)
        finish()
    }

    /** Log the supplied event */
    protected fun log(event: LegalEvent) = EventManager.logEvent(event)

    /** Whether or not to show the toolbar. Defaults to true. */
    protected open fun hasToolbar() = true
}
