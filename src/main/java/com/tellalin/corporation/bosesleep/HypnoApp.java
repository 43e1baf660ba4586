/*
 * Application class that sets up process-wide services once at startup and tracks whether the app
 * is in the foreground. onCreate runs in a fixed order: time-zone data, Hilt injection via
 * super.onCreate, config and logging, Rx error handling, the default EventBus, lifecycle
 * callbacks, logger subscriptions, remote notifications and a local broadcast receiver. An
 * AppLifeCycleCallback built around this instance is registered for lifecycle events, and the
 * delegate methods flip appInForeground or post ApplicationForegroundedEvent when an activity
 * resumes. The receiver opens MoreInfoActivity on request, and every memory trim clears Glide's
 * in-memory cache.
 */
package com.tellalin.corporation.bosesleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tellalin.corporation.bosesleep.base.BaseActivity;
import com.tellalin.corporation.bosesleep.event.ApplicationForegroundedEvent;
import com.tellalin.corporation.bosesleep.notificationservice.RemoteNotification;
import com.tellalin.corporation.bosesleep.preference.PreferenceManager;
import com.tellalin.corporation.bosesleep.screens.MoreInfoActivity;
import com.tellalin.corporation.bosesleep.screens.alarm.popout.AlarmPopOutActivity;
import com.tellalin.corporation.bosesleep.tumble.controller.ProductTumbleController;
import com.tellalin.corporation.bosesleep.util.EventBusExtensions;
import com.tellalin.corporation.bosesleep.util.config.Config;
import com.tellalin.corporation.bosesleep.util.config.DefaultConfig;
import com.tellalin.corporation.bosesleep.util.logging.SettingsLogger;
import com.tellalin.corporation.bosesleep.util.rx.RxUtilsKt;
import com.bumptech.glide.Glide;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.uber.rxdogtag.RxDogTag;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@HiltAndroidApp
public class HypnoApp extends Hilt_HypnoApp implements AppLifeCycleDelegate {
    /**
     * Built once in onCreate by buildAppConfig; it decides console logging and whether EventBus
     * rethrows subscriber exceptions.
     */
    private Config appConfig;
    /**
     * Written only by onAppForegrounded and onAppBackgrounded; it stays false until the first
     * foreground notice.
     */
    private boolean appInForeground = false;

    /**
     * Two SettingsLogger bindings told apart only by the names L and R; both are registered on the
     * default EventBus in onCreate.
     */
    @Inject
    @Named("L")
    SettingsLogger leftSettingsLogger;

    @Inject
    @Named("R")
    SettingsLogger rightSettingsLogger;

    @Inject
    protected PreferenceManager preferenceManager;

    @Inject
    RemoteNotification remoteNotification;

    @Inject
    ProductTumbleController productTumbleController;

    /**
     * Assigned this application in onCreate, so it is null before then and afterwards holds the
     * application for the life of the process.
     */
    public static Context context;

    /**
     * Subclasses can override this to supply another Config; onCreate calls it after
     * super.onCreate, so injected fields are already set when it runs.
     */
    protected Config buildAppConfig() {
        return new DefaultConfig(getResources());
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate so that any object built during injection can already use
        // ThreeTen time-zone data.
        AndroidThreeTen.init(this);
        super.onCreate();

        appConfig = buildAppConfig();
        // A debug tree is planted here only when the config asks for console logging.
        if (appConfig.shouldLogConsole()) {
            Timber.plant(new Timber.DebugTree());
        }

        context = this;

        // Installed before any Rx streams are set up here, so unhandled Rx errors report the
        // subscribe site in their stack traces.
        RxDogTag.install();
        RxUtilsKt.handleRxPostDisposeExceptions();
        EventBus defaultEventBus = EventBus.getDefault();
        if (defaultEventBus == null) {
            defaultEventBus =  EventBus.builder().throwSubscriberException(appConfig.shouldThrowEventBusExceptions())
                                            .installDefaultEventBus();
        }
        registerLifecycleHandler(new AppLifeCycleCallback(this));
        EventBusExtensions.safeRegister(defaultEventBus, leftSettingsLogger);
        EventBusExtensions.safeRegister(defaultEventBus, rightSettingsLogger);
        remoteNotification.initialize(this);

        Timber.d("App Build Version: %s (%s), Build Type: %s", "3.0.11", 386, "release");
        registerForOnboardingCallbacks();

        // Set dark mode for the application
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    /**
     * Listens on the in-process LocalBroadcastManager for the action actionMoreInfo. The receiver
     * is registered against the application and is not unregistered in the code shown, so it lives
     * as long as the process.
     */
    private void registerForOnboardingCallbacks() {
        IntentFilter intentFilter = new IntentFilter("actionMoreInfo");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String url = intent.getStringExtra("url");
                        // A missing title extra yields 0, which is passed on unchanged to
                        // MoreInfoActivity.
                        int title = intent.getIntExtra("title", 0);
                        Intent moreInfoIntent = MoreInfoActivity.Companion.newIntent(context, title, url, true, false);
                        // The receiving context here is not an activity, and starting an activity
                        // from a non-activity context without NEW_TASK throws.
                        moreInfoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(moreInfoIntent);
                    }
                }, intentFilter);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Timber.d("Hypno App onTrimMemory() called");
        // Each known level is only logged; any other value falls to default and is logged as its
        // raw number.
        switch(level)
            {
            case TRIM_MEMORY_RUNNING_MODERATE:
                Timber.d("TRIM_MEMORY_RUNNING_MODERATE");
                break;

            case TRIM_MEMORY_RUNNING_LOW:
                Timber.d("TRIM_MEMORY_RUNNING_LOW");
                break;

            case TRIM_MEMORY_RUNNING_CRITICAL:
                Timber.d("TRIM_MEMORY_RUNNING_CRITICAL");
                break;

            case TRIM_MEMORY_UI_HIDDEN:
                Timber.d("TRIM_MEMORY_UI_HIDDEN");
                break;

            case TRIM_MEMORY_BACKGROUND:
                Timber.d("TRIM_MEMORY_BACKGROUND");
                break;

            case TRIM_MEMORY_MODERATE:
                Timber.d("TRIM_MEMORY_MODERATE");
                break;

            case TRIM_MEMORY_COMPLETE:
                Timber.d("TRIM_MEMORY_COMPLETE");
                break;

            default:
                Timber.d("UNKNOWN: %d", level);
                break;
        }

        // Runs after the switch for every level, including unlisted ones, so Glide's memory cache
        // is dropped whenever the system asks for a trim.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Timber.d("HypnoApp onLowMemory() called");
    }

    /**
     * Clears the flag that isAppInForeground reports, then logs.
     */
    @Override
    public void onAppBackgrounded() {
        if (appInForeground) {
            appInForeground = false;
        }

        Timber.d("Bose Sleep App in background");
    }

    @Override
    public void onAppForegrounded() {
        if (!appInForeground) {
            appInForeground = true;
        }

        Timber.d("Bose Sleep App in foreground");
    }

    @Override
    public void onActivityResumed(BaseActivity activity) {
        // Resuming AlarmPopOutActivity posts nothing; every other BaseActivity posts a new
        // ApplicationForegroundedEvent on each resume, even when the app never left the
        // foreground.
        if (!(activity instanceof AlarmPopOutActivity)) {
            EventBus.getDefault().post(new ApplicationForegroundedEvent());
        }
    }

    /**
     * One object is registered for both activity lifecycle events and component callbacks such as
     * configuration and memory changes, so AppLifeCycleCallback must implement both interfaces.
     */
    private void registerLifecycleHandler(AppLifeCycleCallback callback) {
        registerActivityLifecycleCallbacks(callback);
        registerComponentCallbacks(callback);
    }

    /**
     * Returns false until onAppForegrounded has run at least once.
     */
    public boolean isAppInForeground() {
        return appInForeground;
    }
}
