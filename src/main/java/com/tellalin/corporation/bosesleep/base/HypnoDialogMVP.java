/*
 * Contract for a dialog screen split into a view and a presenter. The view has setters for the
 * title, button texts, cover image and visibility, plus exit methods that carry a DialogConfig
 * result. The presenter receives the button and back clicks and is bound to a view of type T
 * through setView.
 */
package com.tellalin.corporation.bosesleep.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;

public interface HypnoDialogMVP {
    interface View extends BaseMvp.View {
        void setOkButtonText(@StringRes int textId);

        void setTitleText(@StringRes int textId);

        void setRemindMeLaterText(@StringRes int textId);

        void setDarkButtonText(@StringRes int textId);

        void setCover(@DrawableRes int coverImage);

        void displayOkButton(boolean display);

        void displayRemindMeLaterText(boolean display);

        void displayDarkButton(boolean display);

        void animateCover();

        void setResultPositiveAndExit(DialogConfig config);

        void setResultNeutralAndExit(DialogConfig config);

        void setResultNegativeAndExit(DialogConfig config);

        void finish();

        void close(DialogConfig config);
    }

    /**
     * T lets a presenter be tied to a more specific view type that extends View.
     */
    interface Presenter<T extends View> extends BaseMvp.Presenter {
        void onOkButtonClick();

        void onBackButtonPressed();

        void onRemindMeLaterTextClick();

        void onDarkButtonClick();

        void setView(T view);
    }
}
