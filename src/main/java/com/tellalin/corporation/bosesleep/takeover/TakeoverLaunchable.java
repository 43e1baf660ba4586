/*
 * Anything in the takeover flow that can be started from an Activity.
 */
package com.tellalin.corporation.bosesleep.takeover;

import android.app.Activity;

public interface TakeoverLaunchable {

    void launch(Activity activity);
}
