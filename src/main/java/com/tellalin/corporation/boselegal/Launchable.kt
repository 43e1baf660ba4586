package com.tellalin.corporation.boselegal

import android.app.Activity

/**
 * Interfaces for data that an activity can be launched with
 */
internal interface Launchable {
    /**
     * The activity class the launch Intent targets.
     */
    val activityClass: Class<out Activity>
}
