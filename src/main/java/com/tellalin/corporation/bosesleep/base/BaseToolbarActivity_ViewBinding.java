/*
 * Wires a BaseToolbarActivity's toolbar views to its fields and click handlers through Butter
 * Knife, and later removes that wiring. The constructor looks up each required view under the
 * source view, casts it and stores it on the target. For the back, close and drowsy_icon views it
 * also keeps its own reference and attaches a debouncing click listener that calls the matching
 * target method. unbind may run only once; it clears the target fields and detaches the listeners
 * so the views stop referring back to the activity.
 */
package com.tellalin.corporation.bosesleep.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellalin.corporation.bosesleep.R;

public class BaseToolbarActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind uses this to detect a second call.
     */
    private BaseToolbarActivity target;

    /**
     * Kept so unbind can still reach these views to detach their listeners after the target's
     * fields have been nulled.
     */
    private View backButtonView;
    private View closeButtonView;
    private View boseSleepLogoView;

    @UiThread
    public BaseToolbarActivity_ViewBinding(BaseToolbarActivity target) {
        // The window's decor view is the lookup root, so every id must exist somewhere in the
        // activity's whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseToolbarActivity_ViewBinding(final BaseToolbarActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is absent or the view has another
        // type. A layout missing any of these views therefore fails here rather than with a later
        // null.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'backImageClick'");
        target.backButton = Utils.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
        backButtonView = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread has run
        // once after the first, so a quick double tap calls backImageClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'closeImageClick'");
        target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", ImageView.class);
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeImageClick();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.screen_title, "field 'title'", TextView.class);
        target.deviceAlertText = Utils.findRequiredViewAsType(source, R.id.device_alert_text, "field 'deviceAlertText'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.drowsy_icon, "field 'boseSleepLogo' and method 'onBoseConnectLogoClick'");
        target.boseSleepLogo = Utils.castView(view, R.id.drowsy_icon, "field 'boseSleepLogo'", ImageView.class);
        boseSleepLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBoseConnectLogoClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseToolbarActivity target = this.target;
        // A second call throws, because the saved view references below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.backButton = null;
        target.closeButton = null;
        target.title = null;
        target.deviceAlertText = null;
        target.statusView = null;
        target.boseSleepLogo = null;

        // Each listener is removed before its reference is dropped; otherwise the view would keep
        // the anonymous listener, and through it the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        boseSleepLogoView.setOnClickListener(null);
        boseSleepLogoView = null;
    }
}
