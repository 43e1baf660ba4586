/*
 * Pairs an activity class with a raw resource ID, and the legal, EULA and takeover configs
 * delegate Launchable and ResourceContainer to it.
 */
package com.tellalin.corporation.bosesleep.screens.boselegal

import android.app.Activity
import androidx.annotation.RawRes

internal sealed class LaunchConfig(override val activityClass: Class<out Activity>, override val resId: Int) : Launchable, ResourceContainer {
    class Html(private @RawRes val eulaHtmlId: Int, activityClass: Class<out Activity>) : LaunchConfig(activityClass, eulaHtmlId)
    class Text(private @RawRes val eulaTextId: Int, activityClass: Class<out Activity>) : LaunchConfig(activityClass, eulaTextId)
}
