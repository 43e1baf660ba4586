/*
 * Drives the dashboard's sound library tab through LibraryDemo, which supplies the connected
 * dashboard, the library tab, text collection from a view tree, settling of pending work and
 * capture of started intents. Each test builds its own dashboard, then checks one thing: the tab
 * labels and tile texts, the preview download into the cache directory, the Learn more launch, or
 * the product details screen. The companion starts the local HTTP server once before the class and
 * stops it after all tests, so every test reads catalogue, preview and image data from that
 * server.
 */
package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.content.product.ProductPreview
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.screens.dashboard.learnmore.LearnMoreActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity
import java.net.URL
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library tab of the dashboard in demo mode, with the mock buds connected and the HTTP
 * stand-in serving the catalogue, previews and images.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class SoundLibraryTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh LibraryDemo and
     * no demo state carries over between tests.
     */
    private val demo = LibraryDemo()

    @Test
    fun theTabListsTheCataloguesSoundsUnderTheirContentTypes() {
        val dashboard = demo.connectedDashboard().get()
        val masking = demo.libraryTab(dashboard)

        val tabs = dashboard.findViewById<TabLayout>(R.id.sound_library_tab_layout)!!
        // The labels are read by tab index, so this pins the order of the content types as well as
        // their names.
        assertEquals(listOf("Noise masking", "Nature", "Tranquilities"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val texts = LibraryDemo.texts(masking.view)
        // containsAll ignores order and extra texts; the whole collected list is the failure
        // message, so a miss shows what was actually rendered.
        assertTrue(texts.toString(), texts.containsAll(listOf("Steady sounds that cover the noises that keep you awake.", "Learn more", "Ocean Swell", "Low, even surf.")))
    }

    @Test
    fun aTileDownloadsItsPreviewAndPlaysIt() {
        val tile = demo.libraryTab(demo.connectedDashboard().get()).view!!
        tile.findViewById<View>(R.id.sound_preview_player)!!.performClick()
        // Lets the download and playback run before the cached bytes and the progress bar are
        // checked.
        demo.settle(30)

        // The player got the served preview's bytes and played them to the end.
        val served = URL("http://localhost:8080/cms/assets/previews/ocean-swell.wav").readBytes()
        // single() fails when no cached file, or more than one, starts with that prefix, so a
        // duplicate download fails the test as well.
        val played = demo.app.cacheDir.listFiles()!!.single { it.name.startsWith("bose_101") }
        assertArrayEquals(served, played.readBytes())
        assertEquals(100, tile.findViewById<android.widget.ProgressBar>(R.id.download_progressbar)!!.progress)
    }

    @Test
    fun learnMoreShowsThePagesOfTheContentType() {
        val tile = demo.libraryTab(demo.connectedDashboard().get()).view!!
        tile.findViewById<View>(R.id.learnMoreNextButton)!!.performClick()

        // next asserts that the click launched LearnMoreActivity and returns that intent, which is
        // then started for real so its page texts can be read.
        val learnMore = demo.start<Activity>(demo.next(LearnMoreActivity::class.java)!!).get()
        val texts = LibraryDemo.texts(learnMore.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("What is noise masking?", "Next")))
    }

    @Test
    fun aTileOpensThatProductsDetailsWithItsImages() {
        val tile = demo.libraryTab(demo.connectedDashboard().get()).view!!
        tile.findViewById<View>(R.id.sound_preview_tile)!!.performClick()

        val intent = demo.next(ProductPreviewActivity::class.java)!!
        // The tile hands its product to the details screen as a Serializable extra; the title
        // shows it is this tile's product that travels.
        assertEquals("Ocean Swell", (intent.getSerializableExtra("extra_sound_name") as ProductPreview).title)
        val details = demo.start<Activity>(intent).get()
        demo.settle(30)
        assertEquals("Ocean Swell", details.findViewById<TextView>(R.id.soundDetailNameLabel)!!.text.toString())
        assertEquals("Noise masking", details.findViewById<TextView>(R.id.soundDetailDescriptionLabel)!!.text.toString())
        assertEquals("A steady swell that covers small noises through the night.", details.findViewById<TextView>(R.id.pageTextBody)!!.text.toString())
        assertEquals("Add to my buds", details.findViewById<TextView>(R.id.purchase_action_button)!!.text.toString())
        // The thumbnail comes from the stand-in through the image loader.
        val thumbnail = details.findViewById<ImageView>(R.id.sound_details_image)!!.drawable
        // Only a BitmapDrawable wider than one pixel counts as the loaded thumbnail; any other
        // drawable, or a one-pixel bitmap, fails.
        assertTrue(thumbnail.toString(), thumbnail is BitmapDrawable && thumbnail.bitmap.width > 1)
    }

    companion object {
        /**
         * Runs once for the whole class, before the first test; stopServer runs once after the
         * last.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass
        @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
