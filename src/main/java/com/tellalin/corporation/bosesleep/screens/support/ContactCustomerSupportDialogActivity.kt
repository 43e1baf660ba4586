/*
 * Shows the customer-support dialog and lets the user dial support from it. Hilt injects the URL
 * provider, and buildPresenter hands it to the presenter with the base dialog's collaborators.
 * onCreate attaches this view and asks the presenter for the contents, which come back through
 * showContent as HTML. dialSupport opens the dialer when the presenter asks for it.
 */
package com.tellalin.corporation.bosesleep.screens.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity
import com.tellalin.corporation.bosesleep.url.UrlProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactCustomerSupportDialogActivity :
        ContactCustomerSupportDialogMVP.View,
        Hilt_ContactCustomerSupportDialogActivity() {
    /**
     * Hands this activity to the base dialog as its view, since the activity implements the
     * support dialog's View.
     */
    override fun getDialogView(): ContactCustomerSupportDialogMVP.View = this

    @Inject lateinit var urlProvider: UrlProvider

    /**
     * Builds a new presenter from the given config, passing the base dialog's fields plus the
     * injected urlProvider, which the presenter uses to fill in the support link.
     */
    override fun buildPresenter(config: DialogConfig): ContactCustomerSupportDialogPresenter {
        return ContactCustomerSupportDialogPresenter(
                analyticsManager,
                touchListener,
                config,
                clock,
                autoUpdateResources,
                urlProvider
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set before initializeContents, because that call ends by pushing text
        // to the view through showContent.
        presenter.setView(this)
        presenter.initializeContents()
    }

    override fun showContent(text: String) {
        // The !! throws if the current layout has no dialog_default_content_text view.
        findViewById<TextView>(R.id.dialog_default_content_text)!!.run {
            this.text = HtmlCompat.fromHtml(
                    text,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // Without LinkMovementMethod, the links in the parsed HTML would show but could not be
            // tapped.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun dialSupport(uri: Uri) {
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, uri))
    }
}
