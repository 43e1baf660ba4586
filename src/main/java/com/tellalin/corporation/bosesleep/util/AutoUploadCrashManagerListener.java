/*
 * Makes the HockeyApp crash manager upload saved crash reports without asking the user.
 */
package com.tellalin.corporation.bosesleep.util;

import net.hockeyapp.android.CrashManagerListener;

public class AutoUploadCrashManagerListener extends CrashManagerListener {
    @Override
    public boolean shouldAutoUploadCrashes() {
        return true;
    }
}
