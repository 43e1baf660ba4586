/*
 * Contract between the comfort guide presenter and activity: page and button events go in, dot
 * highlighting and closing come back.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.base.BaseMvp;

public interface ComfortGuideMVP {
    interface Presenter extends BaseMvp.Presenter {
        void setView(View view);
        void setPage(int position);
        void actionButtonClicked();
    }

    interface View extends BaseMvp.View {
        void renderPageMonitor(int position);
        void close();
    }
}
