package com.tellalin.corporation.bosesleep;

import android.Manifest;

import com.google.firebase.FirebaseApp;
import com.segment.analytics.Analytics;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * HypnoApp as a phone starts it, under Robolectric: the manifest's install-time (normal)
 * permissions are granted, and, since Robolectric creates the application before the manifest's
 * providers, FirebaseInitProvider's step is taken here before HypnoApp starts. Robolectric runs the
 * tests of one JVM in one class loader where a phone gives each start a fresh process, so Segment's
 * process-wide client registry starts empty here as it does in a new process.
 */
public class TestHypnoApp extends HypnoApp {
    @Override
    public void onCreate() {
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.RECEIVE_BOOT_COMPLETED,
                Manifest.permission.WAKE_LOCK, Manifest.permission.FOREGROUND_SERVICE);
        FirebaseApp.initializeApp(this);
        ReflectionHelpers.<List<?>>getStaticField(Analytics.class, "INSTANCES").clear();
        ReflectionHelpers.setStaticField(Analytics.class, "singleton", null);
        super.onCreate();
    }
}
