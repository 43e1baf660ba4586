/*
 * Default presenter for config-driven dialogs, turning a DialogConfig into view calls and user
 * actions into exit results. setView must come first, since it stores the view and fills the
 * buttons, title and optional header from the config; every handler afterwards calls into that
 * view. Button, remind-me and back presses each end in one of the view's exit methods.
 */
package com.tellalin.corporation.bosesleep.screens.dialog;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class HypnoDialogPresenter<V extends HypnoDialogMVP.View> extends BasePresenter<V> implements
    HypnoDialogMVP.Presenter<V> {

    protected DialogConfig config;
    protected V view;

    /**
     * Keeps the config for the presenter's whole life; the view arrives later through setView.
     */
    public HypnoDialogPresenter(AnalyticsManager analyticsManager, TouchListener touchListener, DialogConfig config, Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.config = config;
    }

    @Override
    public void setView(V view) {
        this.view = view;
        refreshText();
        // A null header layout id skips both setting and animating the cover.
        Integer cover = config.getHeaderLayoutId();
        if (cover == null) {
            return;
        }
        view.setCover(cover);
        view.animateCover();
    }

    /**
     * Each optional text id decides visibility: null hides its widget, and any other value shows
     * the widget and sets the text. The title has no null branch and is always set.
     */
    protected void refreshText() {
        Integer darkButtonText = config.getDarkButtonTextId();
        if (darkButtonText == null) {
            view.displayDarkButton(false);
        } else {
            view.displayDarkButton(true);
            view.setDarkButtonText(darkButtonText);
        }

        Integer okButtonText = config.getOkButtonTextId();
        if (okButtonText == null) {
            view.displayOkButton(false);
        } else {
            view.displayOkButton(true);
            view.setOkButtonText(okButtonText);
        }

        Integer remindMeText = config.getRemindMeLaterTextId();
        if (remindMeText == null) {
            view.displayRemindMeLaterText(false);
        } else {
            view.displayRemindMeLaterText(true);
            view.setRemindMeLaterText(remindMeText);
        }

        view.setTitleText(config.getTitleTextId());
    }

    @Override
    public void onCloseButtonClicked() {
        view.close(config);
    }

    @Override
    public void onOkButtonClick() {
        view.setResultNegativeAndExit(config);
    }

    @Override
    public void onDarkButtonClick() {
        view.setResultPositiveAndExit(config);
    }

    @Override
    public void onRemindMeLaterTextClick() {
        // The behavior comes from the config; Negative and the default branch both end with the
        // negative result.
        switch (config.getRemindMeLaterButtonBehavior()) {
            case Positive: {
                view.setResultPositiveAndExit(config);
                return;
            }
            case Neutral: {
                view.setResultNeutralAndExit(config);
                return;
            }
            case Negative:
            default: {
                view.setResultNegativeAndExit(config);
            }
        }
    }

    @Override
    public void onBackButtonPressed() {
        // Same mapping as the remind-me handler, but driven by the config's back button behavior.
        switch (config.getBackButtonBehavior()) {
            case Positive: {
                view.setResultPositiveAndExit(config);
                return;
            }
            case Neutral: {
                view.setResultNeutralAndExit(config);
                return;
            }
            case Negative:
            default: {
                view.setResultNegativeAndExit(config);
            }
        }
    }

    @Override
    protected V getView() {
        return view;
    }
}
