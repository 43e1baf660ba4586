/*
 * Base activity that wraps every screen's layout in a shared shell containing a toolbar (back
 * button, close button, title, logo) and a status view. Both setContentView overloads build the
 * shell first, choosing a transparent or regular binding from needsTransparentBackground, and
 * place the screen's content inside its container. They then set up the title, apply
 * getToolbarParams() when a subclass supplies it, and attach the click handlers. On each onStart,
 * subclasses can list view ids to disable, enable, hide or show, and the class also handles back,
 * close and close-to-home navigation with slide transitions.
 */
package com.tellalin.corporation.bosesleep.base;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.tellalin.bosesleep.common.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.R;
import com.tellalin.corporation.bosesleep.notification.HypnoNotificationManager;
import com.tellalin.corporation.bosesleep.screens.about.AboutActivity;
import com.tellalin.corporation.bosesleep.util.ToolbarParams;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.hypno.databinding.ActivityBaseBinding;
import com.tellalin.corporation.hypno.databinding.ActivityBaseTransparentBinding;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

public abstract class BaseToolbarActivity extends BaseActivity implements NavigationItemsListener {

    @Inject
    protected Config appConfig;
    @Inject
    protected HypnoNotificationManager notificationManager;
    protected ImageView boseSleepLogo;
    protected LinearLayout statusView;
    /**
     * Must be set before setContentView is called, because createBaseView reads it only at that
     * point to choose the binding.
     */
    protected Boolean needsTransparentBackground = false;
    private ConstraintLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView title;

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with the container as root and attachToRoot set to true puts the screen layout
        // inside the shell. createBaseView binds the toolbar fields before setContentView() uses
        // them.
        getLayoutInflater().inflate(layoutResID,
                createBaseView(),
                true);
        setContentView();
    }

    @Override
    public void setContentView(View view) {
        createBaseView().addView(view);
        setContentView();
    }

    protected ViewGroup createBaseView() {
        // Both branches bind the same six fields and return the container; only the layout
        // differs. Each call also replaces the activity's content, so calling it twice throws away
        // the first shell.
        if (needsTransparentBackground) {
            ActivityBaseTransparentBinding binding = ActivityBaseTransparentBinding.inflate(getLayoutInflater());
            super.setContentView(binding.getRoot());
            toolbar = binding.toolbar;
            backButton = binding.backButton;
            closeButton = binding.closeButton;
            title = binding.screenTitle;
            statusView = binding.statusView;
            boseSleepLogo = binding.drowsyIcon;
            return binding.baseActivityContainer;
        } else {
            ActivityBaseBinding binding = ActivityBaseBinding.inflate(getLayoutInflater());
            super.setContentView(binding.getRoot());
            toolbar = binding.toolbar;
            backButton = binding.backButton;
            closeButton = binding.closeButton;
            title = binding.screenTitle;
            statusView = binding.statusView;
            boseSleepLogo = binding.drowsyIcon;
            return binding.baseActivityContainer;
        }
    }

    protected void setContentView() {
        title.setMovementMethod(new ScrollingMovementMethod());
        title.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        title.setHorizontalFadingEdgeEnabled(true);

        ToolbarParams toolbarParams = getToolbarParams();
        // A null ToolbarParams, which is the default from getToolbarParams(), leaves the toolbar
        // views as the layout defines them.
        if (toolbarParams != null) {
            showToolbar(toolbarParams.getShowBackButton(), toolbarParams.getShowCloseButton(), toolbarParams.getTitleId(), toolbarParams.getBackgroundId());
        }
        boseSleepLogo.setOnClickListener(v -> {
            onBoseConnectLogoClick();
        });
        backButton.setOnClickListener(v -> {
            backImageClick();
        });
        closeButton.setOnClickListener(v -> {
            closeImageClick();
        });
    }

    /**
     * All four collections default to empty, so refreshViews does nothing unless a subclass
     * overrides them.
     */
    protected Collection<Integer> getViewsToDisable() {
        return Collections.emptyList();
    }

    protected Collection<Integer> getViewsToEnable() {
        return Collections.emptyList();
    }

    protected Collection<Integer> getViewsToHide() {
        return Collections.emptyList();
    }

    protected Collection<Integer> getViewsToShow() {
        return Collections.emptyList();
    }

    @Override
    protected void onStart() {
        super.onStart();

        refreshViews();
    }

    protected void refreshViews() {
        // The lists are applied in a fixed order: disable, enable, hide, show. An id in both the
        // disable and enable lists ends up enabled, and an id in both the hide and show lists ends
        // up visible.
        for (Integer viewId : getViewsToDisable()) {
            disableView(findViewById(viewId), true);
        }
        for (Integer viewId : getViewsToEnable()) {
            enableView(findViewById(viewId), true);
        }
        for (Integer viewId : getViewsToHide()) {
            findViewById(viewId).setVisibility(View.GONE);
        }
        for (Integer viewId : getViewsToShow()) {
            findViewById(viewId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recurses through child views, but only the top view is dimmed to alpha 0.5 while its
     * children are just disabled. Since alpha multiplies down the tree, dimming a child too would
     * make it 0.5 × 0.5 = 0.25.
     */
    private void disableView(View v, boolean changeAlpha) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                disableView(((ViewGroup) v).getChildAt(i), false);
            }
        }
        v.setEnabled(false);
        if (changeAlpha) {
            v.setAlpha(.5f);
        }
    }

    /**
     * Mirror of disableView: re-enables the whole subtree and resets only the top view to alpha 1.
     */
    private void enableView(View v, boolean changeAlpha) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                enableView(((ViewGroup) v).getChildAt(i), false);
            }
        }
        v.setEnabled(true);
        if (changeAlpha) {
            v.setAlpha(1f);
        }
    }

    @Override
    public void showToolbar(boolean showBackButton, boolean showCloseButton, Integer titleId, Integer backgroundId) {
        backButton.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        if (titleId != null) {
            title.setText(titleId);
            title.setVisibility(View.VISIBLE);
        }
        toolbar.setVisibility(View.VISIBLE);
        // With no backgroundId the toolbar becomes transparent and the title is forced to white;
        // with a backgroundId the title keeps its current color.
        toolbar.setBackgroundResource(backgroundId != null ? backgroundId : R.color.transparent);
        if (backgroundId == null) {
            title.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return null;
    }

    public void showBoseSleepIcon() {
        boseSleepLogo.setVisibility(View.VISIBLE);
    }

    public void hideBoseSleepIcon() {
        boseSleepLogo.setVisibility(View.GONE);
    }

    protected void onBoseConnectLogoClick() {
        TransitionUtils.slideUpEnterTransition(BaseToolbarActivity.this, new Intent(BaseToolbarActivity.this, AboutActivity.class));
    }

    /**
     * Override to stop "Back" Transitions to be consumed
     */
    protected boolean overrideBackButtonBehavior() {
        return false;
    }

    public void backImageClick() {
        onBackPressed();
    }

    public void closeImageClick() {
        if (getPresenter() == null)
            return;
        getPresenter().onCloseButtonClicked();
    }

    @Override
    public void closeUntilRoot() {
        closeUntilHomeScreen(false);
    }

    @Override
    public void closeUntilSoundCarousel() {
        closeUntilHomeScreen(true);
    }

    protected void closeUntilHomeScreen(boolean showCarousel) {
        // The launching activity receives result code 5 with a boolean showCarousel extra;
        // closeUntilSoundCarousel passes true and closeUntilRoot passes false.
        setResult(5, new Intent().putExtra("showCarousel", showCarousel));
        finish();
        TransitionUtils.slideDownExitTransition(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() runs before the override check, so the default back handling still
        // happens when a subclass returns true; returning true only skips the exit transition
        // chosen below.
        super.onBackPressed();
        if (overrideBackButtonBehavior())
            return;

        ToolbarParams toolbarParams = getToolbarParams();
        // Screens that show a close button exit with a slide-left animation; all others slide
        // down, including screens with no ToolbarParams.
        if (toolbarParams != null && toolbarParams.getShowCloseButton()) {
            TransitionUtils.slideInLeftExitAnimation(this);
        } else {
            TransitionUtils.slideDownExitTransition(this);
        }
    }

}
