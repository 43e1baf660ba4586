/*
 * Contract between the support dialog's view and presenter, built on the shared base dialog
 * contracts.
 */
package com.tellalin.corporation.bosesleep.screens.support

import android.net.Uri
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP

interface ContactCustomerSupportDialogMVP {
    interface View : HypnoDialogMVP.View {
        fun showContent(text: String)
        fun dialSupport(uri: Uri)
    }

    interface Presenter : HypnoDialogMVP.Presenter<View> {
        fun initializeContents()
    }
}
