/*
 * Turns system connectivity-change broadcasts into InternetConnectionEvents on the event bus.
 * pollForNetworkConnection must run before unregister, because unregistering a receiver that was
 * never registered throws.
 */
package com.tellalin.corporation.bosesleep.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.tellalin.corporation.bosesleep.event.InternetConnectionEvent
import com.tellalin.corporation.bosesleep.util.device.DeviceUtil
import org.greenrobot.eventbus.EventBus

class DefaultInternetConnectionManager(
    private val context: Context,
    private val deviceUtil: DeviceUtil,
    private val eventBus: EventBus
) : InternetConnectionManager {

    private val connectivityReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are ignored, and availability is read fresh from DeviceUtil on
            // every broadcast.
            eventBus.post(InternetConnectionEvent(deviceUtil.isNetworkAvailable))
        }
    }

    override fun pollForNetworkConnection() {
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        context.registerReceiver(connectivityReceiver, filter)
    }

    override fun unregister() {
        context.unregisterReceiver(connectivityReceiver)
    }
}
