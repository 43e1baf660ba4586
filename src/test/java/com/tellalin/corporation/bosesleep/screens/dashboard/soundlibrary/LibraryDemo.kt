package com.tellalin.corporation.bosesleep.screens.dashboard.soundlibrary

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.tellalin.corporation.bosesleep.AppStart
import com.tellalin.corporation.bosesleep.R
import com.tellalin.corporation.bosesleep.ble.service.BluetoothLeService
import com.tellalin.corporation.bosesleep.screens.connecting.ConnectingActivity
import com.tellalin.corporation.bosesleep.screens.dashboard.DashBoardActivity
import com.tellalin.corporation.bosesleep.screens.search.SearchingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The demo-mode phone of the library tests: one BLE service that the screens bind (as the system
 * would), the mock buds connected through search and connecting, and the dashboard they open.
 */
class LibraryDemo {
    val app = RuntimeEnvironment.getApplication()
    val service: BluetoothLeService

    init {
        AppStart.preparePhone()
        service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BluetoothLeService::class.java), service.onBind(null))
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts the activity an intent names, as the system would, and lets it settle. */
    fun <T : Activity> start(intent: Intent): ActivityController<T> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        val controller = Robolectric.buildActivity(type, intent).setup()
        started += controller
        settle()
        return controller
    }

    /** Lets the app run about [tenths] tenths of a second; start requests for the BLE service reach the one service. */
    fun settle(tenths: Int = 15) {
        repeat(tenths) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(100)
        }
        ShadowLooper.idleMainLooper()
        while (true) {
            val started = shadowOf(app).nextStartedService ?: break
            if (started.component?.className == BluetoothLeService::class.java.name) service.onStartCommand(started, 0, 1)
        }
    }

    /** The next activity the app starts within about [seconds], or null. */
    fun next(seconds: Int = 6): Intent? {
        var next = AppStart.nextStartedActivity()
        var waited = 0
        while (next == null && waited < seconds * 10) {
            settle(10)
            waited += 10
            next = AppStart.nextStartedActivity()
        }
        return next
    }

    /** The next activity the app starts that is of [type], skipping others, or null. */
    fun next(type: Class<*>, seconds: Int = 6): Intent? {
        while (true) {
            val next = next(seconds) ?: return null
            if (next.component?.className == type.name) return next
        }
    }

    /** Search, connect to the first demo pair, and open the dashboard (screens it starts on top are left unstarted). */
    fun connectedDashboard(): ActivityController<DashBoardActivity> {
        val search = start<SearchingActivity>(Intent(app, SearchingActivity::class.java))
        search.get().findViewById<View>(R.id.carousel_action_button)!!.performClick()
        val connecting = start<ConnectingActivity>(next()!!)
        val dashboard = next(DashBoardActivity::class.java, 60)!!
        connecting.pause().stop().destroy()
        val home = start<DashBoardActivity>(dashboard)
        while (AppStart.nextStartedActivity() != null) Unit
        return home
    }

    /** The dashboard's library tab, tapped, and its first content type's page. */
    fun libraryTab(dashboard: DashBoardActivity): SoundCategoryFragment {
        dashboard.findViewById<View>(R.id.soundLibraryFragment)!!.performClick()
        repeat(40) {
            fragments(dashboard).filterIsInstance<SoundCategoryFragment>().firstOrNull()
                ?.takeIf { it.view?.findViewById<View>(R.id.sound_preview_tile) != null }?.let { return it }
            settle(5)
        }
        throw AssertionError("the library showed no content type")
    }

    /** Taps the bottom button of each page of a swipe-flow screen (the transfer tips) through to its last. */
    fun tapThroughPages(flow: Activity) {
        val pager = flow.findViewById<ViewPager>(R.id.view_pager)!!
        repeat(pager.adapter!!.count) {
            pager.adapter!!.startUpdate(pager)
            val page = pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment
            pager.adapter!!.finishUpdate(pager)
            page.view!!.findViewById<View>(R.id.swipe_fragment_bottom_button)!!.performClick()
            settle(2)
        }
    }

    /** Hands a finished screen's result to the screen that started it for one, and destroys the finished one as the system does. */
    fun returnResult(finished: Activity, caller: Activity, request: Intent) {
        shadowOf(caller).receiveResult(request, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        started.firstOrNull { it.get() === finished }?.let {
            it.pause().stop().destroy()
            started -= it
        }
        settle()
    }

    companion object {
        /** The fragments of a screen, nested ones included. */
        fun fragments(activity: Activity): List<Fragment> = all((activity as FragmentActivity).supportFragmentManager)

        private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

        fun texts(view: View?): List<String> = ArrayList<String>().also { if (view != null) AppStart.texts(view, it) }
    }
}
