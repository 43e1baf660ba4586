/*
 * Base binding shared by the pop-out fragments; it binds only the alarm list RecyclerView.
 * Subclass bindings call this constructor first and this unbind last.
 */
package com.tellalin.corporation.bosesleep.screens.alarm.popout;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class AlarmBasePopOutFragment_ViewBinding implements Unbinder {
    private AlarmBasePopOutFragment target;

    @UiThread
    public AlarmBasePopOutFragment_ViewBinding(AlarmBasePopOutFragment target, View source) {
        this.target = target;

        target.alarmList = Utils.findRequiredViewAsType(source, R.id.alarm_popout_recyclerview, "field 'alarmList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlarmBasePopOutFragment target = this.target;
        // A binding can be released only once; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.alarmList = null;
    }
}
