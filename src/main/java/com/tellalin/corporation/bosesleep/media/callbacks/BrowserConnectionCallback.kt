/*
 * Logs each media browser connection event (connected, failed or suspended) after running the base
 * class handling, and takes no other action on any of them.
 */
package com.tellalin.corporation.bosesleep.media.callbacks

import android.support.v4.media.MediaBrowserCompat

import timber.log.Timber

class BrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

    override fun onConnected() {
        super.onConnected()
        Timber.d("onConnected called")
    }

    override fun onConnectionFailed() {
        super.onConnectionFailed()
        Timber.d("onConnectionFailed called")
    }

    override fun onConnectionSuspended() {
        super.onConnectionSuspended()
        Timber.d("onConnectionSuspended called")
    }
}
