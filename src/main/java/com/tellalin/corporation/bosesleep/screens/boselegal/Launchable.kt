/*
 * Names the activity class that a legal config opens.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal

import android.app.Activity

internal interface Launchable {
    val activityClass: Class<out Activity>
}
