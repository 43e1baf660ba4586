/*
 * Shows a bottom-anchored detail screen for one sound product and lets the user preview it, start
 * its transfer or leave with a navigation result. onCreate reads a ProductPreview, a download id,
 * a playing flag and group text from the launching intent, then fills the labels and images.
 * Clicks go to the injected presenter or start other screens, and the presenter calls back through
 * the View methods to redraw the player, button label and progress, or to navigate. Results from
 * the started screens are turned into a result code for this activity's caller, and then the
 * activity finishes. productPreview, productPreviewState and stateOfPurchase are set once in
 * onCreate and read by every handler after that.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.productpreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.view.WindowManager
import com.tellalin.bosesleep.common.util.TransitionUtils
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.base.BaseMvp
import com.tellalin.corporation.bosesleep.ble.connection.step.ConnectionStepCallbacks
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductPreviewState
import com.tellalin.corporation.bosesleep.content.product.PurchaseStatus
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.screens.freemode.disable.PhoneFreeModeDisableDialog
import com.tellalin.corporation.bosesleep.screens.freemode.phonefreeinfo.PlaceBudsInCaseActivity
import com.tellalin.corporation.bosesleep.screens.sound.SoundTrackManager
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity
import com.tellalin.corporation.bosesleep.url.UrlProvider
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.ActivitySoundDetailsScreenBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import timber.log.Timber

/**
 * onCreate and newIntent use the same string literals as the key constants here, so the caller can
 * use either form.
 */
const val SOUND_GROUP = "SOUND GROUP"
const val REQUEST_CODE_PRODUCT_DETAILS = 9999
const val RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY = 285
const val RESULT_CODE_NAVIGATE_TO_MY_SOUND = 335
const val RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY_LOAD_FRAGMENT = 455456
const val EXTRA_SOUND_NAME = "extra_sound_name"
const val EXTRA_SOUND_DOWNLOAD_ID = "downloadId"
const val EXTRA_SOUND_IS_PLAYING = "isPlaying"

/**
 * Used as the request code when the remove screen is launched; that screen's result is then
 * handled only by the resultCode switch in onActivityResult.
 */
private const val PRODUCT_REMOVE_REQUEST_CODE = 90

@AndroidEntryPoint
class ProductPreviewActivity : Hilt_ProductPreviewActivity(), ProductPreviewScreenMVP.View, PhoneFreeModeDisableDialog.PhoneFreeDisableListener {
    @Inject
    lateinit var presenter: ProductPreviewScreenMVP.Presenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var urlProvider: UrlProvider
    private lateinit var binding: ActivitySoundDetailsScreenBinding
    private lateinit var productPreview: ProductPreview
    private lateinit var productPreviewState:ProductPreviewState
    /**
     * Starts as NOT_TRANSFERRED and is replaced in onCreate from productPreview.purchaseStatus; it
     * picks both the action button label and what a tap on the button does.
     */
    private var stateOfPurchase: StateOfPurchase = StateOfPurchase.NOT_TRANSFERRED
    /**
     * Disposed in onDestroy, before the presenter is torn down.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set to true once the disable dialog has been shown, and nothing in this class sets it back,
     * so from then on the chevron returns the load-fragment result code.
     */
    private var isFromPhoneFreeMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        needsTransparentBackground = true

        // The binding must be inflated before attachClicksToViews and every view update below,
        // because they all go through it.
        binding = ActivitySoundDetailsScreenBinding.inflate(layoutInflater, createBaseView(), true)
        setContentView()

        attachClicksToViews()

        // The cast needs this extra to be present and to be a ProductPreview; if it is missing,
        // the null value fails the non-null cast and onCreate throws.
        val getProductPreview= intent.getSerializableExtra("extra_sound_name") as ProductPreview
        productPreview =getProductPreview
        val downloadId=intent.getStringExtra("downloadId")
        // The state starts at 0 with the passed download id; its playState is set just below and
        // is overwritten again if the sound is already playing.
        productPreviewState=ProductPreviewState(0,downloadId,productPreview)
        val isSoundPlaying=intent.getBooleanExtra("isPlaying",false)

        setWindowParameter()
        productPreviewState.playState =SoundTrackManager.State.YETTOPLAY

        // All three view setup calls read productPreview, so they must come after it is assigned
        // above.
        setImageBackground()
        initView()
        setThumbNailImage()

        binding.soundDetailContent.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Rounds only the top corners by pushing the bottom edge past the view
                val radius = 16 * view.resources.displayMetrics.density
                // Example: at density 2.0 the radius is 32 px, so the rectangle ends 32 px below
                // the view and only its top two corners round within the visible area.
                outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
            }
        }
        binding.soundDetailContent.clipToOutline = true
        // This must run after productPreview is read, because updateActionButtonText and the
        // button handler depend on it.
        stateOfPurchase = StateOfPurchase.fromPurchaseStatus(productPreview.purchaseStatus)

        // When the caller reports the sound is already playing, the presenter is given the PLAYING
        // state before the icon is drawn, so the pause icon shows right away.
        if(isSoundPlaying) {
            productPreviewState.playState=SoundTrackManager.State.PLAYING
            presenter.setPlayingSoundInfo(productPreviewState)
            updatePlayerState(productPreviewState)
        } else {
            updatePlayerState(productPreviewState)
        }

        // The view is attached last, after the playing-state call above has already gone to the
        // presenter.
        presenter.setView(this)
    }

    private fun setWindowParameter() {
        val new=window.attributes
        val display=DisplayMetrics()

        windowManager.defaultDisplay.getMetrics(display)

        new.x=0
        // Example: with a 2000 px tall display the window is 1800 px tall and full width, pinned
        // to the bottom with a 10 px y offset.
        new.height=(display.heightPixels*.90).toInt()
        new.width= WindowManager.LayoutParams.MATCH_PARENT
        new.y=10
        new.gravity=Gravity.BOTTOM

        window.attributes=new
        // Touching outside the shortened window closes the screen through the overridden finish.
        setFinishOnTouchOutside(true)
    }

    override fun onDestroy() {
        // Teardown runs before super.onDestroy, so disposables are released while the activity
        // still exists.
        disposables.dispose()
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not only on first show, using the product read in onCreate.
        analyticsManager.trackSoundDetailPage(productPreview.title, productPreview.sku)
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun getPresenter(): BaseMvp.Presenter {
        return presenter
    }

    /**
     * When the user confirms, the presenter first turns off phone-free mode and then retries the
     * transfer for this product.
     */
    override fun onPhoneFreeDisabled() {
        presenter.onConfirmDisablePhoneFreeMode()
        presenter.onTransferToBudsClicked(productPreview)
    }

    override fun onPhoneFreeDisabledForOTA() {
    }

    override fun onCancelClicked() {
        setResult(RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY)
        finish()
    }

    /**
     * Every finish path, including tapping outside the window, plays the dialog slide animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_dialog, R.anim.slide_out_dialog)
    }

    override fun showDisablePhoneFreeModeDialog(disablePFMForOTA: Boolean) {
        // Recorded so that a later chevron tap returns
        // RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY_LOAD_FRAGMENT.
        isFromPhoneFreeMode = true
        PhoneFreeModeDisableDialog.create()
                .setTextAlignment(true)
                .setResponseListener(this)
                .setdisableForOTA(disablePFMForOTA)
                .show(supportFragmentManager)
    }

    override fun closeUntilRoot() {
    }

    override fun closeUntilSoundCarousel() {
    }

    override fun getConnectionCallbacks(): ConnectionStepCallbacks? {
        return null
    }

    override fun launchPlaceBudsInCaseActivity() {
        // Request code 87 is the same value onActivityResult checks to handle this screen's OK or
        // cancel.
        TransitionUtils.slideUpEnterTransition(
            this,
            Intent(this, PlaceBudsInCaseActivity::class.java),
            87
        )
    }

    override fun goToProductRemoveActivity(productPreview: ProductPreview, freeCapacity: Int) {
        // The product's total byte size is passed as the needed space, next to the free capacity
        // the presenter reports, so the remove screen can compare the two.
        val requiredCapacity= productPreview.totalSizeBytes
        val intent = ProductRemoveActivity.newIntent(this,productPreview,requiredCapacity,freeCapacity)
        TransitionUtils.slideUpEnterTransition(this, intent, PRODUCT_REMOVE_REQUEST_CODE)
    }

    override fun goToCriticalInfoActivity(productPreview: ProductPreview) {
        analyticsManager.trackLetsBeginContinue(productPreview.title, productPreview.sku)
        // Sounds are cleaned up before the info screen opens; its result comes back through the
        // resultCode switch in onActivityResult.
        presenter.onCleanupSounds()
        startActivityForResult(SoundTransferInfoActivity.newProductInfoIntent(this, productPreview ,  null , false),
            SoundTransferInfoActivity.REQUEST_CODE_SOUND_TRANSFER_INFO)
    }

    override fun goToSoundTransferActivity(productPreview: ProductPreview) {
        // The product goes back under the same key onCreate reads, along with an empty delete
        // list, so the caller starts the transfer with nothing removed.
        setResult(
            SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT,Intent()
                .putExtra("extra_sound_name", productPreview as Serializable)
                .putIntegerArrayListExtra("extra_sound_delete_name",arrayListOf())
        )
        analyticsManager.trackStartTransferNow(productPreview.title, productPreview.sku, ZonedDateTime.now(clock))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request 87, OK opens the disable dialog without the OTA flag and cancel leaves for
        // the library; the resultCode switch below still runs for the same result afterwards.
        if (requestCode == 87) {
            when (resultCode) {
                Activity.RESULT_OK -> showDisablePhoneFreeModeDialog(false)
                Activity.RESULT_CANCELED -> {
                    setResult(RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY)
                    finish()
                }
            }
        }

        // This switch looks only at resultCode, whatever the request code was, so any started
        // screen that returns one of these codes triggers the matching branch.
        when (resultCode) {
            SoundTransferLetsBeginActivity.RESULT_CODE_LETS_BEGIN_CANCEL,
            InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUNDLIBRARY -> {
                setResult(RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY)
                finish()
            }
            SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT -> {
                // The data from the child screen is forwarded as is, so the caller gets the
                // child's extras, not the ones built in goToSoundTransferActivity.
                setResult(SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT, data)
                finish()
            }
            SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT_NAVIGATE_TO_SL -> {
                setResult(SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT_NAVIGATE_TO_SL)
                finish()
            }
            SoundTransferLetsBeginActivity.RESULT_CODE_LETS_BEGIN_TRANSFER -> {
                // Going through "let's begin" hands the product back to the presenter to check
                // conditions again and start the transfer.
                presenter.checkandInitiateSoundTransfer(productPreview)
            }
            InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS -> {
                setResult(InProgressTransferDialogActivity.INTRANSFER_PROGRESS_SOUND_TRANSFER_PROGRESS)
                finish()
            }
            5 -> {
                setResult(5, data)
                finish()
                TransitionUtils.slideDownExitTransition(this)
            }
        }
    }

    override fun goToLetsBeginScreen() {
        presenter.onCleanupSounds()
        presenter.checkandInitiateSoundTransfer(productPreview)
    }

    override fun updateActionButtonText(productInTransfer: ProductPreview?) {
        // A transfer of this same product takes priority and shows the transferring label; a null
        // productInTransfer never matches, because the safe call yields null.
        if (productInTransfer?.productId == productPreview.productId) {
            binding.purchaseActionButton.text = getString(R.string.sound_transfer_button_transferring)
            return
        }

        // Products with no content types keep whatever label is already on the button.
        if (productPreview.contentTypes.isEmpty()) {
            return
        }

        when (stateOfPurchase) {
            StateOfPurchase.TRANSFERRED ->
                binding.purchaseActionButton.text = resources.getText(stateOfPurchase.text)
            StateOfPurchase.NOT_TRANSFERRED ->
                binding.purchaseActionButton.text = resources.getText(stateOfPurchase.text)
        }
    }

    override fun setSoundDownloadProgress(progress: Int) {
        binding.downloadProgressbar.visibility = View.VISIBLE
        // The lower bar is always kept full as the track, and the upper bar shows the actual 0 to
        // 100 progress over it.
        binding.downloadProgressbar.progress = 100
        binding.downloadProgressbarAbove.progress = progress
        binding.downloadProgressbarAbove.visibility = View.VISIBLE
    }

    override fun updatePlayerState(productPreviewState:ProductPreviewState) {

        // Each state sets the lower bar full and visible and picks the play or pause icon; they
        // differ in whether and how the upper bar is shown.
        when (productPreviewState.playState) {
            SoundTrackManager.State.PLAYING -> setPlayerPlayingState()
            SoundTrackManager.State.PAUSED -> setPlayerPauseState()
            SoundTrackManager.State.DOWNLODING -> {
                setDownloadingInitialState()
                setPlayerDefaultState()
            }
            SoundTrackManager.State.YETTOPLAY -> {
                setPlayerDefaultState()
            }
        }
    }

    private fun attachClicksToViews() {
        binding.cheveronLayout.setOnClickListener { onChevronClicked() }
        binding.soundTransferTips.setOnClickListener { onLearnMoreClicked() }
        binding.soundDetailsImage.setOnClickListener { onPlayImageClicked() }
        binding.purchaseActionButton.setOnClickListener { onPurchaseOrTransferButton() }
    }

    private fun onChevronClicked() {
        // Both branches finish with a slide-down transition, and the result code tells the caller
        // which library view to open.
        if (isFromPhoneFreeMode) {
            setResult(RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY_LOAD_FRAGMENT)
        } else {
            setResult(RESULT_CODE_NAVIGATE_TO_SOUND_LIBRARY)
        }
        finish()
        TransitionUtils.slideDownExitTransition(this)
    }

    private fun onLearnMoreClicked() {
        startActivity(SoundTransferInfoActivity.newProductInfoIntent(this, productPreview, null, true))
    }

    private fun onPlayImageClicked() {
        analyticsManager.trackSoundDetailsPreview(productPreview.title, productPreview.sku)
        presenter.onPlayPauseClicked(productPreviewState)
    }

    private fun onPurchaseOrTransferButton() {
        // Not transferred starts the transfer flow here; transferred returns 335, the same value
        // as RESULT_CODE_NAVIGATE_TO_MY_SOUND, so the caller opens the user's sounds.
        when (stateOfPurchase) {
            StateOfPurchase.NOT_TRANSFERRED ->
                goToLetsBeginScreen()
            StateOfPurchase.TRANSFERRED -> {
                setResult(335)
                finish()
            }
        }
    }

    /**
     * text holds the string resource for the action button label of each state.
     */
    enum class StateOfPurchase(var text: Int) {
        NOT_TRANSFERRED(R.string.begin_transfer_process),
        TRANSFERRED(R.string.sound_library_go_to_sounds);

        companion object {
            /**
             * Maps each PurchaseStatus to the state with the same name.
             */
            fun fromPurchaseStatus(status: PurchaseStatus) = when (status) {
                PurchaseStatus.TRANSFERRED -> TRANSFERRED
                PurchaseStatus.NOT_TRANSFERRED -> NOT_TRANSFERRED

            }
        }
    }

    private fun setImageBackground() {
        // The blurred image becomes the background of the content panel; if the URL is null or
        // blank, nothing is loaded and the panel keeps its current background.
        val imageUri = urlProvider.getThumborFullImageEncodedUrl(productPreview.blurredImageUrl)
        if (imageUri.isNullOrBlank()) {
            Timber.d("imageUri is null or empty")
            return
        }
        imageLoader.load(binding.soundDetailContent, imageUri, R.drawable.background_placeholder)
    }

    private fun setThumbNailImage() {
        // Same null-or-blank guard as the background: without a usable URL the thumbnail view is
        // left as it is.
        val thumbNailImageUri = urlProvider.getThumborThumbnailImageEncodedUrl(productPreview.imageUrl)
        if (thumbNailImageUri.isNullOrBlank()) {
            Timber.d("thumbNailImageUri is null or empty")
            return
        }
        imageLoader.load(binding.soundDetailsImage, thumbNailImageUri, R.drawable.image_placeholder)
    }

    private fun initView() {

        val displayName = productPreview.title
        val description = productPreview.description
        // The group text comes only from the intent, using the same key that newIntent writes.
        val groupDescription=intent.getStringExtra("SOUND GROUP")
        // displayName
        if (!TextUtils.isEmpty(displayName) && !displayName.equals("NA")) {
            binding.soundDetailNameLabel.text = displayName
        }

        // description
        if (!TextUtils.isEmpty(description) && !description.equals("NA")) {
            binding.pageTextBody.text = description
        }

        if (!TextUtils.isEmpty(groupDescription)) {
            binding.soundDetailDescriptionLabel.text = groupDescription
        }

    }

    private fun setPlayerDefaultState() {
        // The default look: lower bar full, upper bar reset to 0 and hidden, and the play icon.
        binding.downloadProgressbar.progress = 100
        binding.downloadProgressbar.visibility = View.VISIBLE
        binding.downloadProgressbarAbove.progress = 0
        binding.downloadProgressbarAbove.visibility = View.GONE
        binding.filledPlayImageView.visibility = View.VISIBLE
        binding.filledPlayImageView.setImageDrawable(getDrawable(R.drawable.ic_play))
    }

    private fun setPlayerPauseState() {
        // Unlike the default state, this leaves the upper bar's progress untouched and makes it
        // visible, so the current position stays on screen.
        binding.downloadProgressbar.progress = 100
        binding.downloadProgressbar.visibility = View.VISIBLE
        binding.downloadProgressbarAbove.visibility = View.VISIBLE
        binding.filledPlayImageView.visibility = View.VISIBLE
        binding.filledPlayImageView.setImageDrawable(getDrawable(R.drawable.ic_play))
    }

    private fun setPlayerPlayingState() {
        binding.downloadProgressbar.progress = 100
        binding.downloadProgressbar.visibility = View.VISIBLE
        binding.downloadProgressbarAbove.visibility = View.VISIBLE
        binding.filledPlayImageView.visibility = View.VISIBLE
        // Same bar setup as the paused state; only the icon changes to pause.
        binding.filledPlayImageView.setImageDrawable(getDrawable(R.drawable.ic_padded_pause))
    }

    private fun setDownloadingInitialState() {
        binding.downloadProgressbar.progress = 100
        binding.downloadProgressbar.visibility = View.VISIBLE
        // The upper bar starts at 10 and is shown, so the download looks started even before the
        // first progress update arrives.
        binding.downloadProgressbarAbove.progress = 10
        binding.downloadProgressbarAbove.visibility = View.VISIBLE
        binding.filledPlayImageView.visibility = View.VISIBLE
        binding.filledPlayImageView.setImageDrawable(getDrawable(R.drawable.ic_play))
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, productPreview: ProductPreview,downloadId: String
                      , isPlaying:Boolean, groupDescription:String): Intent {
            // These extra keys must match what onCreate reads; the product is stored as
            // Serializable so that getSerializableExtra can read it back.
            return Intent(context, ProductPreviewActivity::class.java).apply {
                putExtra("extra_sound_name",productPreview as Serializable)
                putExtra("downloadId",downloadId)
                putExtra("isPlaying",isPlaying)
                putExtra("SOUND GROUP",groupDescription)
            }

        }
    }
}
