package com.tellalin.corporation.bosesleep.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.StringRes
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.ToolbarParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows a web page (help, release notes) inside the app under the toolbar, with the title and the
 * toolbar buttons the caller asks for.
 */
@AndroidEntryPoint
class MoreInfoActivity : Hilt_MoreInfoActivity() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var urlProvider: UrlProvider

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        // Links stay inside this screen instead of opening a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // Without a url the product support page is shown.
        webView.loadUrl(intent.getStringExtra(URL_KEY) ?: urlProvider.getProductSupportUrl())
    }

    override fun getToolbarParams(): ToolbarParams {
        val title = intent.getIntExtra(TITLE_KEY, 0)
        return ToolbarParams(
            intent.getBooleanExtra(SHOW_BACK_KEY, true),
            intent.getBooleanExtra(SHOW_CLOSE_KEY, false),
            if (title == 0) null else title,
            null
        )
    }

    override fun screenShouldShowPermissions(): Boolean = false

    override fun closeImageClick() {
        finish()
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val URL_KEY = "url"
        private const val SHOW_BACK_KEY = "showBackButton"
        private const val SHOW_CLOSE_KEY = "showCloseButton"

        /**
         * A title of 0 shows no title.
         */
        @JvmStatic
        fun newIntent(
            context: Context,
            @StringRes title: Int,
            url: String?,
            showBackButton: Boolean,
            showCloseButton: Boolean
        ): Intent = Intent(context, MoreInfoActivity::class.java)
            .putExtra(TITLE_KEY, title)
            .putExtra(URL_KEY, url)
            .putExtra(SHOW_BACK_KEY, showBackButton)
            .putExtra(SHOW_CLOSE_KEY, showCloseButton)
    }
}
