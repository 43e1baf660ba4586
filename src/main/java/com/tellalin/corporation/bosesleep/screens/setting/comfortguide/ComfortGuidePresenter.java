/*
 * Holds the comfort guide view, turns page changes into dot rendering and turns the action button
 * into closing the screen.
 */
package com.tellalin.corporation.bosesleep.screens.setting.comfortguide;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class ComfortGuidePresenter extends BasePresenter<ComfortGuideMVP.View> implements ComfortGuideMVP.Presenter {
    /**
     * Stays null until setView is called; calling setPage or actionButtonClicked before then
     * throws a NullPointerException.
     */
    private ComfortGuideMVP.View view;

    ComfortGuidePresenter(AnalyticsManager analyticsManager,
                          TouchListener touchListener,
                          Clock clock) {
        super(analyticsManager, touchListener, clock);
    }

    @Override
    public void setView(ComfortGuideMVP.View view) {
        this.view = view;
    }

    @Override
    protected ComfortGuideMVP.View getView() {
        return view;
    }

    @Override
    public void setPage(int position) {
        // Passes the position through unchanged, so the view receives the same index the pager
        // reported.
        view.renderPageMonitor(position);
    }

    @Override
    public void actionButtonClicked() {
        view.close();
    }
}
