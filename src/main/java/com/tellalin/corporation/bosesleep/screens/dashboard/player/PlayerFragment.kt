/*
 * Base class for player screens that implements SoundsPlayer with do-nothing defaults, so
 * subclasses override only the updates they display. In onAttach it binds the hosting context as a
 * DrawerActivity and keeps it in activity. Subclasses use that field to send user actions to the
 * host and to read the volume back from it.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.player

import android.content.Context
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.widget.volume.NotchedSeekBar

/**
 * Captures player interactions for visual design, decoupled from the functional logic.
 */
abstract class PlayerFragment(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId), SoundsPlayer {
    /**
     * Contract the hosting activity must fulfil; onAttach rejects any host that does not implement
     * it.
     */
    interface DrawerActivity {
        val soundVolume: Int
        fun onSoundListSwiped(position: Int, changedPosition: Boolean)
        fun onPlayPauseButtonClicked(position: Int)
        val volumeBarListener: NotchedSeekBar.ProgressListener?
        fun onSafetyMoreInfoButtonClick()
        fun onFragmentViewReady()
        fun retrySoundSync()
        fun disconnectPhoneFreeModeClicked()
    }

    /**
     * Null before attach; in subclasses this name refers to this field rather than to Fragment's
     * activity, which is why they use null-safe calls.
     */
    @JvmField
    protected var activity: DrawerActivity? = null

    /**
     * Subclasses that override this must call super, or activity stays null.
     */
    @CallSuper
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = try {
            context as DrawerActivity
        } catch (e: ClassCastException) {
            // Rethrown with a message that names the host class and the required interface.
            throw ClassCastException(
                context::class.java.simpleName + " must implement " + DrawerActivity::class.java.simpleName,
            )
        }
    }

    override fun setPlayButtonEnabled(enabled: Boolean) {}
    override fun setPlayingStatus(isPlaying: Boolean) {}
    override fun updateSleepTimer(timeRemaining: String) {}
    override fun showVolumeSafety() {}
    override fun hideVolumeSafety() {}
    override fun updateSoundInformationList(productPreviewList: List<ProductPreview>) {}
    override fun incrementVolumeBar() {}
    override fun decrementVolumeBar() {}
    /**
     * By default reports position 0 when a subclass does not track positions.
     */
    override fun getCurrentPosition(): Int {
        return 0
    }

    /**
     * Open but not an override, so only callers that hold the PlayerFragment type can reach it.
     */
    open fun setSoundPositionImmediately(position: Int) {}
    override fun setUnplayedState() {}
    override fun setSoundPosition(position: Int) {}

    companion object {
        /**
         * A fraction on the 0–1 volume scale; PhoneFreePlayerFragment places the bar notch there
         * and shows the safety warning above it.
         */
        const val VOLUME_THRESHOLD = 0.637f
    }
}
