package com.tellalin.corporation.bosesleep.notificationservice

import android.app.Application
import com.tellalin.corporation.bosesleep.analytics.TrackerRepository
import com.tellalin.corporation.bosesleep.preference.PreferenceManager
import com.urbanairship.UAirship
import javax.inject.Inject
import timber.log.Timber

/**
 * Remote notifications through the push SDK. Before initialize the calls only record the state;
 * the SDK gets it when it is ready.
 */
class AirshipRemoteNotification @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val trackerRepository: TrackerRepository
) : RemoteNotification {

    /**
     * Starts off outside the region where notifications are not allowed, as last stored.
     */
    override var enabled: Boolean = !preferenceManager.isUserInChina
        set(value) {
            field = value
            if (UAirship.isFlying()) {
                UAirship.shared().pushManager.userNotificationsEnabled = value
            }
        }

    override fun initialize(application: Application) {
        UAirship.takeOff(application) { airship ->
            airship.pushManager.userNotificationsEnabled = enabled
            // Links the push channel to the same anonymous id the trackers use.
            trackerRepository.getAnonymousId()?.let {
                airship.analytics.editAssociatedIdentifiers().addIdentifier(ANONYMOUS_ID_KEY, it).apply()
            }
            Timber.d("Remote notifications ready, enabled=%b", enabled)
        }
    }

    override fun track(screen: Screen) {
        if (UAirship.isFlying()) {
            UAirship.shared().analytics.trackScreen(screen.screenName)
        }
    }

    private companion object {
        const val ANONYMOUS_ID_KEY = "anonymous_id"
    }
}
