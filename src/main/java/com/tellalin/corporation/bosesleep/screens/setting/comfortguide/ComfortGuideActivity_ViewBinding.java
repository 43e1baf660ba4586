/*
 * Binds a ComfortGuideActivity's pager and page monitor layout on top of the views bound by
 * BaseToolbarActivity_ViewBinding, and clears both in unbind before handing off to the base class.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public class ComfortGuideActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private ComfortGuideActivity target;

    @UiThread
    public ComfortGuideActivity_ViewBinding(ComfortGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComfortGuideActivity_ViewBinding(ComfortGuideActivity target, View source) {
        // The base binding runs first against the same source, so its lookups fail before these if
        // the layout lacks its views.
        super(target, source);
        this.target = target;
        target.pager = Utils.findRequiredViewAsType(source, R.id.comfort_pager, "field 'pager'", ViewPager.class);
        target.pageMonitor = Utils.findRequiredViewAsType(source, R.id.page_monitor, "field 'pageMonitor'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The check comes before super.unbind, so a repeated call throws here and never reaches
        // the base class.
        ComfortGuideActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.pager = null;
        target.pageMonitor = null;
        super.unbind();
    }
}
