/*
 * Binds the pager and page indicator views of a CaseInfoActivity with ButterKnife on top of the
 * toolbar views bound by the parent binding, and releases them in unbind, which may run only once
 * per binding.
 */
package com.tellalin.corporation.bosesleep.screens.onboarding.caseinfo;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.base.BaseToolbarActivity_ViewBinding;

public final class CaseInfoActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private CaseInfoActivity target;

    @UiThread
    public CaseInfoActivity_ViewBinding(CaseInfoActivity target) {
        // Uses the window's decor view as the search root, so both ids must exist somewhere in the
        // activity's inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CaseInfoActivity_ViewBinding(CaseInfoActivity target, View source) {
        super(target, source);
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error message.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.pageMonitor = Utils.findRequiredViewAsType(source, R.id.pageMonitor, "field 'pageMonitor'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        CaseInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;
        target.pageMonitor = null;
        super.unbind();
    }
}
