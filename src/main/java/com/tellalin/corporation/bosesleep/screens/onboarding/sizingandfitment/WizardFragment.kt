/*
 * Builds one onboarding wizard page from Bundle arguments written by newInstance. onCreateView
 * inflates the page's layout and changes button or body text depending on the product and on the
 * host activity's tutorial intent extras. onResume then fills an HTML text view, sets the
 * subtitle's visibility, and sets up either one or two raw-resource videos or a product-specific
 * image. processVideo sets the shared fields videoView, secondVideoView and videosProcessed.
 * startVideo, startSecondVideo and resetVideo act on those fields as the user-visible hint
 * changes, so playback starts only once the videos are set up and the page is visible.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.sizingandfitment

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.screens.onboarding.PageDefs
import com.tellalin.corporation.bosesleep.screens.onboarding.ScaledVideoView
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.resourceForProduct

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class WizardFragment : Hilt_WizardFragment() {

    /**
     * Every product-dependent choice in this class reads whichever product eitherItem returns from
     * this pair.
     */
    @Inject lateinit var devices: LeftRightPair<HardwareProduct>

    /**
     * Lists the layouts that have a product-specific image. For any layout not listed here,
     * setImageResource only logs and sets no image.
     */
    private val layoutToHwResourceMap = mapOf(
        R.layout.fragment_info_charged to HardwareResource.BACKGROUND_CASE
    )
    private var secondVideoView: ScaledVideoView? = null
    private var videoView: ScaledVideoView? = null
    /**
     * Becomes true once applyToVideoView has configured a video view. startVideo and
     * startSecondVideo play nothing until it is set.
     */
    private var videosProcessed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without arguments or a layout id the fragment has no view. Throughout the argument
        // bundle, -1 marks a missing id.
        val args = arguments ?: return null
        val layoutId = args.getInt(LAYOUT_ID_KEY, -1)
        if (layoutId == -1) {
            return null
        }
        val layout = inflater.inflate(layoutId, container, false)
        customizeForDrowsy(layoutId, layout)

        activity?.apply {
            val doneString = getString(R.string.done)
            if (intent == null) return@apply
            // The sizing-check next button reads "done" only for a tutorial launch that is not the
            // full-product tutorial. For example, isTutorialKey true with isFullProductTutorialKey
            // false gives "done", while both true keeps the layout's text.
            if (!intent.isTutorial() || intent.isFullProductTutorial()) return@apply
            if (layoutId == R.layout.fragment_sizing_check) {
                layout.findViewById<TextView>(R.id.checkSleepbudsNextButton)?.text = doneString
            }
        }

        if (layoutId == R.layout.fragment_info_got_it) {
            activity?.apply {
                // The independent-tutorial extra relabels this page's next button with the "got
                // it" string, and a missing extra counts as false.
                if (intent?.isIndependentTutorial() == true) {
                    layout.findViewById<TextView>(R.id.nextButton)?.text = getString(R.string.gotIt)
                }
            }
        }

        return layout
    }

    /**
     * Runs on every resume, so the text, subtitle and video setup below is redone each time the
     * page becomes resumed again.
     */
    override fun onResume() {
        super.onResume()
        val args = arguments ?: return

        // Handle the text views
        val htmlTextViewId = args.getInt(VIEW_ID_KEY, -1)
        val htmlStringId = args.getInt(STRING_ID_KEY, -1)

        if (htmlTextViewId != -1) {
            // Looks the view up through the whole activity hierarchy rather than this fragment's
            // layout, and parses the string resource as HTML.
            activity?.findViewById<TextView>(htmlTextViewId)?.let { textView ->
                textView.text = getHtml(textView.context.getString(htmlStringId))
            }
        }

        // Handle the video players
        val videoViewIdKey = args.getInt(VIDEO_VIEW_ID_KEY, -1)
        val videoViewIdKey2 = args.getInt(VIDEO_VIEW_ID_KEY_2, -1)
        // The first video name takes the product's resource suffix unless the skip flag is set.
        // For example, base "fit" with suffix "_x" plays the raw resource "fit_x".
        val videoName = args.getString(VIDEO_NAME_ID_KEY, "") +
            if (args.getBoolean(SKIP_HARDWARE_TYPE_PREFIX)) "" else {
                devices.eitherItem().resourceSuffix
            }
        val secondVideoName = args.getString(VIDEO_NAME_ID_KEY_2, "") + devices.eitherItem().resourceSuffix
        val videoWidth = args.getInt(VIDEO_WIDTH_ID_KEY)
        val videoHeight = args.getInt(VIDEO_HEIGHT_ID_KEY)
        val deviceIndicator = activity?.findViewById<TextView>(args.getInt(SUBTITLE_VIEW_ID_KEY))
        // The subtitle is shown only for the one product identifier compared here and is hidden
        // for every other product.
        deviceIndicator?.visibility = if (devices.eitherItem().productIdentifier == "0953") {
            View.VISIBLE
        } else {
            View.GONE
        }
        val placeholderViewId = args.getInt(PLACEHOLDER_VIEW_ID_KEY, -1)
        val animationStyle = args.getInt(ANIMATION_STYLE_KEY, -1)

        // Video setup needs a view id, a non-blank name, a placeholder and an animation style. If
        // any of these is missing, the page falls back to the optional image.
        if (videoViewIdKey != -1 && videoName.isNotBlank() && placeholderViewId != -1 && animationStyle != -1) {
            // The second video view id is present only when newInstance found look-video info.
            // Otherwise it reads as the -1 default and a single video is set up.
            if (videoViewIdKey2 != -1 && videoName.isNotEmpty()) {
                processVideo(
                    videoViewIdKey,
                    videoName,
                    placeholderViewId,
                    animationStyle,
                    videoWidth,
                    videoHeight,
                    videoViewIdKey2,
                    secondVideoName
                )
            } else {
                processVideo(
                    videoViewIdKey,
                    videoName,
                    placeholderViewId,
                    animationStyle,
                    videoWidth,
                    videoHeight,
                    null,
                    null
                )
            }
            // startVideo and startSecondVideo both require videosProcessed and
            // userVisibleHint.
            startVideo()
            startSecondVideo()
        } else {
            // newInstance always writes IMAGE_ID_KEY, so -1 here means the page has no image.
            args.getInt(IMAGE_ID_KEY).takeIf { it != -1 }?.let { imageViewId ->
                args.getInt(LAYOUT_ID_KEY, -1).let { layoutId ->
                    setImageResource(layoutId, imageViewId)
                }
            }
        }
    }

    /**
     * Compares the hint before and after the super call so that only a change acts. Becoming
     * visible starts both videos, becoming hidden pauses and rewinds them, and a repeated value
     * does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val oldUserVisibleHint = userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint && !oldUserVisibleHint) {
            // Currently visible
            startVideo()
            startSecondVideo()
        } else if (!userVisibleHint && oldUserVisibleHint) {
            // Previously visible
            resetVideo()
        }
    }

    private fun getHtml(text: String): Spanned {
        // FROM_HTML_MODE_LEGACY needs API 24, so older devices use the one-argument form, which
        // parses in the same legacy mode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }

    private fun setImageResource(layoutId: Int, imageViewId: Int) {
        // Picks the drawable for the mapped hardware resource and the current product. Layouts
        // without a mapping only log.
        layoutToHwResourceMap[layoutId]?.also { hwResource ->
            activity?.apply {
                val resource = resourceForProduct(hwResource, devices.eitherItem())
                findViewById<ImageView>(imageViewId)?.setImageResource(resource)
            }
        } ?: Timber.d("Unable to find a hardware resource image because the mapping doesn't exist.")
    }

    private fun processVideo(
        currentVideoId: Int,
        videoName: String,
        placeholderViewId: Int,
        animationStyle: Int,
        videoWidth: Int,
        videoHeight: Int,
        secondVideoId: Int?,
        secondVideoName: String?
    ) {
        // Does nothing if the fragment is not attached to an activity.
        activity?.run {
            // The placeholder is shown before playback and hidden by the first-frame listener set
            // in applyToVideoView, and both videos share it.
            val placeholderView = findViewById<View>(placeholderViewId)?.apply {
                visibility = View.VISIBLE
            }

            videoView = findViewById<ScaledVideoView>(currentVideoId)?.apply {
                applyToVideoView(
                    this@run.packageName,
                    videoName,
                    videoWidth,
                    videoHeight,
                    placeholderViewToHideWhenStarted = placeholderView,
                    animationStyle = animationStyle
                )
            }

            if (secondVideoId != null && secondVideoName != null) {
                videosProcessed = false
                secondVideoView = findViewById<ScaledVideoView>(secondVideoId)?.apply {
                    applyToVideoView(
                        this@run.packageName,
                        secondVideoName,
                        videoWidth,
                        videoHeight,
                        placeholderViewToHideWhenStarted = placeholderView,
                        animationStyle = animationStyle
                    )
                }
            }
        }
    }

    private fun ScaledVideoView.applyToVideoView(
        packageName: String,
        videoName: String,
        videoWidth: Int,
        videoHeight: Int,
        placeholderViewToHideWhenStarted: View?,
        animationStyle: Int
    ) {
        // Resolves the video as a raw resource of this app by name, so videoName must match a file
        // under res/raw.
        setVideoPath("android.resource://$packageName/raw/$videoName")
        setShouldRequestAudioFocus(false)
        setVideoSize(videoWidth, videoHeight)
        // The placeholder stays visible until the player reports its first rendered frame.
        // Returning true marks that info event as handled, and every other info event is left
        // unhandled.
        setOnPreparedListener { mediaPlayer ->
            mediaPlayer.setOnInfoListener { _, what, _ ->
                if (MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START == what) {
                    placeholderViewToHideWhenStarted?.visibility = View.GONE
                    true
                } else {
                    false
                }
            }
        }

        // Set video to start from beginning when clicked
        setOnClickListener {
            pause()
            seekTo(0)
            start()
        }

        // Any style other than loop or one-shot sets no completion listener, so the video simply
        // stops at its end.
        when (animationStyle) {
            ANIMATION_LOOP -> setOnCompletionListener {
                seekTo(0)
                start()
            }
            ANIMATION_ONE_SHOT -> setOnCompletionListener {
                // Remain on last frame of video after it ends
                seekTo(duration)
                pause()
            }
        }

        // Reached only after a view was found and configured, because the callers invoke this
        // extension through a safe-call apply.
        videosProcessed = true
    }

    private fun startVideo() {
        // Both conditions are needed because this is called from onResume and from
        // setUserVisibleHint. Whichever of the two comes last starts playback.
        if (videosProcessed && userVisibleHint) {
            videoView?.start()
        }
    }

    private fun startSecondVideo() {
        if (videosProcessed && userVisibleHint) {
            secondVideoView?.start()
        }
    }

    /**
     * Pauses both videos and rewinds them to the start.
     */
    private fun resetVideo() {
        // Rewinding while hidden means the page starts again from the first frame when it next
        // becomes visible.
        videoView?.apply {
            pause()
            seekTo(0)
        }
        secondVideoView?.apply {
            pause()
            seekTo(0)
        }
    }

    private fun customizeForDrowsy(layoutId: Int, layout: View) {
        when (layoutId) {
            R.layout.fragment_info_got_it -> {
                // Only for the product identifier compared here does the got-it page swap in its
                // alternative power text. Other products keep the layout's text.
                if (devices.eitherItem().productIdentifier == "0950") {
                    layout.findViewById<TextView>(R.id.page_gotit_text)?.run {
                        setText(R.string.sleepbuds_power_content_drowsy)
                    }
                }
            }
        }
    }

    private fun Intent.isTutorial(): Boolean {
        // A missing extra counts as false for each of the three tutorial flags.
        return getBooleanExtra("isTutorialKey", false)
    }

    private fun Intent.isIndependentTutorial(): Boolean {
        return getBooleanExtra("isIndependentTutorialKey", false)
    }

    private fun Intent.isFullProductTutorial(): Boolean {
        return getBooleanExtra("isFullProductTutorialKey", false)
    }

    companion object {
        const val LAYOUT_ID_KEY = "layoutIdKey"
        const val VIEW_ID_KEY = "viewIdKey"
        const val STRING_ID_KEY = "stringIdKey"
        const val PLACEHOLDER_VIEW_ID_KEY = "placeholderViewIdKey"
        const val VIDEO_VIEW_ID_KEY = "videoViewIdKey"
        const val ANIMATION_STYLE_KEY = "animationStyleKey"
        const val ANIMATION_LOOP = 1 // loops the video back to 0 when completed
        const val ANIMATION_ONE_SHOT = 2 // plays the video once and leaves the view on the last video frame
        const val VIDEO_NAME_ID_KEY = "videoNameIdKey"
        const val VIDEO_NAME_ID_KEY_2 = "videoNameIdKey2"
        const val VIDEO_HEIGHT_ID_KEY = "videoHeightIdKey"
        const val VIDEO_WIDTH_ID_KEY = "videoWidthIdKey"
        const val IMAGE_ID_KEY = "imageIdKey"
        const val SUBTITLE_VIEW_ID_KEY = "subtitleViewIdKey"
        const val VIDEO_VIEW_ID_KEY_2 = "videoViewIdKey2"
        const val SKIP_HARDWARE_TYPE_PREFIX = "skipHardwareTypePrefix"

        /**
         * Copies every per-position value from PageDefs into the arguments so the page can be
         * rebuilt from its Bundle. VIDEO_VIEW_ID_KEY_2 and VIDEO_NAME_ID_KEY_2 are written only
         * when look-video info exists.
         */
        fun newInstance(data: PageDefs, position: Int): WizardFragment {
            val fragment = WizardFragment()
            val args = Bundle()

            args.putInt(LAYOUT_ID_KEY, data.getLayoutId(position))
            args.putInt(VIEW_ID_KEY, data.getHtmlTextViewId(position))
            args.putInt(STRING_ID_KEY, data.getHtmlStringId(position))
            args.putInt(PLACEHOLDER_VIEW_ID_KEY, data.getPlaceholderViewId(position))
            args.putInt(VIDEO_VIEW_ID_KEY, data.getVideoViewId(position))
            args.putInt(ANIMATION_STYLE_KEY, data.getAnimationStyle(position))
            args.putString(VIDEO_NAME_ID_KEY, data.getVideoName(position))
            args.putInt(VIDEO_HEIGHT_ID_KEY, data.getVideoHeight(position))
            args.putInt(VIDEO_WIDTH_ID_KEY, data.getVideoWidth(position))
            // onResume reads this flag to leave the product suffix off the first video's name.
            args.putBoolean(SKIP_HARDWARE_TYPE_PREFIX, data.skipHardwareTypeSuffix(position))

            // Optional pair of look videos
            data.getLookVideoInfo(position)?.let {
                // Each element of the look-video info is a (view id, video name) pair. The first
                // pair overwrites the primary video id and name written above, and the second pair
                // fills the second-video keys.
                args.putInt(VIDEO_VIEW_ID_KEY, it.first.first)
                args.putInt(VIDEO_VIEW_ID_KEY_2, it.second.first)
                args.putString(VIDEO_NAME_ID_KEY, it.first.second)
                args.putString(VIDEO_NAME_ID_KEY_2, it.second.second)
            }

            // Optional image
            args.putInt(IMAGE_ID_KEY, data.getImageViewId(position))

            args.putInt(SUBTITLE_VIEW_ID_KEY, data.getSubtitleViewId(position))

            fragment.arguments = args
            return fragment
        }
    }
}
