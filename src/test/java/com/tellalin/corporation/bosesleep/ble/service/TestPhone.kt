package com.tellalin.corporation.bosesleep.ble.service

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View

import com.tellalin.corporation.bosesleep.ble.manager.HypnoBleManager
import com.tellalin.corporation.bosesleep.util.LeftRightPair

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/**
 * The phone the screen tests run on: Bluetooth and location on, location access granted, and the
 * app's BLE service created as the system would and answering the screens' bindService. Lives in
 * the service's package to reach the managers the service holds.
 */
class TestPhone private constructor(val service: BluetoothLeService) {

    val managers: LeftRightPair<HypnoBleManager>
        get() = service.bleManagers

    /** Lets the main looper and the app's background timers run for about the given seconds. */
    fun settle(seconds: Int = 3) {
        repeat(seconds * 10) { step() }
        ShadowLooper.idleMainLooper()
    }

    /** Runs the phone until the condition holds; fails after the given seconds. */
    fun settleUntil(seconds: Int = 30, what: String, condition: () -> Boolean) {
        repeat(seconds * 10) {
            if (condition()) return
            step()
        }
        throw AssertionError("not reached in $seconds s: $what")
    }

    /** The next screen the app started that is of the given kind, waiting for it if needed. */
    fun <T : Activity> started(type: Class<T>, seconds: Int = 30): Intent {
        var found: Intent? = null
        settleUntil(seconds, "start of ${type.simpleName}") {
            var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (next != null && next.component?.className != type.name) {
                next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }
            found = next
            next != null
        }
        return found!!
    }

    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle(1) }

    /** A finger tap (down, then up) on a view, as the touch screen reports it. */
    fun tap(view: View) {
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        val up = MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1f, 1f, 0)
        view.dispatchTouchEvent(down)
        view.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
    }

    private fun step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(100)
    }

    companion object {
        fun prepare(): TestPhone {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
            Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            val service = Robolectric.buildService(BluetoothLeService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, BluetoothLeService::class.java),
                service.onBind(Intent(app, BluetoothLeService::class.java))
            )
            return TestPhone(service)
        }
    }
}
