/*
 * Walks the sound transfer flow under Robolectric: a library tile's details screen, its Add
 * button, the transfer tips and the dialogs the dashboard starts, through to the player and
 * library showing what the buds hold. Every test begins with demo.connectedDashboard and keeps the
 * controller in home, so the dashboard can be paused while another screen is in front and resumed
 * after. The helpers add, details, dialog, tap and finishDone chain these steps, and each result
 * is returned to the screen that asked for it. Low battery and a full store are set by writing
 * fields on each bud's wrapper and mock tumble server through ReflectionHelpers.
 */
package com.tellalin.corporation.bosesleep.screens.sound

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.tumble.mock.MockTumbleServer
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.player.SoundsPlayerFragment
import com.tellalin.corporation.bosesleep.screens.dashboard.productpreview.ProductPreviewActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.LibraryDemo
import com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary.SoundCategoryFragment
import com.tellalin.corporation.bosesleep.screens.sound.info.SoundTransferInfoActivity
import com.tellalin.corporation.bosesleep.screens.sound.remove.ProductRemoveActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.CancelTumbleDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.InProgressTransferDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.RunningTumbleDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleDoneDialogActivity
import com.tellalin.corporation.bosesleep.screens.sound.soundlibrary.TumbleInsufficientBatteryDialogActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * Sending a sound from its details to the demo buds through the mock tumble servers, with the
 * transfer pill and its dialogs on the dashboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class SoundTransferTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own LibraryDemo.
     */
    private val demo = LibraryDemo()
    private lateinit var home: ActivityController<DashBoardActivity>
    /**
     * dashboard reads home on each use, so touching it before a test assigns home throws.
     */
    private val dashboard get() = home.get()

    @Test
    fun addingASoundRunsThePillToDoneAndThePlayerListsIt() {
        home = demo.connectedDashboard()
        add(demo.libraryTab(dashboard), tips = true)

        val done = dialog(TumbleDoneDialogActivity::class.java)
        assertTrue(texts(done).toString(), texts(done).contains("Sound added"))
        tap(done, R.id.dark_btn)
        demo.returnResult(done, dashboard, done.intent)
        // After the result is returned, resume brings the paused dashboard back and the settle
        // lets the transfer's final updates reach the pill and the lists.
        home.resume()
        demo.settle(20)

        // A finished transfer hides the pill, the added sound appears in the player, and the
        // library marks it On my buds.
        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.tumble_progress_button)!!.visibility)
        val player = LibraryDemo.fragments(dashboard).filterIsInstance<SoundsPlayerFragment>().single()
        assertTrue(LibraryDemo.texts(player.view).toString(), LibraryDemo.texts(player.view).contains("Ocean Swell"))
        assertTrue(LibraryDemo.texts(demo.libraryTab(dashboard).view).contains("On my buds"))
    }

    @Test
    fun withLowBudsTheTransferPausesAndCancellingStopsIt() {
        home = demo.connectedDashboard()
        // The batteries are lowered before Add, so the transfer meets the low level as soon as it
        // starts.
        budsRunLow()
        add(demo.libraryTab(dashboard), tips = true)

        // Insufficient battery: the dialog, and the pill shows the transfer paused.
        val battery = dialog(TumbleInsufficientBatteryDialogActivity::class.java)
        assertTrue(texts(battery).toString(), texts(battery).contains("Charge your buds"))
        tap(battery, R.id.ok_btn)
        demo.returnResult(battery, dashboard, battery.intent)
        home.resume()
        // The battery dialog pauses the transfer rather than stopping it, so the pill stays
        // visible after the dialog is dismissed.
        assertEquals(View.VISIBLE, dashboard.findViewById<View>(R.id.tumble_progress_button)!!.visibility)

        // The pill opens the paused dialog; its cancel asks again, and confirming stops the transfer.
        tap(dashboard, R.id.tumble_progress_button)
        val paused = dialog(RunningTumbleDialogActivity::class.java)
        assertTrue(texts(paused).toString(), texts(paused).contains("Transfer paused"))
        tap(paused, R.id.remind_me_later_text)
        val cancel = demo.start<Activity>(demo.next(CancelTumbleDialogActivity::class.java)!!).get()
        assertTrue(texts(cancel).toString(), texts(cancel).contains("Cancel the transfer?"))
        tap(cancel, R.id.dark_btn)
        // Results unwind in reverse order: the cancel confirmation goes to the paused dialog, and
        // the paused dialog then goes to the dashboard.
        demo.returnResult(cancel, paused, cancel.intent)
        demo.returnResult(paused, dashboard, paused.intent)
        home.resume()
        demo.settle(20)

        assertEquals(View.GONE, dashboard.findViewById<View>(R.id.tumble_progress_button)!!.visibility)
        // Once the transfer is cancelled the pill is gone and nothing in the library is marked On
        // my buds.
        assertFalse(LibraryDemo.texts(demo.libraryTab(dashboard).view).contains("On my buds"))
    }

    @Test
    fun addingAnotherSoundDuringATransferShowsItIsInProgress() {
        home = demo.connectedDashboard()
        budsRunLow()
        val masking = demo.libraryTab(dashboard)
        add(masking, tips = true)
        // Only the dialog's appearance is needed here; the first transfer stays paused, so a
        // transfer is still in progress when the second sound is added.
        dialog(TumbleInsufficientBatteryDialogActivity::class.java)

        // Index 1 is the second SoundCategoryFragment attached to the dashboard.
        val nature = LibraryDemo.fragments(dashboard).filterIsInstance<SoundCategoryFragment>()[1]
        val details = details(nature)
        tap(details, R.id.purchase_action_button)
        val inProgress = demo.start<Activity>(demo.next(InProgressTransferDialogActivity::class.java)!!).get()
        assertTrue(texts(inProgress).toString(), texts(inProgress).contains("A transfer is in progress"))
    }

    @Test
    fun withNoRoomTheRemoveScreenFreesIt() {
        home = demo.connectedDashboard()
        val masking = demo.libraryTab(dashboard)
        add(masking, tips = true)
        finishDone()

        // The buds now report no free space: adding the next sound offers to make room.
        dashboard.bleManagers.applyToBoth {
            val buds = it.tumbleServer as MockTumbleServer
            // Each side's mock server gets a copy of its properties response with freeBytes set to
            // 0, so the next transfer finds no room on either bud.
            ReflectionHelpers.setField(buds, "propertiesResponse", buds.propertiesResponse.copy(freeBytes = 0))
        }
        val nature = LibraryDemo.fragments(dashboard).filterIsInstance<SoundCategoryFragment>()[1]
        val details = details(nature)
        home.pause()
        tap(details, R.id.purchase_action_button)
        // next() with no type takes whichever screen was started, and its text must be the no-room
        // message.
        val noRoom = demo.start<Activity>(demo.next()!!).get()
        assertTrue(texts(noRoom).toString(), texts(noRoom).contains("Not enough room"))
        tap(noRoom, R.id.ok_btn)
        demo.returnResult(noRoom, details, noRoom.intent)

        val remove = demo.start<Activity>(demo.next(ProductRemoveActivity::class.java)!!).get()
        demo.settle(10)
        assertTrue(texts(remove).toString(), texts(remove).contains("Ocean Swell"))
        // Continue stays disabled until a sound is selected for removal and becomes enabled after
        // the selection tap.
        assertFalse(remove.findViewById<View>(R.id.continue_button)!!.isEnabled)
        tap(remove, R.id.selection_image_button)
        assertTrue(remove.findViewById<View>(R.id.continue_button)!!.isEnabled)
        tap(remove, R.id.continue_button)
        // The remove result goes to the details screen and the details result to the dashboard;
        // the transfer must then run through to its done dialog.
        demo.returnResult(remove, details, remove.intent)
        demo.returnResult(details, dashboard, details.intent)
        finishDone()

        // The buds now hold the new sound in place of the removed one.
        val player = LibraryDemo.texts(LibraryDemo.fragments(dashboard).filterIsInstance<SoundsPlayerFragment>().single().view)
        assertTrue(player.toString(), player.contains("Night Rain") && !player.contains("Ocean Swell"))
        // Only ids in 1001..1002 are kept from the left bud's cached file ids, so other files on
        // the bud don't affect the check, and the set must be exactly 1002.
        assertEquals(setOf(1002), dashboard.bleManagers.left.cachedFileIds.filter { it in 1001..1002 }.toSet())
    }

    private fun finishDone() {
        // Closes the done dialog with its dark button, returns it to the dashboard, resumes the
        // dashboard and settles so the pill and the lists catch up.
        val done = dialog(TumbleDoneDialogActivity::class.java)
        tap(done, R.id.dark_btn)
        demo.returnResult(done, dashboard, done.intent)
        home.resume()
        demo.settle(20)
    }

    /** The demo buds' batteries fall to 20%, below what a transfer needs. */
    private fun budsRunLow() {
        // applyToBoth writes localBattery on both sides' wrappers, and settle(25) lets the new
        // level take effect before any transfer starts.
        dashboard.bleManagers.applyToBoth { ReflectionHelpers.setField(it.bleManagerWrapper, "localBattery", 20f) }
        demo.settle(25)
    }

    /** Opens the first tile's details, taps Add, goes through the tips and hands the result back. */
    private fun add(category: SoundCategoryFragment, tips: Boolean) {
        val details = details(category)
        // The dashboard is paused while the details screen is in front.
        home.pause()
        tap(details, R.id.purchase_action_button)
        // Without tips, the details screen must already hold the confirmed result once Add is
        // tapped.
        if (tips) {
            val request = demo.next(SoundTransferInfoActivity::class.java)!!
            val info = demo.start<Activity>(request).get()
            demo.tapThroughPages(info)
            // The tips result goes back to the details screen, which must then hold
            // SOUND_CONFIRMED_RESULT before passing it on to the dashboard.
            demo.returnResult(info, details, request)
        }
        assertEquals(SoundTransferInfoActivity.SOUND_CONFIRMED_RESULT, org.robolectric.Shadows.shadowOf(details).resultCode)
        demo.returnResult(details, dashboard, details.intent)
    }

    private fun details(category: SoundCategoryFragment): Activity {
        category.view!!.findViewById<View>(R.id.sound_preview_tile)!!.performClick()
        return demo.start<Activity>(demo.next(ProductPreviewActivity::class.java)!!).get()
    }

    private fun dialog(type: Class<out Activity>): Activity {
        // Each dialog is started with the dashboard paused, and demo.next is given 20 as its
        // second argument to find the dialog's intent.
        home.pause()
        val intent = demo.next(type, 20)
        // A null intent fails the test with the missing dialog's simple name.
        assertNotNull("no " + type.simpleName, intent)
        return demo.start<Activity>(intent!!).get()
    }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // settle(5) after each click lets the click's work run before the caller reads the result.
        demo.settle(5)
    }

    private fun texts(activity: Activity) = LibraryDemo.texts(activity.window.decorView)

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
