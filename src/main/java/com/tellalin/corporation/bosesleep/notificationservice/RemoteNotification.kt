package com.tellalin.corporation.bosesleep.notificationservice

import android.app.Application

/**
 * Remote (push) notifications. The app starts the service once, switches it off where the region
 * does not allow it, and reports the screens the user opens.
 */
interface RemoteNotification {

    /**
     * False stops the user-facing notifications; the region check sets it.
     */
    var enabled: Boolean

    fun initialize(application: Application)

    fun track(screen: Screen)
}
