/*
 * Runs the app's settings, battery, product info, update, onboarding, about, dark mode, tutorials
 * and debug screens under Robolectric by starting each screen from the intent the previous one
 * sent and tapping its views. Most tests first call connectDemoBuds, which prepares the phone,
 * makes BluetoothLeService bindable and connects a pair from MockBleScanner through the graph's
 * connection manager. That helper then settles until both managers report a connected bud.
 * Hand-offs go through AppStart.nextStartedActivity and AppStart.start, and results go back with
 * AppStart.returnResult together with the original request intent. StandInServer is started once
 * before the class and stopped after it. waitFor polls a condition between settles, and small
 * extension functions read texts out of views.
 */
package com.tellalin.corporation.bosesleep.screens.setting

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.IBinder
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.viewpager.widget.ViewPager
import butterknife.internal.DebouncingOnClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.tellalin.corporation.bosesleep.feature.repository.FeatureRepository
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugActivity
import com.tellalin.corporation.bosesleep.screens.about.debug.DebugFragment
import com.tellalin.corporation.bosesleep.screens.setting.comfortguide.ComfortGuideActivity
import com.tellalin.corporation.bosesleep.screens.setting.producttutorials.ProductTutorialsActivity
import com.tellalin.ble.action.MockBleScanner
import com.tellalin.ble.utils.HardwareProduct
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.Graph
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.connection.BleConnectionManager
import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.network.StandInServer
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.tellalin.corporation.bosesleep.productupdate.controller.MutableUpdateControllerModel
import com.tellalin.corporation.bosesleep.productupdate.controller.UpdateController
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity
import com.tellalin.corporation.bosesleep.screens.battery.BatteryActivity
import com.tellalin.corporation.bosesleep.screens.battery.BatteryService
import com.tellalin.corporation.bosesleep.screens.darkmode.DarkModeWelcomeActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.fumble.FirmwareUpdatingActivity
import com.tellalin.corporation.bosesleep.screens.onboarding.welcome.WelcomeActivity
import com.tellalin.corporation.bosesleep.screens.rename.EditDeviceNameActivity
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoActivity
import com.tellalin.corporation.bosesleep.screens.setting.productinfo.ProductInfoItemView
import com.tellalin.corporation.bosesleep.util.LeftRightPair
import com.tellalin.corporation.bosesleep.util.logging.FileLogger
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.util.ReflectionHelpers
import java.io.File

/**
 * The settings, update and onboarding jobs in demo mode on HypnoApp's own graph, as a new user does
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "mcc999")
class SettingsJobsTest {

    /**
     * A getter rather than a stored value, so each use reads the application Robolectric has set
     * up for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsOpenFromTheDashboard() {
        connectDemoBuds()
        val dashboard = AppStart.start(Intent(app, DashBoardActivity::class.java))
        // The tap on the settings button must start ProductSettingsActivity, which is read back
        // from the queue of started activities.
        dashboard.findViewById<View>(R.id.settings_btn)!!.performClick()
        val started = AppStart.nextStartedActivity()!!
        assertEquals(ProductSettingsActivity::class.java.name, started.component!!.className)

        val settings = AppStart.start(started)
        // The name shown must be the demo pair's device name, and the battery button must be
        // visible for a connected pair.
        assertEquals("Kingler", settings.text(R.id.device_name_text))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.battery_button)!!.visibility)
    }

    @Test
    fun soundLibraryShowsTheDashboardsLibraryTab() {
        // An earlier test's last tap can leave ButterKnife's shared click debounce shut; a new process starts with it open.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener::class.java, "enabled", true)
        connectDemoBuds()
        val dashboard = AppStart.start(Intent(app, DashBoardActivity::class.java))
        dashboard.findViewById<View>(R.id.settings_btn)!!.performClick()
        val request = AppStart.nextStartedActivity()!!
        val settings = AppStart.start(request)
        // The sound library tap is expected to set a result on settings, and returnResult delivers
        // it to the dashboard as the answer to request; only then does the dashboard switch its
        // bottom navigation.
        settings.findViewById<View>(R.id.sound_library_button)!!.performClick()

        AppStart.returnResult(settings, dashboard, request)
        assertEquals(R.id.soundLibraryFragment, dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation_buttons)!!.selectedItemId)
        val tabs = dashboard.findViewById<TabLayout>(R.id.sound_library_tab_layout)!!
        // Titles are read from index 0 up to tabCount - 1, so the check covers both the labels and
        // their order.
        assertEquals(listOf("Noise masking", "Nature", "Tranquilities"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun budsAreRenamedNight() {
        val buds = connectDemoBuds()
        val settings = AppStart.start(Intent(app, ProductSettingsActivity::class.java))
        settings.findViewById<View>(R.id.headphone_name_container)!!.performClick()
        val request = AppStart.nextStartedActivity()!!
        // The cast fails at once if the header tap opened any screen other than
        // EditDeviceNameActivity.
        val rename = AppStart.start(request) as EditDeviceNameActivity

        rename.findViewById<TextView>(R.id.edit_name)!!.text = "Night"
        rename.findViewById<View>(R.id.done_btn)!!.performClick()
        // settle lets the work queued by the done tap run before the screen's finishing state and
        // result are read.
        AppStart.settle()
        assertTrue(rename.isFinishing)
        // The new name travels back in the result intent under RENAME_KEY, and returning that
        // intent to settings is what updates the name shown there.
        assertEquals("Night", shadowOf(rename).resultIntent.getStringExtra(EditDeviceNameActivity.RENAME_KEY))

        AppStart.returnResult(rename, settings, request)
        assertEquals("Night", settings.text(R.id.device_name_text))
    }

    @Test
    fun batteryShowsBothLevelsAndTheAlertSwitchKeepsItsState() {
        connectDemoBuds()
        // BatteryActivity binds to BatteryService, so the service has to be created and registered
        // for binding before the screen starts.
        bindable(BatteryService::class.java)
        val battery = AppStart.start(Intent(app, BatteryActivity::class.java))
        // Only the percent suffix is checked on both sides, not any particular level.
        assertTrue(battery.text(R.id.battery_percent_left).endsWith("%"))
        assertTrue(battery.text(R.id.battery_percent_right).endsWith("%"))

        val switch = battery.findViewById<SwitchCompat>(R.id.low_battery_alert_switch)!!
        assertTrue(switch.isEnabled)
        // The switch may start in either state, depending on preferences left by earlier tests, so
        // the check is that one tap flips it and that PreferenceManager stores the flipped value.
        val before = switch.isChecked
        switch.performClick()
        assertEquals(!before, Graph.get<PreferenceManager>("preferenceManager").lowBatteryAlertState)

        // A fresh BatteryActivity reads the switch state again from scratch, so it must show the
        // stored value.
        val again = AppStart.start(Intent(app, BatteryActivity::class.java))
        assertEquals(!before, again.findViewById<SwitchCompat>(R.id.low_battery_alert_switch)!!.isChecked)
    }

    @Test
    fun productInfoListsTheVersions() {
        connectDemoBuds()
        val info = AppStart.start(Intent(app, ProductInfoActivity::class.java))
        assertEquals("11.14.0.0", info.item(R.id.system_firmware_container))
        // Order matters here: the system version is read before the tap on its row, and the bud,
        // case and radio versions only after it.
        info.findViewById<View>(R.id.system_firmware_container)!!.performClick()
        assertEquals("11.15.0.0", info.item(R.id.bud_firmware_container))
        assertEquals("7.13.0.0", info.item(R.id.case_firmware_container))
        assertEquals("0.3.0.0", info.item(R.id.radio_firmware_container))
        assertEquals(View.VISIBLE, info.findViewById<View>(R.id.radio_firmware_container)!!.visibility)
    }

    @Test
    fun updateCheckFindsTheNewerReleaseAndTheInstallRunsToSuccess() {
        connectDemoBuds()
        val model: MutableUpdateControllerModel = Graph.get("mutableUpdateControllerModel")
        val states = mutableListOf<UpdateController.State>()
        // Every state the update model emits is recorded from here on, so later checks can look
        // for states the controller has already passed through, not just the current one.
        model.updateState.subscribe { states.add(it) }
        // Robolectric's file system reports no free space until told otherwise.
        ShadowStatFs.registerStats(File(app.cacheDir, "product_update"), 1000, 1000, 1000)

        // With six seconds per settle, waitFor(120) allows 20 settles for a Fumble state of
        // ReadyToStart to be recorded after start.
        Graph.get<UpdateController>("updateController").start()
        waitFor(120) { states.any { it == UpdateController.State.Fumble(UpdateController.FumbleState.ReadyToStart) } }

        // The settings screen offers the update.
        val settings = AppStart.start(Intent(app, ProductSettingsActivity::class.java))
        // texts collects every text under the window, so the install offer may sit anywhere on the
        // settings screen.
        assertTrue(settings.texts().contains(settings.getString(R.string.install_update)))

        // Installing: transfer, update and activation on the demo buds.
        val updating = AppStart.start(Intent(app, FirmwareUpdatingActivity::class.java))
        val ok = updating.findViewById<TextView>(R.id.ok_btn)!!
        // An enabled OK button is taken as the end of the install. Its label must then read
        // continue, and an Activated state must have been recorded along the way.
        waitFor(120) { ok.isEnabled }
        assertEquals(updating.getString(R.string.continue_text), ok.text.toString())
        assertTrue(states.any { it is UpdateController.State.Activate && it.activateState is UpdateController.ActivateState.Activated })
    }

    @Test
    fun onboardingTutorialPagesToTheEnd() {
        connectDemoBuds()
        var request = WelcomeActivity.newIntent(app, true, true)
        var screen = AppStart.start(request)
        val visited = mutableListOf<String>()
        // chain keeps each screen together with the intent that started it, so the last one can be
        // checked for finishing and for its result code after the loop.
        val chain = mutableListOf(screen to request)
        screen.findViewById<View>(R.id.startLearningButton)!!.performClick()
        // Each screen: tap the current page's button until the screen starts the next one or closes.
        for (step in 0 until 40) {
            // The queue is checked first, so a newly started screen is followed before any more
            // taps go to the old one. A page is tapped only when nothing new was started and the
            // current screen is still open.
            val next = AppStart.nextStartedActivity()
            if (next != null) {
                // shortClassName can still carry a package part, so only the text after the last
                // dot is compared below.
                visited.add(next.component!!.shortClassName)
                request = next
                screen = AppStart.start(next)
                chain.add(screen to next)
            } else if (!screen.isFinishing) {
                tapCurrentPage(screen)
                AppStart.settle()
            } else {
                // A finished screen that started nothing ends the walk, and the 40 steps bound the
                // loop if the pages never get there.
                break
            }
        }
        // The welcome screen was started before the loop, so visited holds only the four screens
        // after it, which must appear in this order.
        assertEquals(
            listOf("SizingAndFitmentActivity", "CaseInfoActivity", "SafetyActivity", "DepartureActivity").map { it },
            visited.map { it.substringAfterLast('.') }
        )
        val last = chain.last().first
        assertTrue(last.isFinishing)
        // The last screen in the chain must finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(last).resultCode)
    }

    @Test
    fun aboutOpensAndFeedbackBuildsTheEmailWithTheLogZip() {
        connectDemoBuds()
        val about = AppStart.start(Intent(app, AboutActivity::class.java))
        // The version is shown as the version name followed by the build number in parentheses.
        assertEquals("3.0.11 (386)", about.text(R.id.about_app_version))
        // A line is written through the file logger first, so there is log content to zip when
        // feedback is tapped.
        Graph.get<FileLogger>("fileLogger").writeLogToFile(Log.INFO, "Feedback", "a line to send")

        about.findViewById<View>(R.id.about_item_feedback)!!.performClick()
        var chooser: Intent? = null
        // With six seconds per settle, waitFor(20) allows three settles for the chooser to be
        // started; the also block keeps the intent it found.
        waitFor(20) { AppStart.nextStartedActivity()?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val email = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals(about.getString(R.string.bose_feedback), email.getStringExtra(Intent.EXTRA_SUBJECT))
        val logs = email.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The zip is shared as a content URI whose authority is the package name plus
        // .fileprovider, and the file named by its last path segment must exist in the external
        // cache directory.
        assertEquals("${app.packageName}.fileprovider", logs.authority)
        assertTrue(logs.path!!.endsWith(".zip"))
        assertTrue(File(app.externalCacheDir, logs.lastPathSegment!!).isFile)
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("App Version: 3.0.11"))
    }

    @Test
    fun darkModeWelcomeTurnsDarkModeOn() {
        // Screens of earlier tests in this process still listen for night-mode changes; a phone's new process has none.
        ReflectionHelpers.getStaticField<MutableCollection<*>>(AppCompatDelegate::class.java, "sActivityDelegates").clear()
        // Night mode is set to NO first, so the tap has a change to make and the YES read back can
        // only come from the tap.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val welcome = AppStart.start(Intent(app, DarkModeWelcomeActivity::class.java))
        welcome.findViewById<View>(R.id.enable_dark_mode_button)!!.performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(welcome.isFinishing)
    }

    @Test
    fun tutorialsOpenTheComfortGuide() {
        connectDemoBuds()
        val tutorials = AppStart.start(Intent(app, ProductTutorialsActivity::class.java))
        tutorials.findViewById<View>(R.id.comfort_guide_button)!!.performClick()
        val guide = AppStart.start(AppStart.nextStartedActivity()!!)
        assertEquals(ComfortGuideActivity::class.java, guide.javaClass)
        assertTrue(guide.texts().contains(guide.getString(R.string.comfort_guide_title)))
        // The comfort guide's pager must hold three pages.
        assertEquals(3, guide.findViewById<ViewPager>(R.id.comfort_pager)!!.adapter!!.count)
    }

    @Test
    fun debugScreenFlagSwitchesTheTumbleRunner() {
        val debug = AppStart.start(Intent(app, DebugActivity::class.java)) as FragmentActivity
        val flags = debug.supportFragmentManager.findFragmentById(R.id.settings) as DebugFragment
        // The flag is read before and after the switch tap and restored before the assertion, so a
        // failing check does not leave the shared FeatureRepository flag flipped for later tests.
        val before = FeatureRepository.useConcurrentTumbleRunner
        flags.findPreference<SwitchPreferenceCompat>("ConcurrentTumbleRunner")!!.performClick()
        val after = FeatureRepository.useConcurrentTumbleRunner
        FeatureRepository.useConcurrentTumbleRunner = before
        assertEquals(!before, after)
    }

    @Test
    fun contactSupportShowsTheNumberAndDialsIt() {
        val debug = AppStart.start(Intent(app, DebugActivity::class.java)) as FragmentActivity
        val flags = debug.supportFragmentManager.findFragmentById(R.id.settings) as DebugFragment
        // The CustomerSupport preference starts a screen that shows the support number; its OK
        // button must then start a dial intent.
        flags.findPreference<Preference>("CustomerSupport")!!.performClick()
        val support = AppStart.start(AppStart.nextStartedActivity()!!)
        val number = support.getString(R.string.contact_customer_support_phone_number)
        assertTrue(support.text(R.id.dialog_default_content_text).contains(number))
        support.findViewById<View>(R.id.ok_btn)!!.performClick()
        val dial = AppStart.nextStartedActivity()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The expected URI is built as tel: plus the same string resource, so the number shown and
        // the number dialled must match.
        assertEquals(Uri.parse("tel:$number"), dial.data)
    }

    // --- helpers ---

    /** The app's BLE service as the system creates it, and the demo pair connected through the app's connection manager. */
    private fun connectDemoBuds(): LeftRightPair<HypnoBleManager> {
        AppStart.preparePhone()
        bindable(BluetoothLeService::class.java)
        // The managers are taken from the graph before connecting, so the checks below read the
        // same instances the connection manager works with.
        val buds: LeftRightPair<HypnoBleManager> = Graph.get("leftRightPairOfHypnoBleManager")
        // Both devices are picked from the scanner's product list by exact address, and first
        // throws if either address is missing from it.
        val pair = MockBleScanner(HardwareProduct.KINGSLEY).productList
        Graph.get<BleConnectionManager>("bleConnectionManager")
            .connectToDevices(pair.first { it.address == "19:8D:20:B0" }, pair.first { it.address == "7C:41:BA:82" })
        // The handshake takes some seconds of real time.
        repeat(4) { if (!buds.checkBoth { it.cachedBudState.isBudConnected }) AppStart.settle() }
        // Up to four settles are spent, each skipped once both buds report connected; this
        // assertion fails the calling test if the handshake is still incomplete.
        assertTrue(buds.checkBoth { it.cachedBudState.isBudConnected })
        return buds
    }

    /** Creates the service and answers the screens' bindService with its binder, as the system would. */
    private fun bindable(type: Class<out Service>) {
        val intent = Intent(app, type)
        // create runs the service's onCreate under Robolectric, and the binder its onBind returns
        // is what later bindService calls for this intent receive.
        val service = Robolectric.buildService(type, intent).create().get()
        val binder: IBinder = service.onBind(intent)!!
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
    }

    /** Taps the action of the pager's current page (or the screen's own next button). */
    private fun tapCurrentPage(screen: Activity) {
        // The candidate next buttons of the onboarding pages. The first one found that is shown
        // gets the click, so the list order decides which one wins if several are visible.
        val ids = listOf(
            R.id.trySleepbudsNextButton, R.id.feelSleepbudsNextButton, R.id.lookSleepbudsNextButton,
            R.id.checkSleepbudsNextButton, R.id.powerAndChargingNextButton, R.id.chargingInfoNextButton,
            R.id.nextButton
        )
        // Without a pager the whole window is searched; with one, only the current page's fragment
        // view is searched, and the window is the fallback if that fragment has no view.
        val pager = screen.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager)
        // A FragmentPagerAdapter tags each page's fragment with the pager's id and the page's position.
        val root: View = pager?.let { p ->
            (screen as androidx.fragment.app.FragmentActivity).supportFragmentManager
                .findFragmentByTag("android:switcher:${p.id}:${p.currentItem}")?.view
        } ?: screen.window.decorView
        // If no candidate is shown nothing is clicked, and the onboarding walk keeps trying until
        // its 40 steps run out.
        ids.mapNotNull { root.findViewById<View>(it) }.firstOrNull { it.isShown }?.performClick()
    }

    /**
     * The condition is checked before each settle. seconds / 6 is integer division, so 20 gives
     * three settles and 120 gives twenty, and one last check after them decides the assertion.
     */
    private fun waitFor(seconds: Int, condition: () -> Boolean) {
        // Each settle lets six seconds run.
        repeat(seconds / 6) {
            if (condition()) return
            AppStart.settle()
        }
        assertTrue("condition not met in time", condition())
    }

    /**
     * text throws if the id is missing from the activity or is not a TextView.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * item reads the content text of a ProductInfoItemView row rather than the row's own text.
     */
    private fun Activity.item(id: Int) = findViewById<ProductInfoItemView>(id)!!.content.text.toString()

    /**
     * Every string under the window's decor view is gathered through AppStart.texts into a new
     * list.
     */
    private fun Activity.texts(): List<String> = mutableListOf<String>().also { AppStart.texts(window.decorView, it) }

    /**
     * The server is started once before any test in this class and stopped after all of them.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = StandInServer.startIfNeeded()

        @AfterClass @JvmStatic
        fun stopServer() = StandInServer.stopIfStarted()
    }
}
