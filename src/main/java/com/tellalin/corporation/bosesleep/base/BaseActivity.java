package com.tellalin.corporation.bosesleep.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.tellalin.corporation.bosesleep.HypnoApp;
import com.tellalin.corporation.bosesleep.analytics.AnalyticsManager;
import com.tellalin.corporation.bosesleep.event.VolumeClickDownEvent;
import com.tellalin.corporation.bosesleep.event.VolumeClickUpEvent;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.dialog.DialogConfig;
import com.tellalin.corporation.bosesleep.screens.dialog.HypnoDialogActivity;
import com.tellalin.corporation.bosesleep.screens.permission.PermissionsActivity;
import com.tellalin.corporation.bosesleep.util.DefaultAutoUpdateResources;
import com.tellalin.corporation.bosesleep.util.LocaleManager;
import com.tellalin.corporation.bosesleep.util.TouchListener;
import com.tellalin.corporation.bosesleep.util.TransitionUtils;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.doze.PermissionManager;
import com.tellalin.corporation.bosesleep.util.logging.FileLogger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.threeten.bp.Clock;

/**
 * Base of every screen of the app. It holds the shared injected members, shows dialogs and toasts
 * for the presenter, hands dialog results back to it, and sends the user to the permissions screen
 * when Bluetooth, location or the location permission is missing on a screen that needs them.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseMvp.View {

    protected static final EventBus EVENT_BUS = EventBus.getDefault();

    @Inject
    protected AnalyticsManager analyticsManager;
    @Inject
    protected TouchListener touchListener;
    @Inject
    protected FileLogger fileLogger;
    @Inject
    protected Config appConfig;
    @Inject
    protected Clock clock;
    @Inject
    protected DefaultAutoUpdateResources autoUpdateResources;
    @Inject
    protected PermissionManager permissionManager;
    @Inject
    protected PreferenceManager preferenceManager;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Hilt injects when the context becomes available, inside super.onCreate, so the injected
        // members are usable only after this call.
        super.onCreate(savedInstanceState);
        autoUpdateResources.refreshContext(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a prerequisite switched off while the app was away is caught
        // when the user comes back.
        if (screenShouldShowPermissions() && permissionManager.getShouldShowPermissions()) {
            TransitionUtils.slideUpEnterTransition(this, new Intent(this, PermissionsActivity.class));
            finishAffinity();
        }
    }

    /**
     * Overridden by the Hilt base of each entry point, which injects the members there.
     */
    protected void inject() {
    }

    protected HypnoApp getHypnoApp() {
        return (HypnoApp) getApplication();
    }

    /**
     * Immersive mode: the status and navigation bars stay hidden until the user swipes them in.
     * Screens that keep the bars override it with an empty body.
     */
    protected void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Screens that work without Bluetooth and location return false.
     */
    protected boolean screenShouldShowPermissions() {
        return true;
    }

    /**
     * Screens without a presenter keep the null; dialog results are then dropped.
     */
    protected BaseMvp.Presenter getPresenter() {
        return null;
    }

    /**
     * Screens that return true restart the inactivity timer of the touch listener on every touch.
     */
    protected boolean shouldTrackTouch() {
        return false;
    }

    /**
     * Screens that return true take the volume keys: each press is posted on the bus instead of
     * changing the phone's volume.
     */
    protected boolean shouldInterceptVolumeClicks() {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (shouldTrackTouch() && ev.getAction() == MotionEvent.ACTION_UP) {
            touchListener.touchActionUp();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (shouldInterceptVolumeClicks()) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                EVENT_BUS.post(new VolumeClickUpEvent());
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                EVENT_BUS.post(new VolumeClickDownEvent());
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int textRes) {
        Toast.makeText(this, textRes, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchPlayStore() {
        // The market: scheme needs a store app; without one the web page opens instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    @Override
    public void showDialog(DialogConfig dialogConfig) {
        TransitionUtils.slideUpEnterTransition(this, HypnoDialogActivity.newIntent(this, dialogConfig), DIALOG_REQUEST_CODE);
    }

    @Override
    public void showDialogFromRight(DialogConfig dialogConfig) {
        TransitionUtils.slideRightEnterTransition(this, HypnoDialogActivity.newIntent(this, dialogConfig), DIALOG_REQUEST_CODE);
    }

    /**
     * A dialog returns its config with RESULT_OK for the positive choice, DIALOG_CANCEL for the
     * negative one and RESULT_CANCELED for the neutral one. Other result codes are left to the
     * screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != DIALOG_REQUEST_CODE || data == null || getPresenter() == null) {
            return;
        }
        DialogConfig config = data.getParcelableExtra(HypnoDialogActivity.FAILURE_CONFIG);
        if (config == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            getPresenter().onDialogOkClicked(config);
        } else if (resultCode == HypnoDialogActivity.DIALOG_CANCEL) {
            getPresenter().onDialogNegativeClicked(config);
        } else if (resultCode == RESULT_CANCELED) {
            getPresenter().onDialogNeutralAndExit(config);
        }
    }
}
