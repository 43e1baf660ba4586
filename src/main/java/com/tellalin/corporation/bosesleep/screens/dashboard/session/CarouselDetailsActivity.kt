/*
 * Shows one ProductPreview, passed in through newIntent, as a window pinned to the bottom of the
 * screen at nine tenths of the display height. onCreate inflates the binding, reads the preview
 * back from the intent and hands it to updateUi, which fills the title, description and blurred
 * background from the first content type. If the extra is missing, onCreate logs and returns
 * before the corners are rounded and the window is resized.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tellalin.bosesleep.common.extensions.roundTopCorners
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductContents
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.util.setTextUnderlined
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.CarouselDetailsActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Key shared by newIntent and onCreate, so both sides must use it for the preview to arrive.
 */
private const val PRODUCT_PREVIEW = "product_preview"

@AndroidEntryPoint
class CarouselDetailsActivity : Hilt_CarouselDetailsActivity()  {

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var binding: CarouselDetailsActivityBinding

    companion object {
        fun newIntent(
            context: Context,
            productPreview: ProductPreview
        ): Intent {
            return Intent(context, CarouselDetailsActivity::class.java).apply {
                // onCreate reads this back with getSerializableExtra, so writer and reader must
                // agree on key and type.
                putExtra(PRODUCT_PREVIEW, productPreview)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsTransparentBackground = true
        binding = CarouselDetailsActivityBinding.inflate(layoutInflater, createBaseView(), true)

        binding.downArrowImage.setOnClickListener {
            super.finish()
            TransitionUtils.slideDownExitTransition(this)
        }
        setContentView()
        // The safe cast gives null both when the extra is absent and when it holds another type;
        // either way the screen stays unfilled and keeps its default window size.
        val product = intent.getSerializableExtra(PRODUCT_PREVIEW) as? ProductPreview
        if (product == null) {
            Timber.e("No product found in intent")
            return
        }
        product.let {
            updateUi(it)
        }
        val rootView = binding.soundDetailsContent
        val radius = rootView.resources.getDimensionPixelSize(R.dimen.alarm_popout_card_bottom_padding)
        rootView.roundTopCorners(radius)
        // Clipping to the outline makes the content, including the loaded background image, follow
        // the rounded top corners.
        rootView.clipToOutline = true
        setWindowParameter()
    }

    private fun updateUi(productPreview: ProductPreview) {
        // Only the first content type is shown; a preview with none skips all text and the image
        // load.
        if (productPreview.contentTypes.isEmpty()) return
        val contentType = productPreview.contentTypes.first()
        with(binding.pageText) {
            setTextUnderlined(contentType.titleRes)
            setOnClickListener { onLearnMoreClick(contentType) }
        }
        binding.soundDetailsNameTextview.text = getString(contentType.titleRes)
        with(binding.soundDetailsDescriptionTextview) {
            // Only these two types get a description; the rest use GONE so the view takes no
            // space.
            when (contentType) {
                ProductContents.ContentType.GUIDED_RELAXATION,
                ProductContents.ContentType.GENERATIVE_MUSIC -> {
                    visibility = View.VISIBLE
                    text = getString(contentType.learnMoreDescriptionRes)
                }
                else -> visibility = View.GONE
            }
        }
        val encodedUrl = urlProvider.getThumborFullImageEncodedUrl(productPreview.blurredImageUrl)
        // Returning here keeps the texts already set but leaves the background unloaded.
        if (encodedUrl.isNullOrEmpty()) {
            Timber.w("Null or empty image blurred uri for composition")
            return
        }
        imageLoader.load(binding.soundDetailsContent, encodedUrl, R.drawable.background_placeholder)
    }

    private fun onLearnMoreClick(contentType: ProductContents.ContentType) {
        startActivity(LearnMoreActivity.newIntent(this, contentType))
    }

    override fun onBackPressed() {
        // The caller gets RESULT_OK on back; the down-arrow path sets no result here.
        setResult(RESULT_OK)
        super.onBackPressed()
    }

    private fun setWindowParameter() {
        val attributes = window.attributes
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        attributes.x = 0
        // On a display 2000 pixels tall the window becomes 1800 pixels high, full width, anchored
        // to the bottom.
        attributes.height = (displayMetrics.heightPixels * 0.9).toInt()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        setFinishOnTouchOutside(true)
    }
}
