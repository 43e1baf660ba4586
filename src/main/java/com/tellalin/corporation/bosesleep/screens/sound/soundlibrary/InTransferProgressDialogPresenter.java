/*
 * Maps the base dialog's two inputs onto the in-progress transfer view. The OK button
 * acknowledges, and the secondary text link opens the running transfer. The presenter keeps no
 * state beyond what the base presenter holds.
 */
package com.tellalin.corporation.bosesleep.screens.sound.soundlibrary;

import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogPresenter;
import com.tellalin.corporation.bosesleep.util.TouchListener;

import org.threeten.bp.Clock;

public class InTransferProgressDialogPresenter
        extends HypnoDialogPresenter<InTransferProgressDialogMVP.View>
        implements InTransferProgressDialogMVP.Presenter {
    InTransferProgressDialogPresenter(
            AnalyticsManager analyticsManager,
            TouchListener touchListener, DialogConfig config, Clock clock) {
        super(analyticsManager, touchListener, config, clock);
    }

    /**
     * The base "remind me later" text slot is reused as the "view transfer" action, which finishes
     * with code 88788.
     */
    @Override
    public void onRemindMeLaterTextClick() {
        view.onViewTransferClick();

    }

    /**
     * OK becomes "got it", which finishes with code 88888.
     */
    @Override
    public void onOkButtonClick() {
        view.onGotitButtonClick();

    }



}
