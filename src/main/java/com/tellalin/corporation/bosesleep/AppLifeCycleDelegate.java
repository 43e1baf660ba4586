/*
 * Contract for app-wide lifecycle notices: moving to foreground or background, and each
 * BaseActivity that resumes.
 */
package com.tellalin.corporation.bosesleep;

import com.tellalin.corporation.bosesleep.base.BaseActivity;

public interface AppLifeCycleDelegate {
    void onAppForegrounded();
    void onAppBackgrounded();
    void onActivityResumed(BaseActivity activity);
}
