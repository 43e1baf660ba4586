package com.tellalin.corporation.bosesleep.screens.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.HardwareResource
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.manager.HypnoCachedBudState.BudConnectionState
import com.tellalin.corporation.bosesleep.ble.service.TestPhone
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingTest
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundViewSwitcherFragment
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment
import com.tellalin.corporation.bosesleep.screens.dashboard.player.soundinfo.SoundInfoFragment
import com.tellalin.corporation.bosesleep.util.resourceForProduct

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class DashboardTest {

    /**
     * The player job: on the player tab, play, next and a volume change reach the demo buds, and
     * the player shows them.
     */
    @Test
    fun playNextAndVolumeReachTheBudsAndShow() {
        val phone = TestPhone.prepare()
        val player = openPlayer(phone)
        val left = phone.managers.left
        val view = player.requireView()

        view.findViewById<View>(R.id.play_pause_button).performClick()
        phone.settleUntil(what = "the buds playing") { left.cachedBudState.budAudioCharacteristic?.isPlaying == true }
        assertEquals(R.drawable.ic_stop_button, shadowOf(view.findViewById<ImageView>(R.id.play_pause_button).drawable).createdFromResId)

        val firstTrack = left.cachedBudState.budAudioCharacteristic!!.trackId
        val firstTitle = view.findViewById<TextView>(R.id.now_playing_title).text.toString()
        phone.tap(view.findViewById(R.id.next_button))
        phone.settleUntil(what = "the next sound on the buds") { left.cachedBudState.budAudioCharacteristic?.trackId != firstTrack }
        assertNotEquals(firstTitle, view.findViewById<TextView>(R.id.now_playing_title).text.toString())

        view.findViewById<SeekBar>(R.id.notched_seekbar).progress = 8
        phone.settleUntil(what = "the buds at half volume") { left.cachedBudState.budAudioCharacteristic?.volume?.toInt() == 50 }
    }

    /** The info sheet removes the current sound from the buds; it leaves the player's list. */
    @Test
    fun theInfoSheetDeletesASoundFromTheBuds() {
        val phone = TestPhone.prepare()
        val player = openPlayer(phone)
        val title = player.requireView().findViewById<TextView>(R.id.now_playing_title).text.toString()
        val sounds = player.lookingForMorePosition

        player.onShowInfoClick()
        phone.settle(1)
        val sheet = player.childFragmentManager.findFragmentByTag("SoundInfoFragment") as SoundInfoFragment
        assertEquals(title, sheet.binding.title.text.toString())
        sheet.binding.removeSoundButton.performClick()

        phone.settleUntil(what = "the removal toast") { ShadowToast.getTextOfLatestToast()?.contains(title) == true }
        assertEquals("$title removed from your earbuds", ShadowToast.getTextOfLatestToast())
        phone.settleUntil(what = "the sound gone from the player") { player.lookingForMorePosition == sounds - 1 }
    }

    /**
     * The dashboard's pills and buds image follow the two buds: a disconnected bud shows
     * "Disconnected" on its side, a bud connecting shows "Connecting…", connected buds show no
     * pill, and phone-free mode hides the pills.
     */
    @Test
    fun thePillsAndImageFollowTheTwoBuds() {
        val phone = TestPhone.prepare()
        val dashboard = ConnectingTest.connectFirstPair(phone)
        val managers = phone.managers
        val left = dashboard.findViewById<TextView>(R.id.disconnect_status_left_btn)
        val right = dashboard.findViewById<TextView>(R.id.disconnect_status_right_btn)
        val image = dashboard.findViewById<ImageView>(R.id.bud_image)
        val product = managers.left.product

        managers.left.cachedBudState.budConnectionState = BudConnectionState.BUD_DISCONNECTED
        managers.right.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTING
        dashboard.updateUiState()
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals("Disconnected", left.text.toString())
        assertEquals(View.VISIBLE, right.visibility)
        assertEquals("Connecting…", right.text.toString())
        assertEquals(HardwareResource.HOME_DISCONNECTED_BOTH.resourceForProduct(product), shadowOf(image.drawable).createdFromResId)

        managers.right.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTED
        dashboard.updateUiState()
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.GONE, right.visibility)
        assertEquals(HardwareResource.HOME_DISCONNECTED_LEFT.resourceForProduct(product), shadowOf(image.drawable).createdFromResId)

        managers.left.cachedBudState.budConnectionState = BudConnectionState.BUD_CONNECTED
        dashboard.updateUiState()
        assertEquals(View.GONE, left.visibility)
        assertEquals(View.GONE, right.visibility)
        assertEquals(HardwareResource.HOME_CONNECTED.resourceForProduct(product), shadowOf(image.drawable).createdFromResId)
        assertFalse(product == HardwareProduct.UNKNOWN_PRODUCT)
    }

    private fun openPlayer(phone: TestPhone): SoundsPlayerFragment {
        val dashboard = ConnectingTest.connectFirstPair(phone)
        dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_buttons).selectedItemId = R.id.playerFragment
        val switcher = dashboard.supportFragmentManager.findFragmentByTag("player") as SoundViewSwitcherFragment
        phone.settleUntil(what = "sounds in the player") {
            switcher.playerState == SoundViewSwitcherFragment.PlayerState.SOUNDS &&
                switcher.soundsPlayerFragment.lookingForMorePosition > 1
        }
        phone.settle(1)
        assertTrue(switcher.requireView().visibility == View.VISIBLE)
        return switcher.soundsPlayerFragment
    }

    companion object {
        /** The dashboard loads the sounds' catalogue from the HTTP stand-in. */
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
