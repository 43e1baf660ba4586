/*
 * Drives a configurable dialog screen from a DialogConfig. When a view is attached, it shows or
 * hides each of the three actions, sets their texts and the title, then sets and animates the
 * header cover. Each user action ends in one of the view's exit calls, with the config passed back
 * so the receiver can tell which dialog produced the result. The view must be set before any click
 * or back handler runs, since they all go through it.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.base.BasePresenter;
import com.tellalin.corporation.bosesleep.base.HypnoDialogMVP;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

/**
 * Presenter that handles the logic for {@link HypnoDialogActivity}.
 *
 * @param <V> the View interface; must extend {@link HypnoDialogMVP.View}.
 */
public class HypnoDialogPresenter<V extends HypnoDialogMVP.View> extends BasePresenter<V> implements HypnoDialogMVP.Presenter<V> {

    /**
     * Decides what refreshText shows, and is matched by reference against presets in
     * onBackButtonPressed.
     */
    protected DialogConfig config;

    protected V view;

    /**
     * Used only by the remind-me-later action.
     */
    private final HypnoNotificationManager HypnoNotificationManager;

    public HypnoDialogPresenter(AnalyticsManager analyticsManager,
                                TouchListener touchListener,
                                DialogConfig config,
                                HypnoNotificationManager hypnoNotificationManager,
                                Clock clock) {
        super(analyticsManager, touchListener, clock);
        this.config = config;
        HypnoNotificationManager = hypnoNotificationManager;
    }

    @Override
    public void setView(V view) {
        // Stored before refreshText, which writes through this field.
        this.view = view;
        refreshText();
        view.setCover(config.getHeaderLayoutId());
        view.animateCover();
    }

    /**
     * A hidden action never has its text resource read. For example, with the dark button off and
     * OK on, this calls displayDarkButton(false), then displayOkButton(true) and setOkButtonText.
     * The title is set in every case.
     */
    protected void refreshText() {
        if (!config.shouldShowDarkButton()) {
            view.displayDarkButton(false);
        } else {
            view.displayDarkButton(true);
            view.setDarkButtonText(config.getDarkButtonTextId());
        }

        if (!config.shouldShowOkButton()) {
            view.displayOkButton(false);
        } else {
            view.displayOkButton(true);
            view.setOkButtonText(config.getOkButtonTextId());
        }

        if (!config.shouldShowRemindMeLaterText()) {
            view.displayRemindMeLaterText(false);
        } else {
            view.displayRemindMeLaterText(true);
            view.setRemindMeLaterText(config.getRemindMeLaterTextId());
        }
        view.setTitleText(config.getTitleTextId());
    }

    @Override
    public void onDialogOkClicked(DialogConfig dialogConfig) {
        super.onDialogOkClicked(dialogConfig);
    }

    @Override
    public void onDialogNegativeClicked(DialogConfig dialogConfig) {
        super.onDialogNegativeClicked(dialogConfig);
    }

    @Override
    public void onCloseButtonClicked() {
        view.close(config);
    }

    /**
     * OK exits with the negative result and the dark button with the positive one.
     */
    @Override
    public void onOkButtonClick() {
        view.setResultNegativeAndExit(config);
    }

    @Override
    public void onDarkButtonClick() {
        view.setResultPositiveAndExit(config);
    }

    /**
     * Tells the notification manager first, then exits with the negative result, like OK.
     */
    @Override
    public void onRemindMeLaterTextClick() {
        HypnoNotificationManager.onRemindMeLaterButtonClick();
        view.setResultNegativeAndExit(config);
    }

    @Override
    public void onBackButtonPressed() {
        // Compares by reference, so only these exact preset objects match. No-internet gives
        // positive, not-enough-space gives neutral, and any other config, including an equal copy
        // of a preset, gives negative.
        if (config == DialogConfigPresets.SOUND_LIBRARY_NO_INTERNET) {
            view.setResultPositiveAndExit(config);
        } else if (config == DialogConfigPresets.SOUND_LIBRARY_NOT_ENOUGH_SPACE) {
            view.setResultNeutralAndExit(config);
        } else {
            view.setResultNegativeAndExit(config);
        }
    }

    @Override
    protected V getView() {
        return view;
    }
}
