package com.tellalin.corporation.bosesleep;

import android.Manifest;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.lang.reflect.Field;
import java.util.List;

import com.google.firebase.FirebaseApp;
import com.segment.analytics.Analytics;

import io.reactivex.schedulers.Schedulers;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * HypnoApp as a phone starts it, under Robolectric: the manifest's install-time (normal)
 * permissions are granted, and, since Robolectric creates the application before the manifest's
 * providers (and by default does not create them), FirebaseInitProvider's and androidx.startup's
 * InitializationProvider's steps are taken here before HypnoApp starts; androidx.startup's record
 * of what ran starts empty, as in a new process.
 */
public class TestHypnoApp extends HypnoApp {
    @Override
    public void onCreate() {
        // A new process also starts with no database handle of an earlier app, and none of its
        // RxJava threads: restarting the schedulers ends an earlier app's periodic reads of its
        // demo buds, whose answers would otherwise reach this app's event bus.
        ReflectionHelpers.setStaticField(com.tellalin.corporation.bosesleep.database.HypnoRoomDatabase.class, "INSTANCE", null);
        Schedulers.shutdown();
        Schedulers.start();
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE);
        FirebaseApp.initializeApp(this);
        resetSegment();
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        try {
            new InitializationProvider().attachInfo(this, getPackageManager().getProviderInfo(new ComponentName(this, InitializationProvider.class), 0));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** A phone starts each app in a new process; Robolectric keeps one, so Segment's process-wide clients are cleared. */
    private static void resetSegment() {
        try {
            Field instances = Analytics.class.getDeclaredField("INSTANCES");
            Field singleton = Analytics.class.getDeclaredField("singleton");
            instances.setAccessible(true);
            singleton.setAccessible(true);
            ((List<?>) instances.get(null)).clear();
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
