/*
 * Builds the support dialog's text and handles its OK button. The phone number comes from a string
 * resource read through autoUpdateResources, and the product support URL comes from urlProvider.
 * Both are inserted into the description, and the number is read again on OK to build the dial
 * URI.
 */
package com.tellalin.corporation.bosesleep.screens.support

import android.net.Uri
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogPresenter
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.AutoUpdateResources
import com.tellalin.corporation.bosesleep.util.TouchListener
import org.threeten.bp.Clock

class ContactCustomerSupportDialogPresenter(
        analyticsManager: AnalyticsManager,
        touchListener: TouchListener,
        dialogConfig: DialogConfig,
        clock: Clock,
        private val autoUpdateResources: AutoUpdateResources,
        private val urlProvider: UrlProvider
) :
        HypnoDialogPresenter<ContactCustomerSupportDialogMVP.View>(
                analyticsManager, touchListener, dialogConfig, clock
        ),
        ContactCustomerSupportDialogMVP.Presenter {

    /**
     * Phone number resource used both for the shown text and for the dialed number, so the two
     * stay the same.
     */
    val phoneNumberRes: Int = R.string.contact_customer_support_phone_number

    override fun initializeContents() {
        val phoneNumber = autoUpdateResources.getString(phoneNumberRes)
        val url: String = urlProvider.getProductSupportUrl()
        // The URL is the first format argument and the phone number the second, so the
        // placeholders in contact_customer_support_description must follow that order.
        val text = autoUpdateResources.getString(
                R.string.contact_customer_support_description, url, phoneNumber
        )

        view.showContent(text)
    }

    override fun onOkButtonClick() {
        // Reads the number again instead of keeping it from initializeContents, so this works even
        // if initializeContents has not run. The result is then prefixed with the tel: scheme.
        val uri = Uri.parse("tel:${autoUpdateResources.getString(phoneNumberRes)}")
        view.dialSupport(uri)
    }
}
