package com.tellalin.corporation.bosesleep;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric as a launcher would: HypnoApp, then the MAIN/LAUNCHER activity of
 * the manifest, then each screen the app itself opens, printing every screen with its texts.
 * Not a test (surefire's default names don't match it); the README's start command runs it:
 * {@code AppStart#real} on the real BLE path, {@code AppStart#demo} in the app's demo mode (no buds).
 * The phone has Bluetooth and location on and location access granted; on the privacy takeover the
 * user ticks the box and taps Agree, and the result goes back to the screen that asked for it.
 * Services the app starts are created and started.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final int MAX_SCREENS = Integer.getInteger("screens", 8);
    /** Tenths of a second each screen is given to settle. */
    private static final int SETTLE_STEPS = Integer.getInteger("settle", 60);

    @Test
    public void real() {
        preparePhone();
        run();
    }

    @Test
    @Config(qualifiers = "mcc999")
    public void demo() {
        preparePhone();
        run();
    }

    /** Prints the screens reached; returns them, newest last. */
    public static List<Activity> run() {
        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName());
        Intent next = launcherIntent();
        List<Activity> screens = new ArrayList<>();
        Map<Intent, Activity> callers = new HashMap<>();
        while (next != null && screens.size() < MAX_SCREENS) {
            Activity activity = start(next);
            screens.add(activity);
            print(activity);
            runStartedServices();
            Intent started = nextStartedActivity();
            if (started == null && actAsUser(activity)) {
                settle();
                returnResult(activity, callers.get(next), next);
                runStartedServices();
                started = nextStartedActivity();
            }
            if (started != null) {
                callers.put(started, activity);
            }
            next = started;
        }
        return screens;
    }

    /** The intent a launcher sends: the activity the manifest's MAIN/LAUNCHER filter names. */
    public static Intent launcherIntent() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        return launcher.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
    }

    /**
     * The phone of a user who set it up for the app: Bluetooth and location on, location access
     * granted. Robolectric's phone has neither by default.
     */
    public static void preparePhone() {
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Starts the activity an intent names and lets its first seconds run. One that finishes in
     * onCreate is not started and resumed, as on a phone.
     */
    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible().topActivityResumed(true);
            }
            Activity activity = controller.get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the main looper and the app's timers run for a few seconds of both the looper's clock
     * and real time (the app's Rx timers run on background threads in real time).
     */
    public static void settle() {
        for (int i = 0; i < SETTLE_STEPS; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStartedActivity() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Does what a new user does on a screen that waits for them: on the privacy takeover, ticks
     * the box and taps Agree. Returns whether it did anything.
     */
    public static boolean actAsUser(Activity activity) {
        View agree = activity.findViewById(com.tellalin.corporation.bosesleep.R.id.agreeButton);
        CheckBox box = activity.findViewById(com.tellalin.corporation.bosesleep.R.id.takeoverCheckbox);
        if (agree == null || box == null || activity.isFinishing()) {
            return false;
        }
        box.performClick();
        System.out.println("  (user ticks \"" + box.getText() + "\" and taps \"" + ((TextView) agree).getText() + "\")");
        agree.performClick();
        return true;
    }

    /** Hands a finished screen's result to the screen that started it for one. */
    public static void returnResult(Activity finished, Activity caller, Intent request) {
        if (caller == null || !finished.isFinishing()) {
            return;
        }
        ShadowActivity shadow = Shadows.shadowOf(finished);
        Shadows.shadowOf(caller).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        settle();
    }

    /** Creates and starts each service the app asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static void runStartedServices() {
        Intent service;
        while ((service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(service.getComponent().getClassName());
                Robolectric.buildService(type, service).create().startCommand(0, 1);
                System.out.println("Service: " + type.getSimpleName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    public static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            out.add("[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
