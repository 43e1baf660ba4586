/*
 * Shows the now-playing title, artwork, sleep timer and volume bar during phone-free mode, and
 * makes the artwork strip and volume controls non-interactive. The host DrawerActivity pushes
 * state in. updateSoundInformationList stores the list, setSoundPosition or
 * setSoundPositionImmediately picks the current sound from it, and updateSleepTimer then labels
 * the timer with that sound's group name. The same sound and category feed the info dialog opened
 * from the title area. The volume bar is refreshed from the host's volume each time the fragment
 * resumes.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import com.tellalin.bosesleep.common.viewBinding
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoViewModel
import com.tellalin.corporation.bosesleep.web.ImageLoader
import com.tellalin.corporation.hypno.databinding.PhoneFreePlayerBinding
import com.tellalin.corporation.hypno.databinding.PlayerTitleIncludeBinding
import com.tellalin.corporation.hypno.databinding.PlayerVolumeIncludeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class PhoneFreePlayerFragment : Hilt_PhoneFreePlayerFragment(R.layout.phone_free_player) {
    @Inject
    lateinit var imageLoader: ImageLoader
    /**
     * Scoped to the activity, so the info dialog can read the same instance that onShowInfoClick
     * fills.
     */
    private val viewModel: SoundInfoViewModel by activityViewModels()
    /**
     * Created on the first info click and reused after that.
     */
    private var soundInfoFragment: SoundInfoFragment? = null
    private val mainBinding by viewBinding(PhoneFreePlayerBinding::bind)
    private val playerTitleBinding by viewBinding(PlayerTitleIncludeBinding::bind)
    private val playerVolumeBinding by viewBinding(PlayerVolumeIncludeBinding::bind)
    private var soundList: List<ProductPreview> = emptyList()
    /**
     * Stays null until a valid position is chosen from soundList, and is reset whenever a new list
     * arrives.
     */
    private var currentSound: ProductPreview? = null
    /**
     * Holds the last group name computed in updateSleepTimer and is empty until then; it is passed
     * to the info view model as it stands.
     */
    private var category: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning true consumes every touch, so the artwork view cannot be scrolled or swiped
        // here.
        playerTitleBinding.soundRecycler.setOnTouchListener { _, _ -> true }
        // Disables each leaf view inside the volume bar, so the user cannot drag it in this mode.
        playerVolumeBinding.volumeBar
            .setEnabledViewGroup(false)
        playerVolumeBinding.volumeBar.togglePhoneFreeMode(true)

        playerTitleBinding.showInfo.setOnClickListener { onShowInfoClick() }
        playerVolumeBinding.volumeSafetyWarningIcon.setOnClickListener {
            activity?.onSafetyMoreInfoButtonClick()
        }
        initVolumeBar()
        mainBinding.nowPlayingDisablePhoneFreeMode.setOnClickListener {
            activity?.disconnectPhoneFreeModeClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the host volume on each resume, so the bar matches changes made while the
        // fragment was paused.
        setVolume()
    }

    override fun updateSleepTimer(timeRemaining: String) {
        if (soundList.isEmpty()) return

        // With no selected sound nothing is written, and the timer text keeps its previous value.
        currentSound?.let {
            category = requireContext().getString(it.groupNameRes)
            setTimerText(category, timeRemaining)
        }
    }

    override fun showVolumeSafety() {
        playerVolumeBinding.volumeSafetyWrapper.transitionToEnd()
    }

    override fun hideVolumeSafety() {
        playerVolumeBinding.volumeSafetyWrapper.transitionToStart()
    }

    override fun updateSoundInformationList(productPreviewList: List<ProductPreview>) {
        soundList = productPreviewList
        // Cleared so that a selection from the old list is never reused; the timer and info wait
        // for the next position call.
        currentSound = null
    }

    /**
     * Behaves the same as setSoundPosition here.
     */
    override fun setSoundPositionImmediately(position: Int) {
        Timber.d("setSoundPositionImmediately to %d", position)
        changePosition(position)
    }

    override fun setSoundPosition(position: Int) {
        Timber.d("setSoundPosition to %d", position)
        changePosition(position)
    }

    fun onShowInfoClick() {
        if (soundInfoFragment == null) {
            soundInfoFragment = SoundInfoFragment()
        }

        // When no sound is selected, the view model keeps whatever it last held.
        currentSound?.let { productPreview ->
            viewModel.setSoundInfo(productPreview, category)
        }

        soundInfoFragment?.let { soundInfoFragment ->
            if (!soundInfoFragment.isAdded) {
                this.soundInfoFragment?.show(childFragmentManager, "SoundInfoFragment")
            }
        }
    }

    private fun changePosition(position: Int) {
        if (soundList.isEmpty()) {
            Timber.w("not updating position due to empty sound list")
            return
        }
        // Clamps the position into the list bounds: with 3 sounds, position 5 becomes 2 and -1
        // becomes 0.
        val finalPosition = position.coerceAtMost(soundList.size - 1).coerceAtLeast(0)
        currentSound = soundList[finalPosition]
        playerTitleBinding.nowPlayingTitle.text = currentSound?.product?.title

        currentSound?.product?.imageUrl?.let {
            imageLoader.load(playerTitleBinding.soundRecycler, it, R.drawable.background_placeholder)
        }
    }

    /**
     * Recurses into nested groups and sets isEnabled only on leaf views; the groups themselves
     * keep their own enabled state.
     */
    private fun ViewGroup.setEnabledViewGroup(isEnabled: Boolean) {
        for (childView in children) {
            if (childView is ViewGroup) {
                childView.setEnabledViewGroup(isEnabled)
            } else {
                childView.isEnabled = isEnabled
            }
        }
    }

    private fun initVolumeBar() {
        playerVolumeBinding.volumeBar.setNotch(PlayerFragment.VOLUME_THRESHOLD)
        // Forwards volume changes to the host listener; if no host is attached, null is passed.
        playerVolumeBinding.volumeBar.setProgressListener(activity?.volumeBarListener)
    }

    private fun setTimerText(newCategory: String, newTimerText: String) {
        // Skips the update when either part is blank, so the timer view stays hidden or keeps its
        // old text.
        if (newCategory.isBlank() || newTimerText.isBlank()) return

        val timer = "- $newTimerText".replace(' ', '\u00a0')

        playerTitleBinding.nowPlayingTimer.text =
            resources.getString(R.string.timer_text, newCategory, timer)
        playerTitleBinding.nowPlayingTimer.visibility = View.VISIBLE
    }

    private fun setVolume() {
        activity?.let {
            // The host volume runs from 0 to 100 and is converted to the bar's 0–1 fraction, so 70
            // becomes 0.7.
            val volume = it.soundVolume / 100f
            playerVolumeBinding.volumeBar.setProgress(volume)
            Timber.d("volume is %f", volume)

            // 0.7 exceeds the 0.637 threshold, so the warning is shown; this method only ever
            // shows it and never hides it.
            if (volume > PlayerFragment.VOLUME_THRESHOLD) showVolumeSafety()
        }
    }
}
