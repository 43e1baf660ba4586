/*
 * Describes one dialog screen: the activity that shows it, its title, layouts, header, video and
 * toolbar, and whether each of three buttons or texts appears along with its text resource. Being
 * Serializable lets a config travel as one value.
 */
package com.tellalin.corporation.bosesleep.screens.connecting.failure;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.tellalin.corporation.bosesleep.util.ToolbarParams;

import java.io.Serializable;

public interface DialogConfig extends Serializable {

    Class<? extends Activity> getActivityClass();

    @StringRes
    int getTitleTextId();

    /**
     * Adds the dialog's body views into the given view group.
     */
    void inflateContent(final ViewGroup viewGroup);

    boolean shouldShowDarkButton();

    @StringRes
    int getDarkButtonTextId();

    boolean shouldShowOkButton();

    @StringRes
    int getOkButtonTextId();

    boolean shouldShowRemindMeLaterText();

    @StringRes
    int getRemindMeLaterTextId();

    @LayoutRes
    int getActivityLayout();

    @LayoutRes
    int getHeaderLayoutId();

    @RawRes
    int getVideoId();

    ToolbarParams getToolbarParams();
}
