/*
 * Exercises the transfer tips, lets-begin, carousel-details and debug playlist screens under
 * Robolectric through LibraryDemo. LibraryDemo opens a connected dashboard, finds its library tab,
 * starts activities from the intents that taps queue and settles time. oceanSwell taps the first
 * library tile and takes the ProductPreview that the tile put into the preview screen's intent.
 * Later tests hand that preview straight to the screens they start. The tests check shown texts,
 * the result code and delete list the tips screen returns, and the intents that taps start, with
 * StandInServer running for the whole class.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.content.product.ProductsDeleteInfo
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.playlists.test.PlaylistTransferActivity
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.session.CarouselDetailsActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.LibraryDemo
import com.tellalin.corporation.bosesleep.screens.sound.add.SoundTransferLetsBeginActivity
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The transfer tips, lets-begin and carousel-details screens of a catalogue sound, and the debug
 * playlist transfer, in demo mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class SoundScreensTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own LibraryDemo.
     */
    private val demo = LibraryDemo()

    /** The first library sound, as its tile hands it to the details screen. */
    private fun oceanSwell(): ProductPreview {
        demo.libraryTab(demo.connectedDashboard().get()).view!!.findViewById<View>(R.id.sound_preview_tile)!!.performClick()
        // The preview travels as a Serializable extra under extra_sound_name, and the cast fails
        // if the tile put anything else there.
        return demo.next(ProductPreviewActivity::class.java)!!.getSerializableExtra("extra_sound_name") as ProductPreview
    }

    @Test
    fun tipsFromTheDetailsOnlyInform() {
        // Unlike oceanSwell, this test starts the details screen itself so that it can tap the
        // transfer tips link on it.
        demo.libraryTab(demo.connectedDashboard().get()).view!!.findViewById<View>(R.id.sound_preview_tile)!!.performClick()
        val details = demo.start<Activity>(demo.next(ProductPreviewActivity::class.java)!!).get()
        details.findViewById<View>(R.id.sound_transfer_tips)!!.performClick()

        val tips = demo.start<Activity>(demo.next(SoundTransferInfoActivity::class.java)!!).get()
        val texts = LibraryDemo.texts(tips.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Pick a good time", "Stay close")))
        demo.tapThroughPages(tips)
        assertTrue(tips.isFinishing)
        // Tips opened from the details only inform, so paging to the end must finish with
        // RESULT_CANCELED rather than a confirmation.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tips).resultCode)
    }

    @Test
    fun tipsBeforeATransferKeepTheSoundItselfOffTheDeleteList() {
        val oceanSwell = oceanSwell()
        // The delete list holds id 2001 and then the sound being added. The tips must hand back a
        // list with only 2001, dropping the sound itself.
        val toDelete = ProductsDeleteInfo(linkedSetOf(Pair(2001, "other"))).apply { add(oceanSwell) }
        val tips = demo.start<Activity>(SoundTransferInfoActivity.newProductInfoIntent(demo.app, oceanSwell, toDelete, false)).get()
        demo.tapThroughPages(tips)

        val result = shadowOf(tips).resultIntent.getParcelableExtra<ProductsDeleteInfo>(SoundTransferInfoActivity.EXTRA_SOUNDS_TO_DELETE_NAME)!!
        assertEquals(listOf(2001), result.getSoundIds())
    }

    @Test
    fun letsBeginShowsTheSoundAndLeadsToTheTips() {
        val lets = demo.start<Activity>(SoundTransferLetsBeginActivity.newIntent(demo.app, oceanSwell())).get()
        val texts = LibraryDemo.texts(lets.window.decorView)
        // containsAll needs the four strings present anywhere on the screen, in any order, and the
        // message prints the texts that were found on failure.
        assertTrue(texts.toString(), texts.containsAll(listOf("Let's begin", "Ocean Swell", "Noise masking", "Add to my buds")))

        lets.findViewById<View>(R.id.transfer_action_button)!!.performClick()
        val tips = demo.next(SoundTransferInfoActivity::class.java)!!
        // The tips request must carry the same sound, which is checked by its title.
        assertEquals("Ocean Swell", (tips.getSerializableExtra("extra_sound_name") as ProductPreview).title)
    }

    @Test
    fun carouselDetailsShowTheContentTypeAndLeadToLearnMore() {
        val details = demo.start<Activity>(CarouselDetailsActivity.newIntent(demo.app, oceanSwell())).get()
        // This field shows the content type, not the sound's title.
        assertEquals("Noise masking", details.findViewById<TextView>(R.id.sound_details_name_textview)!!.text.toString())

        details.findViewById<View>(R.id.page_text)!!.performClick()
        val learnMore = demo.start<Activity>(demo.next(LearnMoreActivity::class.java)!!).get()
        assertTrue(LibraryDemo.texts(learnMore.window.decorView).contains("What is noise masking?"))
    }

    @Test
    fun theDebugScreenOpensThePlaylistTransfer() {
        demo.connectedDashboard()
        val debug = demo.start<Activity>(Intent(demo.app, DebugActivity::class.java)).get()
        // single throws unless exactly one PreferenceFragmentCompat is attached to the debug
        // screen.
        val settings = LibraryDemo.fragments(debug).filterIsInstance<PreferenceFragmentCompat>().single()
        settings.findPreference<Preference>("PlaylistTransfer")!!.performClick()

        val playlist = demo.start<Activity>(demo.next(PlaylistTransferActivity::class.java)!!).get()
        // The playlist screen gets demo.settle(10) to update before both statuses are read.
        demo.settle(10)
        assertEquals("IDLE", playlist.findViewById<TextView>(R.id.playlist_status_left)!!.text.toString())
        assertEquals("IDLE", playlist.findViewById<TextView>(R.id.playlist_status_right)!!.text.toString())
    }

    /**
     * The server is started once before any test in this class and stopped after all of them.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
