package com.tellalin.corporation.bosesleep.screens.boselegal.activity

import android.content.Intent
import com.tellalin.corporation.boselegal.tracking.EventManager
import com.tellalin.corporation.boselegal.tracking.LegalEvent
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity

/**
 * Base of the legal screens: the app's toolbar screen, which needs neither Bluetooth nor location.
 */
abstract class BaseActivity : BaseToolbarActivity() {

    /** Returned to the caller as the result when the screen closes. */
    protected val resultIntent = Intent()

    override fun screenShouldShowPermissions(): Boolean = false

    /** Sends the event to the legal event listener, if one is registered. */
    protected fun log(event: LegalEvent) = EventManager.logEvent(event)
}
