/*
 * Base fragment that listens on the default EventBus only while resumed: it registers in onResume
 * and unregisters in onPause, so the two calls always come in pairs.
 */
package com.tellalin.corporation.bosesleep.base;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseBusFragment extends BaseFragment {

    protected EventBus subjectBus() {
        return EventBus.getDefault();
    }

    @Override
    public void onResume() {
        super.onResume();
        subjectBus().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        subjectBus().unregister(this);
    }
}
